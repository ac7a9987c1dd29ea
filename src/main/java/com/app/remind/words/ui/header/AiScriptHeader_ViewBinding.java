/*
 * Fills the three view fields of an AiScriptHeader from its inflated layout, and clears them again
 * on unbind.
 */
package com.app.remind.words.ui.header;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class AiScriptHeader_ViewBinding implements Unbinder {
  private AiScriptHeader target;

  @UiThread
  public AiScriptHeader_ViewBinding(AiScriptHeader target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from source or the
    // view is of another type.
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", DrawableTextView.class);
    target.rvMyScript = Utils.findRequiredViewAsType(source, R.id.rvMyScript, "field 'rvMyScript'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptHeader target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAll = null;
    target.rvMyScript = null;
    target.ivNoData = null;
  }
}
