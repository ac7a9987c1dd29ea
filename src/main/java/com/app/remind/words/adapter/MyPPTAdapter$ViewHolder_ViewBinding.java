/*
 * Binds the two ImageViews of a MyPPTAdapter row by id when constructed and nulls them on unbind.
 * Any missing id makes construction throw, and unbind may run only once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyPPTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPPTAdapter.ViewHolder target;

  @UiThread
  public MyPPTAdapter$ViewHolder_ViewBinding(MyPPTAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // Throws if the row has no ivDelete ImageView, even though the adapter always hides that view.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPPTAdapter.ViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}
