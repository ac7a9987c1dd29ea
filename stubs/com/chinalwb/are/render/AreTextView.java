// Replacement for the rich-text viewer AreTextView (com.chinalwb:are is not served): a TextView that
// shows HTML (font colours, underline, bold, line breaks) as styled text, as the prompter's scroll
// views do with scripts.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A view of rich text. */
public class AreTextView extends AppCompatTextView {

  public AreTextView(Context context) {
    super(context);
  }

  public AreTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void fromHtml(String html) {
    setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
  }
}
