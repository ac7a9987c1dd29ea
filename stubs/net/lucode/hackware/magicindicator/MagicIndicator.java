// Replacement for MagicIndicator (net.lucode.hackware, not served): the container of a pager's
// tab indicator; the app binds it from a layout and sets no navigator, so it is a plain FrameLayout.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The indicator's container. */
public class MagicIndicator extends FrameLayout {

  public MagicIndicator(Context context) {
    super(context);
  }

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
