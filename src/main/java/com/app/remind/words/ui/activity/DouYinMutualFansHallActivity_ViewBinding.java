/*
 * Connects DouYinMutualFansHallActivity to its layout. The constructor looks up each required view
 * by id, casts it into the activity's fields, and sends every clickable one to the activity's
 * single onViewClicked handler; unbind undoes all of it. Between the two calls the binding holds
 * the activity and each clickable view, so unbind must run exactly once, after construction.
 * Lookups throw rather than return null, so while bound the activity can use its fields without
 * null checks.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class DouYinMutualFansHallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DouYinMutualFansHallActivity target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener after the activity's
   * fields have been nulled.
   */
  private View llTabMutualFanView;

  private View tvTabZhangFenCarView;

  private View tvTabLeadFlowView;

  private View ivMiandanView;

  private View ivFacheView;

  private View ivMyCarView;

  /**
   * Searches the window's decor view, so it finds the views only once the activity has set its
   * content view; called earlier, the first required lookup throws.
   */
  @UiThread
  public DouYinMutualFansHallActivity_ViewBinding(DouYinMutualFansHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinMutualFansHallActivity_ViewBinding(final DouYinMutualFansHallActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or,
    // for typed lookups, the view has the wrong type, so a layout change that drops or retypes a
    // view fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTabMutualFan = Utils.findRequiredViewAsType(source, R.id.tvTabMutualFan, "field 'tvTabMutualFan'", MediumTextView.class);
    target.indicatorMutualFan = Utils.findRequiredView(source, R.id.indicatorMutualFan, "field 'indicatorMutualFan'");
    view = Utils.findRequiredView(source, R.id.llTabMutualFan, "field 'llTabMutualFan' and method 'onViewClicked'");
    target.llTabMutualFan = Utils.castView(view, R.id.llTabMutualFan, "field 'llTabMutualFan'", LinearLayout.class);
    llTabMutualFanView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabZhangFenCar, "field 'tvTabZhangFenCar' and method 'onViewClicked'");
    target.tvTabZhangFenCar = Utils.castView(view, R.id.tvTabZhangFenCar, "field 'tvTabZhangFenCar'", MediumTextView.class);
    tvTabZhangFenCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicatorMyCar = Utils.findRequiredView(source, R.id.indicatorMyCar, "field 'indicatorMyCar'");
    target.llTabLeadFlow = Utils.findRequiredViewAsType(source, R.id.llTabLeadFlow, "field 'llTabLeadFlow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTabLeadFlow, "field 'tvTabLeadFlow' and method 'onViewClicked'");
    target.tvTabLeadFlow = Utils.castView(view, R.id.tvTabLeadFlow, "field 'tvTabLeadFlow'", MediumTextView.class);
    tvTabLeadFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicatorLeadFlow = Utils.findRequiredView(source, R.id.indicatorLeadFlow, "field 'indicatorLeadFlow'");
    target.llTabMyCar = Utils.findRequiredViewAsType(source, R.id.llTabMyCar, "field 'llTabMyCar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", DrawableTextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivMiandan, "field 'ivMiandan' and method 'onViewClicked'");
    target.ivMiandan = Utils.castView(view, R.id.ivMiandan, "field 'ivMiandan'", ImageView.class);
    ivMiandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFache, "field 'ivFache' and method 'onViewClicked'");
    target.ivFache = Utils.castView(view, R.id.ivFache, "field 'ivFache'", ImageView.class);
    ivFacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity, so it is bound only for clicks, and this binding
    // holds the sole reference needed to clear its listener.
    view = Utils.findRequiredView(source, R.id.ivMyCar, "method 'onViewClicked'");
    ivMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinMutualFansHallActivity target = this.target;
    // A second unbind throws instead of failing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from keeping the view tree reachable through the
    // activity.
    target.tvTitle = null;
    target.tvTabMutualFan = null;
    target.indicatorMutualFan = null;
    target.llTabMutualFan = null;
    target.tvTabZhangFenCar = null;
    target.indicatorMyCar = null;
    target.llTabLeadFlow = null;
    target.tvTabLeadFlow = null;
    target.indicatorLeadFlow = null;
    target.llTabMyCar = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.ivBanner = null;
    target.ivMiandan = null;
    target.ivFache = null;

    // Each listener captures the activity, so removing it keeps a retained view from holding the
    // activity after unbinding.
    llTabMutualFanView.setOnClickListener(null);
    llTabMutualFanView = null;
    tvTabZhangFenCarView.setOnClickListener(null);
    tvTabZhangFenCarView = null;
    tvTabLeadFlowView.setOnClickListener(null);
    tvTabLeadFlowView = null;
    ivMiandanView.setOnClickListener(null);
    ivMiandanView = null;
    ivFacheView.setOnClickListener(null);
    ivFacheView = null;
    ivMyCarView.setOnClickListener(null);
    ivMyCarView = null;
  }
}
