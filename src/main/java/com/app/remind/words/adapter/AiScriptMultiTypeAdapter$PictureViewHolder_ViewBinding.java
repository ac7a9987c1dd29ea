/*
 * Binds the four views of a picture row from a root view into a PictureViewHolder and clears them
 * on unbind. unbind can be called once, because it nulls its target and throws on the next call.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;

public class AiScriptMultiTypeAdapter$PictureViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AiScriptMultiTypeAdapter.PictureViewHolder target;

  @UiThread
  public AiScriptMultiTypeAdapter$PictureViewHolder_ViewBinding(
      AiScriptMultiTypeAdapter.PictureViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a RoundImageView. The quoted field name is
    // used in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", DrawableTextView.class);
    // This lookup has no type check, so any view class with this id satisfies it and the field
    // stays a plain View.
    target.rlWrapLayout = Utils.findRequiredView(source, R.id.rlWrapLayout, "field 'rlWrapLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptMultiTypeAdapter.PictureViewHolder target = this.target;
    // Rejects a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four references so the row's views are not kept alive through the holder.
    target.ivPic = null;
    target.ivCollect = null;
    target.tvDownLoad = null;
    target.rlWrapLayout = null;
  }
}
