/*
 * Looks up the TextView with id tvCateName in the row view and stores it in a
 * LiveRoomSubjectItemAdapter.ViewHolder, then nulls that field on unbind.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveRoomSubjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveRoomSubjectItemAdapter.ViewHolder target;

  @UiThread
  public LiveRoomSubjectItemAdapter$ViewHolder_ViewBinding(LiveRoomSubjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tvCateName, "field 'tvCateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomSubjectItemAdapter.ViewHolder target = this.target;
    // Because the first unbind clears target, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCateName = null;
  }
}
