/*
 * Fills the recyclerView field of MaterialLibraryDocumentSearchFragment from the root view,
 * throwing through Butter Knife if the id is missing or not an IRecyclerView. unbind nulls that
 * field and the stored target, so a second call throws IllegalStateException.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MaterialLibraryDocumentSearchFragment_ViewBinding implements Unbinder {
  private MaterialLibraryDocumentSearchFragment target;

  @UiThread
  public MaterialLibraryDocumentSearchFragment_ViewBinding(MaterialLibraryDocumentSearchFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryDocumentSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
