/*
 * Binds the mutual-fans activity's many views to its fields and wires six of them to the
 * activity's single onViewClicked handler; unbind reverses both. Views that need a listener are
 * first found with findRequiredView and then cast, and each one is also kept in a private field of
 * this class. unbind uses those kept references to remove the listeners, because the activity's
 * own fields are nulled first, and three of the clickable views have no field there at all. Every
 * click arrives at the same method, so the activity must tell the sources apart by view id.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class DouYinMutualFansActivity_ViewBinding implements Unbinder {
  private DouYinMutualFansActivity target;

  /**
   * Kept only so unbind can detach the listener later; each of these six fields is nulled there.
   */
  private View viewRuleView;

  private View protocolIconView;

  private View protocolTextView;

  private View questionView;

  private View videoCourseView;

  private View getOnView;

  @UiThread
  public DouYinMutualFansActivity_ViewBinding(DouYinMutualFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinMutualFansActivity_ViewBinding(final DouYinMutualFansActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it between lookup, cast and listener setup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", MediumTextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tvTimeHour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMinute = Utils.findRequiredViewAsType(source, R.id.tvTimeMinute, "field 'tvTimeMinute'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tvTimeSecond, "field 'tvTimeSecond'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tvCurrentStatus, "field 'tvCurrentStatus'", TextView.class);
    // The message names both the field and the method, so a missing view reports every use that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tvViewRule, "field 'tvViewRule' and method 'onViewClicked'");
    target.tvViewRule = Utils.castView(view, R.id.tvViewRule, "field 'tvViewRule'", MediumTextView.class);
    viewRuleView = view;
    // The debouncing listener drops further taps that arrive before the first one is handled, so a
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarMemberCount = Utils.findRequiredViewAsType(source, R.id.tvCarMemberCount, "field 'tvCarMemberCount'", TextView.class);
    target.tvCardDuration = Utils.findRequiredViewAsType(source, R.id.tvCardDuration, "field 'tvCardDuration'", TextView.class);
    // Typed as the plain RecyclerView, unlike rvVerticalMember below, which uses the library's
    // IRecyclerView; the layout must match each type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFocusListText = Utils.findRequiredViewAsType(source, R.id.tvFocusListText, "field 'tvFocusListText'", TextView.class);
    target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.rlCarInfo, "field 'rlCarInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol' and method 'onViewClicked'");
    target.ivDouYinProtocol = Utils.castView(view, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol'", ImageView.class);
    protocolIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol' and method 'onViewClicked'");
    target.tvDouYinProtocol = Utils.castView(view, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol'", TextView.class);
    protocolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvVerticalMember = Utils.findRequiredViewAsType(source, R.id.rvVerticalMember, "field 'rvVerticalMember'", IRecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.cvOnCarAvatar = Utils.findRequiredViewAsType(source, R.id.cvOnCarAvatar, "field 'cvOnCarAvatar'", CircleImageView.class);
    target.tvOnCarNickName = Utils.findRequiredViewAsType(source, R.id.tvOnCarNickName, "field 'tvOnCarNickName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ivFacheStatusWithoutMe = Utils.findRequiredViewAsType(source, R.id.ivFacheStatusWithoutMe, "field 'ivFacheStatusWithoutMe'", ImageView.class);
    // No activity field is bound for this view; it exists here only as a click source, so its
    // reference lives solely in questionView.
    view = Utils.findRequiredView(source, R.id.ivQuestion, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVideoCourse, "method 'onViewClicked'");
    videoCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the question and video buttons: a listener without a field in the activity.
    view = Utils.findRequiredView(source, R.id.tvGetOn, "method 'onViewClicked'");
    getOnView = view;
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
    DouYinMutualFansActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotify = null;
    target.tvCarName = null;
    target.tvTimeHour = null;
    target.tvTimeMinute = null;
    target.tvTimeSecond = null;
    target.tvCurrentStatus = null;
    target.tvViewRule = null;
    target.tvCarMemberCount = null;
    target.tvCardDuration = null;
    target.recyclerView = null;
    target.tvFocusListText = null;
    target.rlCarInfo = null;
    target.ivDouYinProtocol = null;
    target.tvDouYinProtocol = null;
    target.rvVerticalMember = null;
    target.tvPrice = null;
    target.tvServicePrice = null;
    target.scrollView = null;
    target.cvOnCarAvatar = null;
    target.tvOnCarNickName = null;
    target.ivExpand = null;
    target.ivFacheStatusWithoutMe = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable after unbind.
    viewRuleView.setOnClickListener(null);
    viewRuleView = null;
    protocolIconView.setOnClickListener(null);
    protocolIconView = null;
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    videoCourseView.setOnClickListener(null);
    videoCourseView = null;
    getOnView.setOnClickListener(null);
    getOnView = null;
  }
}
