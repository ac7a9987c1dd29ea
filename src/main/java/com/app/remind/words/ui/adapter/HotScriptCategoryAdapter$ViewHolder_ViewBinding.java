/*
 * Resolves the four views of a script category row (title, content, thumbnail and divider) into
 * the holder when constructed, and nulls them again on unbind. The divider is fetched as a plain
 * View, without a type check.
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

public class HotScriptCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotScriptCategoryAdapter.ViewHolder target;

  @UiThread
  public HotScriptCategoryAdapter$ViewHolder_ViewBinding(HotScriptCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    // Unlike the lookups above, this one only checks that the id exists, since the field's type is
    // plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotScriptCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws; the target field doubles as the bound/unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivThumb = null;
    target.divider = null;
  }
}
