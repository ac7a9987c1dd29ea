/*
 * Links the eight view fields of a HotNewTaskAdapter.ViewHolder to views in an inflated task row,
 * and clears them later. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind nulls every field and can only run once.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HotNewTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind, which is also how a repeated unbind is
   * detected.
   */
  private HotNewTaskAdapter.ViewHolder target;

  @UiThread
  public HotNewTaskAdapter$ViewHolder_ViewBinding(HotNewTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout and be of the class given. Otherwise the lookup throws,
    // quoting the field string.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", SupportFlowLayout.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
    target.tvTaskReceiveText = Utils.findRequiredViewAsType(source, R.id.tvTaskReceiveText, "field 'tvTaskReceiveText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewTaskAdapter.ViewHolder target = this.target;
    // Throws on the second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.flowTagLayout = null;
    target.tvAward = null;
    target.tvTaskReceiveText = null;
    target.progressBar = null;
    target.tvOperate = null;
  }
}
