/*
 * Binds the two views SearchAfflatusFragment needs from an inflated view into its recyclerView and
 * ivEmpty fields, and nulls them again on unbind. findRequiredViewAsType fails at bind time if
 * either id is missing or has the wrong type.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class SearchAfflatusFragment_ViewBinding implements Unbinder {
  private SearchAfflatusFragment target;

  @UiThread
  public SearchAfflatusFragment_ViewBinding(SearchAfflatusFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAfflatusFragment target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
