/*
 * Connects TeamMemberVipActivity's annotated fields to views in its layout and sends clicks on
 * five of those views to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type, and keeps each clickable view in its own field. unbind later uses those fields to
 * remove the listeners. unbind clears the activity's fields and listeners and may be called only
 * once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class TeamMemberVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TeamMemberVipActivity target;

  private View viewIvRight;

  private View viewTvRight;

  private View viewTvServiceProtocol;

  private View viewTvConfirmPay;

  private View viewTvProtocolTip;

  @UiThread
  public TeamMemberVipActivity_ViewBinding(TeamMemberVipActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberVipActivity_ViewBinding(final TeamMemberVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so layout and field types must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that both fills a field and takes clicks is fetched once, cast separately, then kept
    // in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, until ButterKnife's posted runnable re-enables them. All
    // five listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.vipCenterIcon = Utils.findRequiredViewAsType(source, R.id.vip_center_icon, "field 'vipCenterIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvServiceProtocol, "field 'tvServiceProtocol' and method 'onViewClicked'");
    target.tvServiceProtocol = Utils.castView(view, R.id.tvServiceProtocol, "field 'tvServiceProtocol'", TextView.class);
    viewTvServiceProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmPay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tvConfirmPay, "field 'tvConfirmPay'", TextView.class);
    viewTvConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvProtocolTip, "field 'tvProtocolTip' and method 'onViewClicked'");
    target.tvProtocolTip = Utils.castView(view, R.id.tvProtocolTip, "field 'tvProtocolTip'", TextView.class);
    viewTvProtocolTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCurrentTeamInfo gets no listener; the activity only shows it and sets its text.
    target.tvCurrentTeamInfo = Utils.findRequiredViewAsType(source, R.id.tvCurrentTeamInfo, "field 'tvCurrentTeamInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberVipActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second call hits this exception
    // instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.vipCenterIcon = null;
    target.tvServiceProtocol = null;
    target.tvConfirmPay = null;
    target.tvDiscountAmount = null;
    target.tvProtocolTip = null;
    target.tvCurrentTeamInfo = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvServiceProtocol.setOnClickListener(null);
    viewTvServiceProtocol = null;
    viewTvConfirmPay.setOnClickListener(null);
    viewTvConfirmPay = null;
    viewTvProtocolTip.setOnClickListener(null);
    viewTvProtocolTip = null;
  }
}
