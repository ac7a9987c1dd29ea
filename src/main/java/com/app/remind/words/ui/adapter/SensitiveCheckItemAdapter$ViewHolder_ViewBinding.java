/*
 * Looks up the icon, name text and switch of a sensitive-check row and stores them in a
 * SensitiveCheckItemAdapter.ViewHolder. unbind forgets the holder and nulls the three fields, and
 * it throws if the bindings were already cleared.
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
import com.valrivio.library.widget.SwitchView;

public class SensitiveCheckItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SensitiveCheckItemAdapter.ViewHolder holder;

  @UiThread
  public SensitiveCheckItemAdapter$ViewHolder_ViewBinding(SensitiveCheckItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // All three lookups are required, so a row layout missing an id, or holding another view type
    // under it, fails at construction.
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.ivItemName = Utils.findRequiredViewAsType(source, R.id.ivItemName, "field 'ivItemName'", TextView.class);
    holder.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensitiveCheckItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivIcon = null;
    holder.ivItemName = null;
    holder.switchView = null;
  }
}
