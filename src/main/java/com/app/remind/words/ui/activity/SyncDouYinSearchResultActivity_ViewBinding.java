/*
 * Points the result screen's four view fields at views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup is required, so a layout that lacks one of these ids, or holds another view
 * type under it, fails during binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class SyncDouYinSearchResultActivity_ViewBinding implements Unbinder {
  private SyncDouYinSearchResultActivity target;

  @UiThread
  public SyncDouYinSearchResultActivity_ViewBinding(SyncDouYinSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncDouYinSearchResultActivity_ViewBinding(SyncDouYinSearchResultActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rlEmptyData = Utils.findRequiredViewAsType(source, R.id.rlEmptyData, "field 'rlEmptyData'", RelativeLayout.class);
    target.tvHasSelect = Utils.findRequiredViewAsType(source, R.id.tvHasSelect, "field 'tvHasSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncDouYinSearchResultActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.rlEmptyData = null;
    target.tvHasSelect = null;
  }
}
