/*
 * Connects TeamReNewPayDialog's layout views to its fields, routes clicks of six views to its
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the dialog
 * window's decor view, so the content view must already be set. Every lookup is required, so a
 * missing id or a view of the wrong type throws with the quoted field description.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TeamReNewPayDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TeamReNewPayDialog target;

  /**
   * Each view with a click listener is kept so unbind can detach its listener.
   */
  private View llReduceView;

  private View llIncreaseView;

  private View tvProtocolView;

  private View tvConfirmPayView;

  private View llNoAddView;

  private View ivCloseView;

  @UiThread
  public TeamReNewPayDialog_ViewBinding(TeamReNewPayDialog target) {
    // Uses the window's decor view as the root, so all ids are looked up in the dialog's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamReNewPayDialog_ViewBinding(final TeamReNewPayDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMemberRange = Utils.findRequiredViewAsType(source, R.id.tvMemberRange, "field 'tvMemberRange'", TextView.class);
    // Found once as a plain View so the same instance can become the field, take the listener and
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.llReduce, "field 'llReduce' and method 'onViewClicked'");
    target.llReduce = Utils.castView(view, R.id.llReduce, "field 'llReduce'", RelativeLayout.class);
    llReduceView = view;
    // DebouncingOnClickListener drops further clicks on any of these bound views until the next
    // frame after a handled one, so a double tap on pay cannot reach onViewClicked twice in that
    // window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIncrease, "field 'llIncrease' and method 'onViewClicked'");
    target.llIncrease = Utils.castView(view, R.id.llIncrease, "field 'llIncrease'", RelativeLayout.class);
    llIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtTeamMember = Utils.findRequiredViewAsType(source, R.id.edtTeamMember, "field 'edtTeamMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmPay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tvConfirmPay, "field 'tvConfirmPay'", TextView.class);
    tvConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.tvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tvDurationTitle, "field 'tvDurationTitle'", TextView.class);
    target.tvTeamSizeTitle = Utils.findRequiredViewAsType(source, R.id.tvTeamSizeTitle, "field 'tvTeamSizeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNoAdd, "field 'llNoAdd' and method 'onViewClicked'");
    target.llNoAdd = Utils.castView(view, R.id.llNoAdd, "field 'llNoAdd'", LinearLayout.class);
    llNoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNoAdd = Utils.findRequiredViewAsType(source, R.id.ivNoAdd, "field 'ivNoAdd'", ImageView.class);
    // The close button gets a click listener but no field in the dialog.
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
    TeamReNewPayDialog target = this.target;
    // A second unbind fails here instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the dialog's references to the view tree.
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
    target.llNoAdd = null;
    target.ivNoAdd = null;

    // Each listener is removed before its stored reference is dropped, so the views no longer
    // point back to the dialog.
    llReduceView.setOnClickListener(null);
    llReduceView = null;
    llIncreaseView.setOnClickListener(null);
    llIncreaseView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
    llNoAddView.setOnClickListener(null);
    llNoAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
