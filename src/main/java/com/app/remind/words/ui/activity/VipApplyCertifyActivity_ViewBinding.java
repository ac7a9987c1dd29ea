/*
 * Binds the application-review screen's views from a root view into the activity's fields and
 * sends taps on the reject and allow buttons to its onViewClicked. The two buttons are looked up
 * only for their listeners, so the activity has no fields for them and the binding keeps its own
 * references. unbind clears the fields, removes both listeners and may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class VipApplyCertifyActivity_ViewBinding implements Unbinder {
	private VipApplyCertifyActivity target;

	private View rejectView;
	private View allowView;

	@UiThread
	public VipApplyCertifyActivity_ViewBinding(VipApplyCertifyActivity target) {
		// Uses the window's decor view as the root, so the content view must already be set when
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VipApplyCertifyActivity_ViewBinding(final VipApplyCertifyActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws an IllegalStateException naming the field if the id is missing or the
		// view has another type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
		target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
		target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
		target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
		target.tvCopyWeiXin = Utils.findRequiredViewAsType(source, R.id.tvCopyWeiXin, "field 'tvCopyWeiXin'", TextView.class);
		target.tvCertifyStatus = Utils.findRequiredViewAsType(source, R.id.tvCertifyStatus, "field 'tvCertifyStatus'", TextView.class);
		target.llCertifyResult = Utils.findRequiredViewAsType(source, R.id.llCertifyResult, "field 'llCertifyResult'", RelativeLayout.class);
		target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
		target.llInviteUser = Utils.findRequiredViewAsType(source, R.id.llInviteUser, "field 'llInviteUser'", LinearLayout.class);
		// The message names only the method because no field is assigned. Both buttons go to the
		// same method, which switches on the id.
		view = Utils.findRequiredView(source, R.id.tvReject, "method 'onViewClicked'");
		rejectView = view;
		// Debounced: clicks that arrive before the listener re-enables on the next main-thread
		// post are dropped, so a quick double tap produces one submit.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvAllow, "method 'onViewClicked'");
		allowView = view;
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
		VipApplyCertifyActivity target = this.target;
		// A second call throws, since target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvNotice = null;
		target.tvNickName = null;
		target.cvAvatar = null;
		target.tvPhoneNumber = null;
		target.tvCopyWeiXin = null;
		target.tvCertifyStatus = null;
		target.llCertifyResult = null;
		target.llButton = null;
		target.llInviteUser = null;

		// Removing the listeners releases the anonymous listeners, which capture the activity.
		rejectView.setOnClickListener(null);
		rejectView = null;
		allowView.setOnClickListener(null);
		allowView = null;
	}
}
