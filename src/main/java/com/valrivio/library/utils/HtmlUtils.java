package com.valrivio.library.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * Script titles and contents are stored as HTML; {@link #fromHtml} makes the styled
 * text that a TextView shows. Null gives empty text.
 */
public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
