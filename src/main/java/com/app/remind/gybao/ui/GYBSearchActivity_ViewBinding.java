/*
 * Uses ButterKnife to bind GYBSearchActivity's title, search box and recycler view by id. The
 * search icon is not bound here; the activity finds it itself. unbind nulls the three fields and
 * throws on a second call.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class GYBSearchActivity_ViewBinding implements Unbinder {
  private GYBSearchActivity target;

  @UiThread
  public GYBSearchActivity_ViewBinding(GYBSearchActivity target) {
    // Binds from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GYBSearchActivity_ViewBinding(GYBSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GYBSearchActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.recyclerView = null;
  }
}
