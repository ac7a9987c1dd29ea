/*
 * Binds MultiChoiceTeamActivity's five view fields by looking up each id under a root view, and
 * clears them again in unbind, which throws if called twice.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MultiChoiceTeamActivity_ViewBinding implements Unbinder {
  private MultiChoiceTeamActivity target;

  @UiThread
  public MultiChoiceTeamActivity_ViewBinding(MultiChoiceTeamActivity target) {
    // The decor view as root means the content view must already be set. Each lookup is required
    // and throws IllegalStateException when an id is missing or has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChoiceTeamActivity_ViewBinding(MultiChoiceTeamActivity target, View source) {
    this.target = target;

    // No listeners are attached here; the activity sets its own click handlers after binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tvSelectCount, "field 'tvSelectCount'", TextView.class);
    target.tvSync = Utils.findRequiredViewAsType(source, R.id.tvSync, "field 'tvSync'", TextView.class);
    target.ivCooperation = Utils.findRequiredViewAsType(source, R.id.ivCooperation, "field 'ivCooperation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoiceTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields a second
    // time.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvSelectCount = null;
    target.tvSync = null;
    target.ivCooperation = null;
  }
}
