/*
 * Looks up the title, content and view-detail TextViews and the add-to-personal-script ImageView
 * of a GYBScriptListAdapter holder in the row view, and stores them in its fields; unbind nulls
 * all four.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class GYBScriptListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GYBScriptListAdapter.ViewHolder target;

  @UiThread
  public GYBScriptListAdapter$ViewHolder_ViewBinding(GYBScriptListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodScriptTitle, "field 'tvGoodScriptTitle'", TextView.class);
    // The add button must be an ImageView in the layout, to match the holder's field type.
    target.ivAddToPersonalScript = Utils.findRequiredViewAsType(source, R.id.ivAddToPersonalScript, "field 'ivAddToPersonalScript'", ImageView.class);
    target.tvGoodScriptContent = Utils.findRequiredViewAsType(source, R.id.tvGoodScriptContent, "field 'tvGoodScriptContent'", TextView.class);
    // tvViewScriptDetail is bound here even though the adapter shows or hides it later.
    target.tvViewScriptDetail = Utils.findRequiredViewAsType(source, R.id.tvViewScriptDetail, "field 'tvViewScriptDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GYBScriptListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, later unbind calls throw above instead of repeating the clearing.
    this.target = null;

    target.tvGoodScriptTitle = null;
    target.ivAddToPersonalScript = null;
    target.tvGoodScriptContent = null;
    target.tvViewScriptDetail = null;
  }
}
