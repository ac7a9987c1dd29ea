/*
 * Fills a LipSyncPPTListAdapter.ViewHolder's preview, play-count, frame and title views from a row
 * view and clears them on unbind. Each required lookup fails if an id is missing or its view has
 * another class. Unbind may run only once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LipSyncPPTListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LipSyncPPTListAdapter.ViewHolder holder;

  @UiThread
  public LipSyncPPTListAdapter$ViewHolder_ViewBinding(LipSyncPPTListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivPreviewView = Utils.findRequiredViewAsType(source, R.id.ivPreviewView, "field 'ivPreviewView'", ImageView.class);
    holder.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    holder.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LipSyncPPTListAdapter.ViewHolder holder = this.holder;
    // Reaching this with a null holder means the bindings were cleared before, so the call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The binding's reference goes first, then each of the four fields, leaving the holder without
    // any references to the row's views.
    this.holder = null;
    holder.ivPreviewView = null;
    holder.tvPlayNum = null;
    holder.flVideoLayout = null;
    holder.tvTitle = null;
  }
}
