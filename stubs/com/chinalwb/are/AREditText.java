// Replacement for the rich-text editor AREditText (com.chinalwb:are is not served): an EditText
// whose content can be set from HTML (font colours, underline, bold, line breaks), as the
// sensitive-word check does to mark the words it found.
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An editor of rich text. */
public class AREditText extends AppCompatEditText {

  public AREditText(Context context) {
    super(context);
  }

  public AREditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Replaces the content with the styled text of the HTML; the cursor goes to its end. */
  public void fromHtmltest(String html) {
    setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    setSelection(length());
  }
}
