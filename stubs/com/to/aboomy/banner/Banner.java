// Replacement for the aboomy Banner (the library is not served): a ViewPager of pages made by a
// HolderCreator, with the neighbours showing at the sides.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A pager of pictures or other pages. */
public class Banner extends FrameLayout {
  private final ViewPager pager;
  private final List<Object> pages = new ArrayList<>();
  private HolderCreator holderCreator;
  private View indicator;

  public Banner(Context context) {
    this(context, null);
  }

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClipChildren(false);
    pager = new ViewPager(context);
    pager.setClipToPadding(false);
    pager.setClipChildren(false);
    addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return holderCreator == null ? 0 : pages.size();
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = holderCreator.createView(getContext(), position, pages.get(position));
        container.addView(page);
        return page;
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }

      @Override
      public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
      }
    });
  }

  /** A view shown over the pages as their indicator; null for none. */
  public Banner setIndicator(View indicator) {
    if (this.indicator != null) {
      removeView(this.indicator);
    }
    this.indicator = indicator;
    if (indicator != null) {
      addView(indicator);
    }
    return this;
  }

  public Banner setHolderCreator(HolderCreator creator) {
    holderCreator = creator;
    return this;
  }

  /** Shows these items, one page each, from the first. */
  public void setPages(List<?> items) {
    pages.clear();
    pages.addAll(items);
    pager.getAdapter().notifyDataSetChanged();
    pager.setCurrentItem(0, false);
  }

  /** The gap between pages, and the width of the neighbours shown at the left and right. */
  public Banner setPageMargin(int pageMargin, int sideMargin) {
    pager.setPageMargin(pageMargin);
    pager.setPadding(sideMargin, 0, sideMargin, 0);
    return this;
  }

  public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
    pager.setPageTransformer(reverseDrawingOrder, transformer);
    return this;
  }

  /** This banner turns pages only when the user swipes; auto play stays off. */
  public Banner setAutoPlay(boolean autoPlay) {
    return this;
  }

  public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
    pager.addOnPageChangeListener(listener);
    return this;
  }
}
