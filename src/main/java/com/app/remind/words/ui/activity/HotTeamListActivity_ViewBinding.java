/*
 * Binds the title, the paged list and the empty image of `HotTeamListActivity` from a source view,
 * which defaults to the window's decor view. `unbind` nulls those fields and throws if called a
 * second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class HotTeamListActivity_ViewBinding implements Unbinder {
  private HotTeamListActivity target;

  @UiThread
  public HotTeamListActivity_ViewBinding(HotTeamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTeamListActivity_ViewBinding(HotTeamListActivity target, View source) {
    this.target = target;

    // The layout id is tv_title while the field is `tvTitle`; the quoted string names the field in
    // any missing-view error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTeamListActivity target = this.target;
    // `target` is cleared on the first call, so a repeated `unbind` throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
