/*
 * Connects OfficeFileSearchActivity's recyclerView field to the view with id recyclerView, and
 * clears it again on unbind. Construction fails if that view is missing or is not a RecyclerView.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class OfficeFileSearchActivity_ViewBinding implements Unbinder {
  private OfficeFileSearchActivity target;

  @UiThread
  public OfficeFileSearchActivity_ViewBinding(OfficeFileSearchActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeFileSearchActivity_ViewBinding(OfficeFileSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeFileSearchActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
