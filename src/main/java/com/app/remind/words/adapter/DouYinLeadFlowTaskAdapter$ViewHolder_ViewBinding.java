/*
 * Attaches the ten widget fields of a lead-flow task row holder to views looked up by id in the
 * row's layout, and releases them in unbind. The constructor sets all fields together, and unbind
 * may run only once per binding.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class DouYinLeadFlowTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it before clearing the holder's fields.
   */
  private DouYinLeadFlowTaskAdapter.ViewHolder target;

  @UiThread
  public DouYinLeadFlowTaskAdapter$ViewHolder_ViewBinding(
      DouYinLeadFlowTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw; the quoted string
    // names the field in that error.
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", MediumTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvIsMine = Utils.findRequiredViewAsType(source, R.id.tvIsMine, "field 'tvIsMine'", ShapeTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.rvAvatarList = Utils.findRequiredViewAsType(source, R.id.rvAvatarList, "field 'rvAvatarList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
    target.tvHasFaFang = Utils.findRequiredViewAsType(source, R.id.tvHasFaFang, "field 'tvHasFaFang'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinLeadFlowTaskAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the second call sees null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes the holder drop its references to the row's views.
    target.tvTaskTitle = null;
    target.tvStatus = null;
    target.tvIsMine = null;
    target.tvPrice = null;
    target.llTitle = null;
    target.rvAvatarList = null;
    target.progressBar = null;
    target.tvDeadline = null;
    target.tvHasFaFang = null;
    target.tvOperate = null;
  }
}
