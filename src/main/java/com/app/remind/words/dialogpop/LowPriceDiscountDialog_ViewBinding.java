/*
 * Finds the views of a LowPriceDiscountDialog under a root view, stores them in the dialog's
 * fields, and routes clicks on the close, reduce, increase and buy views to onViewClicked(View),
 * passing the clicked view. The one-argument constructor uses the dialog window's decor view as
 * the root, so setContentView must already have run. unbind() clears the fields and the four
 * listeners; a second call throws.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LowPriceDiscountDialog_ViewBinding implements Unbinder {
  private LowPriceDiscountDialog target;

  /**
   * The four clickable views are kept here so unbind() can remove their listeners without relying
   * on the dialog's fields, which it nulls first.
   */
  private View ivCloseView;

  private View llReduceView;

  private View llIncreaseView;

  private View tvBuyView;

  @UiThread
  public LowPriceDiscountDialog_ViewBinding(LowPriceDiscountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowPriceDiscountDialog_ViewBinding(final LowPriceDiscountDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast. The lookup description names both uses, so an error message points at either one.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the dialog's switch on view id choose the action; all four
        // listeners share this one method.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llReduce, "field 'llReduce' and method 'onViewClicked'");
    target.llReduce = Utils.castView(view, R.id.llReduce, "field 'llReduce'", RelativeLayout.class);
    llReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtMember = Utils.findRequiredViewAsType(source, R.id.edtMember, "field 'edtMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llIncrease, "field 'llIncrease' and method 'onViewClicked'");
    target.llIncrease = Utils.castView(view, R.id.llIncrease, "field 'llIncrease'", RelativeLayout.class);
    llIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", ShapeTextView.class);
    tvBuyView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap on buy does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowPriceDiscountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes a repeated unbind() hit the check above.
    this.target = null;

    target.ivClose = null;
    target.tvName = null;
    target.tvOriginPrice = null;
    target.tvPrice = null;
    target.llReduce = null;
    target.edtMember = null;
    target.llIncrease = null;
    target.tvBuy = null;
    target.rlBackground = null;
    target.ivLogo = null;

    // Detaching each listener stops the views from holding, through the anonymous listeners, a
    // reference to the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llReduceView.setOnClickListener(null);
    llReduceView = null;
    llIncreaseView.setOnClickListener(null);
    llIncreaseView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
