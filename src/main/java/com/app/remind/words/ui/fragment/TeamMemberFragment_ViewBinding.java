/*
 * Binds TeamMemberFragment's list and empty-text view by id when constructed, failing if either is
 * missing or of the wrong type, and clears both fields in unbind.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  private TeamMemberFragment target;

  @UiThread
  public TeamMemberFragment_ViewBinding(TeamMemberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberFragment target = this.target;
    // A binding is cleared once; a second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
