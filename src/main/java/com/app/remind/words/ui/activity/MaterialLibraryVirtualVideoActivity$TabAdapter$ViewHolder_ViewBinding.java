/*
 * Wires the tab row's text view into its view holder and clears it again on unbind. The lookup
 * goes through Utils.findRequiredViewAsType against the row's root view, and unbind nulls the
 * field once, throwing IllegalStateException on a second call.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MaterialLibraryVirtualVideoActivity$TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialLibraryVirtualVideoActivity.TabAdapter.ViewHolder target;

  @UiThread
  public MaterialLibraryVirtualVideoActivity$TabAdapter$ViewHolder_ViewBinding(
      MaterialLibraryVirtualVideoActivity.TabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tvTab, "field 'tvTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryVirtualVideoActivity.TabAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null fields silently a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
  }
}
