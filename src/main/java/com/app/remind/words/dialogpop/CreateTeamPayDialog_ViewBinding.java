/*
 * Binds CreateTeamPayDialog to its layout. The constructor fills ten view fields of the dialog
 * from the given root and attaches a debounced click listener to five views. Each listener
 * forwards the tapped view to onViewClicked, which switches on its id. Views that are both a field
 * and a click target are found once and then cast, and the listener views are kept here for
 * unbind. unbind nulls the fields, removes the listeners and may run only once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CreateTeamPayDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private CreateTeamPayDialog target;

  private View viewReduce;

  private View viewIncrease;

  private View viewProtocol;

  private View viewConfirmPay;

  private View viewClose;

  /**
   * Uses the window's decor view, so setContentView must already have run, as the dialog's
   * constructor does before binding.
   */
  @UiThread
  public CreateTeamPayDialog_ViewBinding(CreateTeamPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamPayDialog_ViewBinding(final CreateTeamPayDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMemberRange = Utils.findRequiredViewAsType(source, R.id.tvMemberRange, "field 'tvMemberRange'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the llReduce field and its
    // click listener; the message string names both in any lookup or cast error.
    view = Utils.findRequiredView(source, R.id.llReduce, "field 'llReduce' and method 'onViewClicked'");
    target.llReduce = Utils.castView(view, R.id.llReduce, "field 'llReduce'", RelativeLayout.class);
    viewReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIncrease, "field 'llIncrease' and method 'onViewClicked'");
    target.llIncrease = Utils.castView(view, R.id.llIncrease, "field 'llIncrease'", RelativeLayout.class);
    viewIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are found and type-checked in a single call.
    target.edtTeamMember = Utils.findRequiredViewAsType(source, R.id.edtTeamMember, "field 'edtTeamMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmPay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tvConfirmPay, "field 'tvConfirmPay'", TextView.class);
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.tvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tvDurationTitle, "field 'tvDurationTitle'", TextView.class);
    target.tvTeamSizeTitle = Utils.findRequiredViewAsType(source, R.id.tvTeamSizeTitle, "field 'tvTeamSizeTitle'", TextView.class);
    // ivClose has no field in the dialog, so only the view kept here holds it for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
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
    CreateTeamPayDialog target = this.target;
    // target is nulled before cleanup, so a repeated unbind fails fast instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMemberRange = null;
    target.llReduce = null;
    target.llIncrease = null;
    target.edtTeamMember = null;
    target.tvProtocol = null;
    target.tvConfirmPay = null;
    target.tvDiscountAmount = null;
    target.tvDurationTitle = null;
    target.tvTeamSizeTitle = null;

    // Listeners are cleared so the views no longer reference the anonymous classes holding the
    // dialog.
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewIncrease.setOnClickListener(null);
    viewIncrease = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
