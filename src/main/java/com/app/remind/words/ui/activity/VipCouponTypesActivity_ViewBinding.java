/*
 * Connects views of VipCouponTypesActivity's layout to its fields and sends two clicks to its
 * onViewClicked. The constructor looks up each required view under the given root. It keeps the
 * two click views in fields so unbind can detach their listeners. Unbind then clears everything
 * once, and a second call throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class VipCouponTypesActivity_ViewBinding implements Unbinder {
  private VipCouponTypesActivity target;

  private View tvExportDiscountCodeView;

  private View lowPriceBuyView;

  @UiThread
  public VipCouponTypesActivity_ViewBinding(VipCouponTypesActivity activity) {
    // The window's decor view is the root, so the activity's content must already be set or the
    // required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VipCouponTypesActivity_ViewBinding(VipCouponTypesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // One lookup serves as both field and click source, so the same view is cast for the field and
    // kept for the listener.
    View view = Utils.findRequiredView(source, R.id.tvExportDiscountCode, "field 'tvExportDiscountCode' and method 'onViewClicked'");
    target.tvExportDiscountCode = Utils.castView(view, R.id.tvExportDiscountCode, "field 'tvExportDiscountCode'", DrawableTextView.class);
    tvExportDiscountCodeView = view;
    // The debounced listener makes a quick double tap dispatch one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is only a click source and is not assigned to any activity field, so it is kept
    // here only so unbind can detach it.
    lowPriceBuyView = Utils.findRequiredView(source, R.id.tvLowPriceBuy, "method 'onViewClicked'");
    lowPriceBuyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCouponTypesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the rest, so a repeated unbind hits the null check above and
    // throws instead of touching released views.
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.tvExportDiscountCode = null;

    tvExportDiscountCodeView.setOnClickListener(null);
    tvExportDiscountCodeView = null;
    lowPriceBuyView.setOnClickListener(null);
    lowPriceBuyView = null;
  }
}
