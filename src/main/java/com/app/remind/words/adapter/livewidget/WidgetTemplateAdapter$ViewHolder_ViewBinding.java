/*
 * Wires a WidgetTemplateAdapter.ViewHolder's ivPic field to the ImageView with id ivPic in its row
 * view, and clears it on unbind.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class WidgetTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WidgetTemplateAdapter.ViewHolder holder;

  @UiThread
  public WidgetTemplateAdapter$ViewHolder_ViewBinding(WidgetTemplateAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the row view has no view with id ivPic or it is not an ImageView.
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is cleared before the field, so a second unbind() finds null and throws
    // instead of running twice.
    WidgetTemplateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPic = null;
  }
}
