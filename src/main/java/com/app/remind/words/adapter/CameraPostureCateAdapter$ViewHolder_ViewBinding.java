/*
 * Butter Knife binding for CameraPostureCateAdapter.ViewHolder: the constructor finds the category
 * name text and the indicator in the row view and assigns them to the holder's fields, and unbind
 * clears them again.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CameraPostureCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraPostureCateAdapter.ViewHolder target;

  @UiThread
  public CameraPostureCateAdapter$ViewHolder_ViewBinding(CameraPostureCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type; the quoted field
    // name appears in that error.
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tvCateName, "field 'tvCateName'", TextView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPostureCateAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCateName = null;
    target.indicator = null;
  }
}
