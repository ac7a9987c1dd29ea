/*
 * Ties the eight widget fields of a fans-car row holder to views looked up by id in that row's
 * layout, and clears them in unbind. The constructor fills all fields at once; unbind may run only
 * once, after which the holder keeps no references to the row's views.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class DouYinFansCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind sets it to null.
   */
  private DouYinFansCarListAdapter.ViewHolder target;

  @UiThread
  public DouYinFansCarListAdapter$ViewHolder_ViewBinding(DouYinFansCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in source and the view to be of the given class,
    // otherwise it throws; the quoted text names the field in that error.
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", MediumTextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
    target.rvAvatarList = Utils.findRequiredViewAsType(source, R.id.rvAvatarList, "field 'rvAvatarList'", RecyclerView.class);
    target.tvEllipsis = Utils.findRequiredViewAsType(source, R.id.tvEllipsis, "field 'tvEllipsis'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvHasFache = Utils.findRequiredViewAsType(source, R.id.tvHasFache, "field 'tvHasFache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinFansCarListAdapter.ViewHolder target = this.target;
    // A second call sees the cleared target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.tvOperate = null;
    target.rvAvatarList = null;
    target.tvEllipsis = null;
    target.tvStatus = null;
    target.tvHasFache = null;
  }
}
