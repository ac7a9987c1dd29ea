/*
 * Binds AiArticleFindDialog's views from the given root view. Clicks on the search text, the right
 * arrow and the close icon all go to onViewClicked. Each lookup uses findRequiredView, so a layout
 * missing any of these ids fails at bind time with a message naming the field or method. unbind
 * clears the dialog's view fields and the three click listeners, and it can run only once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AiArticleFindDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and null marks the binding as already released.
   */
  private AiArticleFindDialog target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvSearchView;

  private View ivWritePointRightArrowView;

  private View ivCloseView;

  @UiThread
  public AiArticleFindDialog_ViewBinding(AiArticleFindDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    View view;
    // This view backs both a field and the click method, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvWritePoint = Utils.findRequiredViewAsType(source, R.id.rvWritePoint, "field 'rvWritePoint'", RecyclerView.class);
    target.tvEmptyPoints = Utils.findRequiredViewAsType(source, R.id.tvEmptyPoints, "field 'tvEmptyPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivWritePointRightArrow, "field 'ivWritePointRightArrow' and method 'onViewClicked'");
    target.ivWritePointRightArrow = Utils.castView(view, R.id.ivWritePointRightArrow, "field 'ivWritePointRightArrow'", ImageView.class);
    ivWritePointRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ivClose has no field in the dialog and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiArticleFindDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.rvWritePoint = null;
    target.tvEmptyPoints = null;
    target.ivWritePointRightArrow = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes' reference to target, so these views no
    // longer hold the dialog.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivWritePointRightArrowView.setOnClickListener(null);
    ivWritePointRightArrowView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
