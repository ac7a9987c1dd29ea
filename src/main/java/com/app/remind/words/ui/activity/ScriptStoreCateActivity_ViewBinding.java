/*
 * ButterKnife view binding for ScriptStoreCateActivity: the constructors look up both
 * RecyclerViews by id and assign them to the activity's fields, and unbind clears them again. Each
 * binding can be unbound only once, because a second call throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ScriptStoreCateActivity_ViewBinding implements Unbinder {
  private ScriptStoreCateActivity target;

  @UiThread
  public ScriptStoreCateActivity_ViewBinding(ScriptStoreCateActivity target) {
    // Without an explicit view, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptStoreCateActivity_ViewBinding(ScriptStoreCateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptStoreCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvSubCategory = null;
  }
}
