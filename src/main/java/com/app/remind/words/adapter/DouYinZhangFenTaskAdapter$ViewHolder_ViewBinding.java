/*
 * Binds the eleven view fields of the task-row holder to their views by id, checking each view's
 * class, and nulls them all again in unbind(). With ButterKnife's required lookup, a missing id or
 * a view of another class makes the constructor throw. unbind() may run once only, because it
 * clears target and throws on a second call.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public class DouYinZhangFenTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DouYinZhangFenTaskAdapter.ViewHolder target;

  @UiThread
  public DouYinZhangFenTaskAdapter$ViewHolder_ViewBinding(DouYinZhangFenTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Several fields expect the library's MediumTextView, ShapeTextView and CircleImageView
    // classes, so the layout must declare views of those classes at these ids. Plain TextViews or
    // ImageViews there would fail the type check.
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", MediumTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", MediumTextView.class);
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", MediumTextView.class);
    target.tvHasProvided = Utils.findRequiredViewAsType(source, R.id.tvHasProvided, "field 'tvHasProvided'", MediumTextView.class);
    target.llShangjin = Utils.findRequiredViewAsType(source, R.id.llShangjin, "field 'llShangjin'", LinearLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinZhangFenTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind() hit the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to the holder needs
    // a line in both places.
    target.tvTaskTitle = null;
    target.tvStatus = null;
    target.tvOperate = null;
    target.tvShangJin = null;
    target.tvZongShangJin = null;
    target.tvHasProvided = null;
    target.llShangjin = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDeadline = null;
    target.tvIsMine = null;
  }
}
