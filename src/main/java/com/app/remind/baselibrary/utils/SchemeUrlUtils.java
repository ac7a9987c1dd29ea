package com.app.remind.baselibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an in-app link such as "ticibao://vipbuy" (the app's activities that declare the scheme
 * take it) or a web address, as a VIEW intent.
 */
public class SchemeUrlUtils {

    /**
     * False when the url is empty or no activity takes it.
     */
    public static boolean open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean openSchemeUrl(Context context, String url) {
        return open(context, url);
    }
}
