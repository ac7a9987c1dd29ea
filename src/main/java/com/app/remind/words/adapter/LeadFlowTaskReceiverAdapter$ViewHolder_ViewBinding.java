/*
 * Fills the four view fields of a LeadFlowTaskReceiverAdapter.ViewHolder from a task-receiver row
 * and nulls them on unbind. Construction must happen on the row's root view before data binding,
 * and unbind may run only once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class LeadFlowTaskReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  private LeadFlowTaskReceiverAdapter.ViewHolder target;

  @UiThread
  public LeadFlowTaskReceiverAdapter$ViewHolder_ViewBinding(LeadFlowTaskReceiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    // The nickname and status views must be the custom MediumTextView and ShapeMediumTextView
    // types. A plain TextView at either id makes the lookup throw.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", MediumTextView.class);
    target.tvFocusStatus = Utils.findRequiredViewAsType(source, R.id.tvFocusStatus, "field 'tvFocusStatus'", ShapeMediumTextView.class);
    target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tvFinishDate, "field 'tvFinishDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadFlowTaskReceiverAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvFocusStatus = null;
    target.tvFinishDate = null;
  }
}
