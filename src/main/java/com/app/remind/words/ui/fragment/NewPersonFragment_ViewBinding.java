/*
 * Connects the views of the NewPersonFragment layout to the fragment's fields and sends their taps
 * to the fragment. The constructor looks up each view by id in the inflated source view and casts
 * it where it fills a typed field. For clickable views it installs a debouncing listener that
 * forwards to target.onViewClicked, and it keeps each of those views in its own field here.
 * unbind() reverses this: it clears the fragment's view fields, then detaches every listener and
 * drops the held views, and a second call throws.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Implements Unbinder so the owner can release all of these bindings with one unbind() call when
 * the layout is torn down.
 */
public class NewPersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set from construction until unbind(), and null here is how
   * unbind() detects a repeated call.
   */
  private NewPersonFragment target;

  /**
   * Each view* field keeps one clickable view so unbind() can remove its listener; views that are
   * only displayed get no field here, because they have no listener to detach.
   */
  private View viewIvMessage;

  private View viewIvAvatar;

  private View viewTvLogin;

  private View viewTvNickName;

  private View viewTvCopyInviteCode;

  private View viewTvInviter;

  private View viewTvBecomeVip;

  private View viewTvPartnerHaveOpen;

  private View viewRlVipWelfareItem;

  private View viewRlVipCodeItem;

  private View viewRlTeamVipItem;

  private View viewLlJoinCommunity;

  private View viewLlFunctionSetting;

  private View viewTvBindInviteCode;

  private View viewRlMyIncome;

  private View viewTvMyIncome;

  private View viewTvViewPoster;

  private View viewRlPoster;

  private View viewRlHasInviteMember;

  private View viewRlHasInviteVip;

  private View viewLlShare;

  private View viewLlJoinGonghui;

  private View viewLlCollege;

  private View viewLlFunctionKouling;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id below; a
   * missing id or a view of the wrong class stops construction with an exception, leaving the
   * fragment's fields filled only up to that point.
   */
  @UiThread
  public NewPersonFragment_ViewBinding(final NewPersonFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, so it appears in the
    // exception message if the layout lacks R.id.ivMessage.
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
    // castView checks the found view against ImageView before assigning it, so a layout that
    // changes this view to another type fails here rather than at a later use.
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    // Held only so unbind() can clear the listener set on the next line.
    viewIvMessage = view;
    // DebouncingOnClickListener passes on a click to doClick only when it is not a rapid repeat,
    // so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this single handler, so onViewClicked must tell them apart by
        // v.getId(); adding a clickable view means adding a branch there too.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    viewTvNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; these display-only views
    // get no listener and so no view* field.
    target.ivLevelTeamLeader = Utils.findRequiredViewAsType(source, R.id.ivLevelTeamLeader, "field 'ivLevelTeamLeader'", ImageView.class);
    target.ivLevelPartner = Utils.findRequiredViewAsType(source, R.id.ivLevelPartner, "field 'ivLevelPartner'", ImageView.class);
    target.ivLevelVip = Utils.findRequiredViewAsType(source, R.id.ivLevelVip, "field 'ivLevelVip'", ImageView.class);
    target.ivLevelSvip = Utils.findRequiredViewAsType(source, R.id.ivLevelSvip, "field 'ivLevelSvip'", ImageView.class);
    target.tvLevelExpire = Utils.findRequiredViewAsType(source, R.id.tvLevelExpire, "field 'tvLevelExpire'", TextView.class);
    target.tvMyInviteCode = Utils.findRequiredViewAsType(source, R.id.tvMyInviteCode, "field 'tvMyInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyInviteCode, "field 'tvCopyInviteCode' and method 'onViewClicked'");
    target.tvCopyInviteCode = Utils.castView(view, R.id.tvCopyInviteCode, "field 'tvCopyInviteCode'", TextView.class);
    viewTvCopyInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviter, "field 'tvInviter' and method 'onViewClicked'");
    target.tvInviter = Utils.castView(view, R.id.tvInviter, "field 'tvInviter'", TextView.class);
    viewTvInviter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBecomeVip, "field 'tvBecomeVip' and method 'onViewClicked'");
    // The cast target is ShapeTextView, so the fragment's tvBecomeVip field must be declared as
    // that type or one of its supertypes.
    target.tvBecomeVip = Utils.castView(view, R.id.tvBecomeVip, "field 'tvBecomeVip'", ShapeTextView.class);
    viewTvBecomeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field ivPartnerGif is filled from R.id.ivActGif; renaming either the field or the id
    // must keep this mapping in step.
    target.ivPartnerGif = Utils.findRequiredViewAsType(source, R.id.ivActGif, "field 'ivPartnerGif'", ImageView.class);
    target.tvAmountWithDraw = Utils.findRequiredViewAsType(source, R.id.tvAmountWithDraw, "field 'tvAmountWithDraw'", TextView.class);
    target.tvAmountYesterday = Utils.findRequiredViewAsType(source, R.id.tvAmountYesterday, "field 'tvAmountYesterday'", TextView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tvAmountTotal, "field 'tvAmountTotal'", TextView.class);
    target.tvHasInviteVipCount = Utils.findRequiredViewAsType(source, R.id.tvHasInviteVipCount, "field 'tvHasInviteVipCount'", TextView.class);
    target.tvHasInviteCount = Utils.findRequiredViewAsType(source, R.id.tvHasInviteCount, "field 'tvHasInviteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPartnerHaveOpen, "field 'tvPartnerHaveOpen' and method 'onViewClicked'");
    target.tvPartnerHaveOpen = Utils.castView(view, R.id.tvPartnerHaveOpen, "field 'tvPartnerHaveOpen'", TextView.class);
    viewTvPartnerHaveOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWelfareCount = Utils.findRequiredViewAsType(source, R.id.tvWelfareCount, "field 'tvWelfareCount'", TextView.class);
    target.tvGongHuiVipDays = Utils.findRequiredViewAsType(source, R.id.tvGongHuiVipDays, "field 'tvGongHuiVipDays'", TextView.class);
    // Here too the names differ: the view with id rlVIPWelfareItem fills rlPartnerWelfareItem and
    // is held in viewRlVipWelfareItem, so onViewClicked sees R.id.rlVIPWelfareItem as the id when
    // it is tapped.
    view = Utils.findRequiredView(source, R.id.rlVIPWelfareItem, "field 'rlPartnerWelfareItem' and method 'onViewClicked'");
    target.rlPartnerWelfareItem = Utils.castView(view, R.id.rlVIPWelfareItem, "field 'rlPartnerWelfareItem'", RelativeLayout.class);
    viewRlVipWelfareItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // partner_have_open is a separate id from the tvPartnerHaveOpen view bound above; this one is
    // display-only and gets no click listener.
    target.partnerHaveOpen = Utils.findRequiredViewAsType(source, R.id.partner_have_open, "field 'partnerHaveOpen'", TextView.class);
    target.tvVipCouponCodeCount = Utils.findRequiredViewAsType(source, R.id.tvVipCouponCodeCount, "field 'tvVipCouponCodeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlVipCodeItem, "field 'rlVipCodeItem' and method 'onViewClicked'");
    target.rlVipCodeItem = Utils.castView(view, R.id.rlVipCodeItem, "field 'rlVipCodeItem'", RelativeLayout.class);
    viewRlVipCodeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // teamVipIcon, teamVip and teamVipHaveOpen are looked up as display views; rlTeamVipItem,
    // bound right after them, is the only view in this group that receives taps.
    target.teamVipIcon = Utils.findRequiredViewAsType(source, R.id.team_vip_icon, "field 'teamVipIcon'", ImageView.class);
    target.teamVip = Utils.findRequiredViewAsType(source, R.id.team_vip, "field 'teamVip'", TextView.class);
    target.teamVipHaveOpen = Utils.findRequiredViewAsType(source, R.id.team_vip_have_open, "field 'teamVipHaveOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlTeamVipItem, "field 'rlTeamVipItem' and method 'onViewClicked'");
    target.rlTeamVipItem = Utils.castView(view, R.id.rlTeamVipItem, "field 'rlTeamVipItem'", RelativeLayout.class);
    viewRlTeamVipItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJoinCommunity, "field 'llJoinCommunity' and method 'onViewClicked'");
    target.llJoinCommunity = Utils.castView(view, R.id.llJoinCommunity, "field 'llJoinCommunity'", LinearLayout.class);
    viewLlJoinCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFunctionSetting, "field 'llFunctionSetting' and method 'onViewClicked'");
    target.llFunctionSetting = Utils.castView(view, R.id.llFunctionSetting, "field 'llFunctionSetting'", LinearLayout.class);
    viewLlFunctionSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindInviteCode, "field 'tvBindInviteCode' and method 'onViewClicked'");
    target.tvBindInviteCode = Utils.castView(view, R.id.tvBindInviteCode, "field 'tvBindInviteCode'", TextView.class);
    viewTvBindInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLevelBigLogo = Utils.findRequiredViewAsType(source, R.id.ivLevelBigLogo, "field 'ivLevelBigLogo'", ImageView.class);
    target.llShareGetMember = Utils.findRequiredViewAsType(source, R.id.llShareGetMember, "field 'llShareGetMember'", LinearLayout.class);
    // From here on the views are bound for clicks only: the fragment gets no field for them, and
    // the binding keeps its own reference in a view* field so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rlMyIncome, "method 'onViewClicked'");
    viewRlMyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyIncome, "method 'onViewClicked'");
    viewTvMyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewPoster, "method 'onViewClicked'");
    viewTvViewPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPoster, "method 'onViewClicked'");
    viewRlPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHasInviteMember, "method 'onViewClicked'");
    viewRlHasInviteMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHasInviteVip, "method 'onViewClicked'");
    viewRlHasInviteVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJoinGonghui, "method 'onViewClicked'");
    viewLlJoinGonghui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollege, "method 'onViewClicked'");
    viewLlCollege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last click-only view; any new clickable view added here also needs matching
    // clean-up lines in unbind().
    view = Utils.findRequiredView(source, R.id.llFunctionKouling, "method 'onViewClicked'");
    viewLlFunctionKouling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonFragment target = this.target;
    // A second call finds target already null and throws, so the owner must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the fragment, while the
    // local copy is still used for the clean-up below.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a destroyed layout;
    // fragment code that runs after this must expect these fields to be null.
    target.ivMessage = null;
    target.ivAvatar = null;
    target.tvLogin = null;
    target.tvNickName = null;
    target.ivLevelTeamLeader = null;
    target.ivLevelPartner = null;
    target.ivLevelVip = null;
    target.ivLevelSvip = null;
    target.tvLevelExpire = null;
    target.tvMyInviteCode = null;
    target.tvCopyInviteCode = null;
    target.tvInviter = null;
    target.llUserInfo = null;
    target.tvBecomeVip = null;
    target.ivPartnerGif = null;
    target.tvAmountWithDraw = null;
    target.tvAmountYesterday = null;
    target.tvAmountTotal = null;
    target.tvHasInviteVipCount = null;
    target.tvHasInviteCount = null;
    target.tvPartnerHaveOpen = null;
    target.tvWelfareCount = null;
    target.tvGongHuiVipDays = null;
    target.rlPartnerWelfareItem = null;
    target.partnerHaveOpen = null;
    target.tvVipCouponCodeCount = null;
    target.rlVipCodeItem = null;
    target.teamVipIcon = null;
    target.teamVip = null;
    target.teamVipHaveOpen = null;
    target.rlTeamVipItem = null;
    target.llJoinCommunity = null;
    target.llFunctionSetting = null;
    target.tvBindInviteCode = null;
    target.ivLevelBigLogo = null;
    target.llShareGetMember = null;

    // Each anonymous listener captured target, so leaving it attached would keep the fragment
    // reachable from its old views; removing the listener and then dropping the view reference
    // breaks that chain.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvNickName.setOnClickListener(null);
    viewTvNickName = null;
    viewTvCopyInviteCode.setOnClickListener(null);
    viewTvCopyInviteCode = null;
    viewTvInviter.setOnClickListener(null);
    viewTvInviter = null;
    viewTvBecomeVip.setOnClickListener(null);
    viewTvBecomeVip = null;
    viewTvPartnerHaveOpen.setOnClickListener(null);
    viewTvPartnerHaveOpen = null;
    viewRlVipWelfareItem.setOnClickListener(null);
    viewRlVipWelfareItem = null;
    viewRlVipCodeItem.setOnClickListener(null);
    viewRlVipCodeItem = null;
    viewRlTeamVipItem.setOnClickListener(null);
    viewRlTeamVipItem = null;
    viewLlJoinCommunity.setOnClickListener(null);
    viewLlJoinCommunity = null;
    viewLlFunctionSetting.setOnClickListener(null);
    viewLlFunctionSetting = null;
    viewTvBindInviteCode.setOnClickListener(null);
    viewTvBindInviteCode = null;
    // The click-only views from the end of the constructor are released the same way, since their
    // listeners capture target too.
    viewRlMyIncome.setOnClickListener(null);
    viewRlMyIncome = null;
    viewTvMyIncome.setOnClickListener(null);
    viewTvMyIncome = null;
    viewTvViewPoster.setOnClickListener(null);
    viewTvViewPoster = null;
    viewRlPoster.setOnClickListener(null);
    viewRlPoster = null;
    viewRlHasInviteMember.setOnClickListener(null);
    viewRlHasInviteMember = null;
    viewRlHasInviteVip.setOnClickListener(null);
    viewRlHasInviteVip = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlJoinGonghui.setOnClickListener(null);
    viewLlJoinGonghui = null;
    viewLlCollege.setOnClickListener(null);
    viewLlCollege = null;
    viewLlFunctionKouling.setOnClickListener(null);
    // After this the binding holds neither views nor the fragment; a newly inflated layout needs a
    // new binding instance.
    viewLlFunctionKouling = null;
  }
}
