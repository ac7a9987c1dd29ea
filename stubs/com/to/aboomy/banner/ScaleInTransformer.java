// Replacement for the aboomy Banner's ScaleInTransformer (the library is not served): the pages
// beside the current one are drawn smaller.
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Scales a page down the further it is from the centre. */
public class ScaleInTransformer implements ViewPager.PageTransformer {
  private static final float MIN_SCALE = 0.85f;

  @Override
  public void transformPage(View page, float position) {
    float distance = Math.min(1f, Math.abs(position));
    float scale = 1f - (1f - MIN_SCALE) * distance;
    page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0 : page.getWidth() / 2f);
    page.setPivotY(page.getHeight() / 2f);
    page.setScaleX(scale);
    page.setScaleY(scale);
  }
}
