/*
 * Attaches the image-text row holder of HuiYuanBaoImageTextAdapter to its layout. The constructor
 * resolves the title, expandable intro, picture grid, download and copy views by id and stores
 * them on the holder. unbind releases the holder and each of those references. Binding happens
 * once per holder, and unbind may be called a single time.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HuiYuanBaoImageTextAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private HuiYuanBaoImageTextAdapter.ViewHolder2 target;

  @UiThread
  public HuiYuanBaoImageTextAdapter$ViewHolder2_ViewBinding(
      HuiYuanBaoImageTextAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvContent must be an ExpandableTextView in the layout, because the holder uses its
    // expand-specific setters for width, line limit and suffix icons.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", DrawableTextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tvCopyText, "field 'tvCopyText'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanBaoImageTextAdapter.ViewHolder2 target = this.target;
    // Throws when the bindings were already cleared, so a double unbind shows up immediately
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.gridView = null;
    target.tvDownLoad = null;
    target.tvCopyText = null;
  }
}
