/*
 * Connects the music fragment's three view fields to views found under a given root, and clears
 * them again on unbind. Each lookup is required, so a layout missing any of the ids fails at bind
 * time rather than later.
 */
package com.app.remind.distinct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class DistinctMixOnLineMusicFragment_ViewBinding implements Unbinder {
  private DistinctMixOnLineMusicFragment target;

  @UiThread
  public DistinctMixOnLineMusicFragment_ViewBinding(DistinctMixOnLineMusicFragment target,
      View source) {
    this.target = target;

    target.decorView = Utils.findRequiredView(source, R.id.decorView, "field 'decorView'");
    // This id comes from a different resource class than the other two.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.app.remind.gybao.R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvTagList, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistinctMixOnLineMusicFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decorView = null;
    target.recyclerView = null;
    target.rvTag = null;
  }
}
