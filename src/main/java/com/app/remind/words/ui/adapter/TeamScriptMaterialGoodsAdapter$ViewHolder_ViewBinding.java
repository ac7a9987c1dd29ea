/*
 * Wires the eight view fields of the goods row holder to the row's views by resource id and clears
 * them on unbind. Construction fills every field in one pass. Unbind may run once, because it
 * nulls the stored target first and a later call throws an IllegalStateException.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;

public class TeamScriptMaterialGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; the null check in unbind relies on it.
   */
  private TeamScriptMaterialGoodsAdapter.ViewHolder target;

  @UiThread
  public TeamScriptMaterialGoodsAdapter$ViewHolder_ViewBinding(
      TeamScriptMaterialGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it to the given class, failing
    // with an exception that names the field when the view is absent or of another type. The
    // layout must therefore hold all eight ids.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", RoundImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", DrawableTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptMaterialGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvContent = null;
    target.llContent = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvCopy = null;
    target.ivDelete = null;
  }
}
