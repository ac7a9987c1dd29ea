/*
 * Connects an AfflatusAdapter.ViewHolder to the views inside one item layout. The constructor
 * looks up four views by id and stores them in the holder's fields. unbind clears those fields
 * again, so the holder stops referencing them.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AfflatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfflatusAdapter.ViewHolder target;

  @UiThread
  public AfflatusAdapter$ViewHolder_ViewBinding(AfflatusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    // The divider is stored as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AfflatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDate = null;
    target.tvSource = null;
    target.divider = null;
  }
}
