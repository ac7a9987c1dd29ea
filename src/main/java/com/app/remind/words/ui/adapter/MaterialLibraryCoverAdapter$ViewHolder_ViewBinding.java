/*
 * Attaches the cover row's views to a MaterialLibraryCoverAdapter.ViewHolder and later detaches
 * them. The constructor fills ivCover and tvMaterialTitle from the row view, and unbind clears
 * both fields.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public class MaterialLibraryCoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialLibraryCoverAdapter.ViewHolder target;

  @UiThread
  public MaterialLibraryCoverAdapter$ViewHolder_ViewBinding(
      MaterialLibraryCoverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, makes the lookup fail at
    // once with the field named in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tvMaterialTitle, "field 'tvMaterialTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryCoverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvMaterialTitle = null;
  }
}
