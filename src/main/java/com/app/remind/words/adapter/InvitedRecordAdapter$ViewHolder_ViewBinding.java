/*
 * Looks up the six child views of an invited-record row and stores them in the matching fields of
 * an InvitedRecordAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * must run on the row's root view before the holder is given data. Unbind may be called only once,
 * because the first call drops the target reference.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class InvitedRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, and a later unbind uses that null to detect a
   * repeat call.
   */
  private InvitedRecordAdapter.ViewHolder target;

  @UiThread
  public InvitedRecordAdapter$ViewHolder_ViewBinding(InvitedRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout without any of these ids fails when the row is created rather than leaving
    // the holder half filled.
    target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civUserHead, "field 'civUserHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBindType = Utils.findRequiredViewAsType(source, R.id.tvBindType, "field 'tvBindType'", TextView.class);
    target.tvPartnerPromoCode = Utils.findRequiredViewAsType(source, R.id.tvPartnerPromoCode, "field 'tvPartnerPromoCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind hits the check above
    // instead of nulling fields twice.
    this.target = null;

    target.civUserHead = null;
    target.tvNickName = null;
    target.ivLevel = null;
    target.tvDate = null;
    target.tvBindType = null;
    target.tvPartnerPromoCode = null;
  }
}
