/*
 * Fills four view fields of a MaterialLibraryDocumentFragment from a root view and clears them
 * again on unbind. The constructor looks up each id through Butter Knife's required-view helpers,
 * which throw if the id is missing or, for the typed lookups, if the view has another class.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.app.remind.words.views.FlowLayout;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MaterialLibraryDocumentFragment_ViewBinding implements Unbinder {
  private MaterialLibraryDocumentFragment target;

  @UiThread
  public MaterialLibraryDocumentFragment_ViewBinding(MaterialLibraryDocumentFragment target,
      View source) {
    this.target = target;

    target.decorView = Utils.findRequiredView(source, R.id.decorView, "field 'decorView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryDocumentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decorView = null;
    target.recyclerView = null;
    target.flowLayout = null;
    target.ivExpand = null;
  }
}
