/*
 * Wires a SyncScriptAdapter.ViewHolder to its row layout. The constructor looks up the title,
 * date-and-length text and select icon under the row view and stores them in the holder's fields,
 * and unbind() later clears those fields. Each instance binds one holder once, and a second
 * unbind() throws.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SyncScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SyncScriptAdapter.ViewHolder target;

  @UiThread
  public SyncScriptAdapter$ViewHolder_ViewBinding(SyncScriptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncScriptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDateWordLengths = null;
    target.ivSelect = null;
  }
}
