/*
 * Binds the result icon, title text and word flow layout of a sensitive-check result row into a
 * SensitiveCheckResultItemAdapter.ViewHolder and later clears them. Each lookup must find a view
 * of the stated class or construction fails. unbind may run once; after that the holder reference
 * is null and another call throws.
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
import com.valrivio.library.widget.FlowLayout;

public class SensitiveCheckResultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the holder's fields; a null value marks the bindings as cleared.
   */
  private SensitiveCheckResultItemAdapter.ViewHolder holder;

  @UiThread
  public SensitiveCheckResultItemAdapter$ViewHolder_ViewBinding(SensitiveCheckResultItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivResultType = Utils.findRequiredViewAsType(source, R.id.ivResultType, "field 'ivResultType'", ImageView.class);
    holder.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    holder.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensitiveCheckResultItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivResultType = null;
    holder.tvResultTitle = null;
    holder.tagFlowLayout = null;
  }
}
