/*
 * Finds the RecyclerView with id recyclerView in the inflated layout and stores it in the
 * fragment's recyclerView field; unbind() clears that field again and throws if called a second
 * time.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class NormalCheckSensitiveFragment_ViewBinding implements Unbinder {
  private NormalCheckSensitiveFragment target;

  @UiThread
  public NormalCheckSensitiveFragment_ViewBinding(NormalCheckSensitiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalCheckSensitiveFragment target = this.target;
    // target is null only after an earlier unbind(), which makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
