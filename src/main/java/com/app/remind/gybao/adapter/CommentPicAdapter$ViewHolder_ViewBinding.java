/*
 * Binds the ivPic ImageView and the rootView view of a CommentPicAdapter holder from the row view,
 * and sets both fields to null on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class CommentPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentPicAdapter.ViewHolder target;

  @UiThread
  public CommentPicAdapter$ViewHolder_ViewBinding(CommentPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // rootView needs no cast, so plain findRequiredView is enough; a view of any type with this id
    // fits.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind is single use; a second call throws above.
    this.target = null;

    target.ivPic = null;
    target.rootView = null;
  }
}
