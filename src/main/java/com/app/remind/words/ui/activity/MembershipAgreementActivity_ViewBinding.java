/*
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * four required views by id and stores them in the activity's fields, and unbind nulls the same
 * fields.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

/**
 * Binds the title bar and the agreement's text view of MembershipAgreementActivity.
 */
public class MembershipAgreementActivity_ViewBinding implements Unbinder {
  private MembershipAgreementActivity target;

  @UiThread
  public MembershipAgreementActivity_ViewBinding(MembershipAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipAgreementActivity_ViewBinding(MembershipAgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvMembershipAgreement = Utils.findRequiredViewAsType(source, R.id.tv_membership_agreement, "field 'tvMembershipAgreement'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", DrawableTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvMembershipAgreement = null;
    target.tvShare = null;
    target.tvTitle = null;
    target.btnLeft = null;
  }
}
