/*
 * Binds the VIP screen's views from a root view into the activity's fields and routes their clicks
 * to it. The one-argument constructor uses the window's decor view as that root. The two-argument
 * one looks up each view by id, casts it and stores it on the target; for seven views it also
 * keeps its own reference and sets a debouncing click listener. Six of those listeners call the
 * activity's onClick, and the partner purchase button calls onViewClicked. unbind may run only
 * once, and afterwards both the activity's fields and these references are null.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VipActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are filled. unbind sets it to null, and that is how a second
	 * unbind call is detected.
	 */
	private VipActivity target;

	/**
	 * These views are held here only so unbind can remove their click listeners, since the
	 * activity's own fields are nulled before that step.
	 */
	private View agreeProtocolView;
	private View bindDiscountCodeView;
	private View memberTerminationView;
	private View payView;
	private View serviceAgreementView;
	private View partnerVipBuyView;
	private View monthlyPayView;

	@UiThread
	public VipActivity_ViewBinding(VipActivity target) {
		// Delegates with the whole window's decor view, so every id below must exist somewhere in
		// the activity's content, and the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VipActivity_ViewBinding(final VipActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws an IllegalStateException naming the field when the id is
		// absent or the view has another type, so a layout that drops one of these ids fails at
		// bind time rather than later.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// For clickable views the lookup and the cast are split so the raw view can be kept in a
		// field and given a listener; the message names both the field and the method for the
		// error case.
		view = Utils.findRequiredView(source, R.id.tvBindDiscountCode, "field 'tvBindDiscountCode' and method 'onClick'");
		target.tvBindDiscountCode = Utils.castView(view, R.id.tvBindDiscountCode, "field 'tvBindDiscountCode'", TextView.class);
		bindDiscountCodeView = view;
		// DebouncingOnClickListener drops further clicks that arrive before it re-enables itself
		// on the next main-thread post, so a rapid double tap reaches onClick once; all debounced
		// views share that window.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvServiceAgreement, "field 'tvServiceAgreement' and method 'onClick'");
		target.tvServiceAgreement = Utils.castView(view, R.id.tvServiceAgreement, "field 'tvServiceAgreement'", TextView.class);
		serviceAgreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
		target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", ShapeTextView.class);
		payView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvAgreeProtocol, "field 'tvAgreeProtocol' and method 'onClick'");
		target.tvAgreeProtocol = Utils.castView(view, R.id.tvAgreeProtocol, "field 'tvAgreeProtocol'", TextView.class);
		agreeProtocolView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvPartnerVipPrice = Utils.findRequiredViewAsType(source, R.id.tvPartnerVipPrice, "field 'tvPartnerVipPrice'", TextView.class);
		target.tvPartnerVipReward = Utils.findRequiredViewAsType(source, R.id.tvPartnerVipReward, "field 'tvPartnerVipReward'", ShapeTextView.class);
		target.tvPartnerVipName = Utils.findRequiredViewAsType(source, R.id.tvPartnerVipName, "field 'tvPartnerVipName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tvPartnerVipBuy, "field 'tvPartnerVipBuy' and method 'onViewClicked'");
		target.tvPartnerVipBuy = Utils.castView(view, R.id.tvPartnerVipBuy, "field 'tvPartnerVipBuy'", ShapeTextView.class);
		partnerVipBuyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Only this button goes to onViewClicked; the others share onClick, which must
				// tell them apart by the clicked view's id.
				target.onViewClicked(v);
			}
		});
		target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
		target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rlMonthlyPay, "field 'rlMonthlyPay' and method 'onClick'");
		target.rlMonthlyPay = Utils.castView(view, R.id.rlMonthlyPay, "field 'rlMonthlyPay'", ShapeRelativeLayout.class);
		monthlyPayView = view;
		// The whole monthly-pay row is clickable, while tvMonthlyPayBuy below is bound without a
		// listener of its own.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvMonthlyPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tvMonthlyPaymentPrice, "field 'tvMonthlyPaymentPrice'", TextView.class);
		target.tvMonthlyPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvMonthlyPaymentTitle, "field 'tvMonthlyPaymentTitle'", TextView.class);
		target.tvMonthlyPayDesc = Utils.findRequiredViewAsType(source, R.id.tvMonthlyPayDesc, "field 'tvMonthlyPayDesc'", TextView.class);
		target.tvMonthlyPayBuy = Utils.findRequiredViewAsType(source, R.id.tvMonthlyPayBuy, "field 'tvMonthlyPayBuy'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tvMemberTermination, "field 'tvMemberTermination' and method 'onClick'");
		target.tvMemberTermination = Utils.castView(view, R.id.tvMemberTermination, "field 'tvMemberTermination'", TextView.class);
		memberTerminationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VipActivity target = this.target;
		// A second call throws because target was already set to null; clearing target first is
		// what marks the binding as spent.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvExpire = null;
		target.recyclerView = null;
		target.tvBindDiscountCode = null;
		target.tvServiceAgreement = null;
		target.tvPay = null;
		target.tvAgreeProtocol = null;
		target.tvPartnerVipPrice = null;
		target.tvPartnerVipReward = null;
		target.tvPartnerVipName = null;
		target.tvPartnerVipBuy = null;
		target.cvAvatar = null;
		target.tvNickName = null;
		target.rlMonthlyPay = null;
		target.tvMonthlyPaymentPrice = null;
		target.tvMonthlyPaymentTitle = null;
		target.tvMonthlyPayDesc = null;
		target.tvMonthlyPayBuy = null;
		target.tvMemberTermination = null;

		// Listeners are removed before the references are dropped, so the views no longer hold the
		// anonymous listeners, which capture the activity.
		bindDiscountCodeView.setOnClickListener(null);
		bindDiscountCodeView = null;
		serviceAgreementView.setOnClickListener(null);
		serviceAgreementView = null;
		payView.setOnClickListener(null);
		payView = null;
		agreeProtocolView.setOnClickListener(null);
		agreeProtocolView = null;
		partnerVipBuyView.setOnClickListener(null);
		partnerVipBuyView = null;
		monthlyPayView.setOnClickListener(null);
		monthlyPayView = null;
		memberTerminationView.setOnClickListener(null);
		memberTerminationView = null;
	}
}
