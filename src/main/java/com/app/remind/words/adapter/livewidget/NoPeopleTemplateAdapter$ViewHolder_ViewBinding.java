/*
 * Binds NoPeopleTemplateAdapter.ViewHolder's ivPic to the ImageView with id ivPic in the row view,
 * and clears the field on unbind.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class NoPeopleTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPeopleTemplateAdapter.ViewHolder holder;

  @UiThread
  public NoPeopleTemplateAdapter$ViewHolder_ViewBinding(NoPeopleTemplateAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the row view has no view with id ivPic or it is not an ImageView.
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the holder reference before nulling ivPic makes a second unbind() throw instead of
    // repeating.
    NoPeopleTemplateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPic = null;
  }
}
