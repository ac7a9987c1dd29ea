/*
 * Holds VirtualBgAdapter.ViewHolder's icon and title views. The constructor finds both in the row
 * and fails if either id is missing or of the wrong type. unbind nulls them and throws if the
 * binding was already cleared, so it must run at most once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VirtualBgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VirtualBgAdapter.ViewHolder target;

  @UiThread
  public VirtualBgAdapter$ViewHolder_ViewBinding(VirtualBgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualBgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
