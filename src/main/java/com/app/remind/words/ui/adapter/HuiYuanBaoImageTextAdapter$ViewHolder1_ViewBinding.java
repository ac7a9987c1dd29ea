/*
 * Wires the share-module row holder of HuiYuanBaoImageTextAdapter to its views. The constructor
 * looks up six views by id in the row and writes them to the holder's fields. unbind sets each
 * field back to null so the holder stops referencing the row. The constructor must run before the
 * holder is bound with data, and unbind may be called only once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;

public class HuiYuanBaoImageTextAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HuiYuanBaoImageTextAdapter.ViewHolder1 target;

  @UiThread
  public HuiYuanBaoImageTextAdapter$ViewHolder1_ViewBinding(
      HuiYuanBaoImageTextAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent from the layout or the view
    // is not of the requested class. The layout ids and these classes must therefore stay in step.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.tvDateAndViewCount = Utils.findRequiredViewAsType(source, R.id.tvDateAndViewCount, "field 'tvDateAndViewCount'", TextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tvCopyText, "field 'tvCopyText'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanBaoImageTextAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // clearing twice.
    this.target = null;

    target.tvContent = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvDateAndViewCount = null;
    target.tvCopyText = null;
    target.tvShare = null;
  }
}
