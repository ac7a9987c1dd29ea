/*
 * Wires the five view fields of a TeamScriptPreViewAdapter.ViewHolder to views found by id inside
 * the item view, and clears them again on unbind. The constructor must run before any of the
 * holder's fields are read. Each lookup goes through Utils.findRequiredViewAsType, which takes a
 * field-name string for its error reporting. unbind may only succeed once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

public class TeamScriptPreViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamScriptPreViewAdapter.ViewHolder target;

  @UiThread
  public TeamScriptPreViewAdapter$ViewHolder_ViewBinding(TeamScriptPreViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptPreViewAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws here
    // instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateWordLengths = null;
    target.flowTagLayout = null;
    target.tvContent = null;
    target.llRootView = null;
  }
}
