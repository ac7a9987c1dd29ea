/*
 * Holds ZhangFenTaskReceiverAdapter.ViewHolder's six views. The constructor finds each one in the
 * row and casts it to the widget type of its field. unbind clears every field and may run only
 * once, after which the holder keeps none of these views.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class ZhangFenTaskReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhangFenTaskReceiverAdapter.ViewHolder target;

  @UiThread
  public ZhangFenTaskReceiverAdapter$ViewHolder_ViewBinding(
      ZhangFenTaskReceiverAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different type than the one named here, makes the lookup throw
    // with the quoted field name, so the layout must use these widget classes.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", MediumTextView.class);
    target.tvFocusStatus = Utils.findRequiredViewAsType(source, R.id.tvFocusStatus, "field 'tvFocusStatus'", ShapeMediumTextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvFocusDate = Utils.findRequiredViewAsType(source, R.id.tvFocusDate, "field 'tvFocusDate'", TextView.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.llFocus, "field 'llFocus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangFenTaskReceiverAdapter.ViewHolder target = this.target;
    // Clearing target here is what makes a repeated call throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvFocusStatus = null;
    target.tvBaoMingDate = null;
    target.tvFocusDate = null;
    target.llFocus = null;
  }
}
