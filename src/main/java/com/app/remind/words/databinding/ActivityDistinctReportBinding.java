/*
 * Binds a report layout with a copy Button and two TextView fields, one under tvCmdStr and one
 * under tvReport. inflate builds the tree from R.layout.activity_distinct_report and passes the
 * root to bind, which finds the three views and builds the object. bind throws a
 * NullPointerException if any id is absent, so callers can use every field without null checks.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityDistinctReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView cmdText;

  @NonNull
  public final TextView reportText;

  /**
   * Private; only bind builds instances, after all three lookups succeed.
   */
  private ActivityDistinctReportBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull TextView cmdText, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.cmdText = cmdText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinctReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinctReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does when attachToParent is true. That call
    // needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_distinct_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinctReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnCopy;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The id tvCmdStr is bound to the field cmdText. The layout must keep the id, not the field
      // name.
      id = R.id.tvCmdStr;
      TextView cmdText = ViewBindings.findChildViewById(rootView, id);
      if (cmdText == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityDistinctReportBinding((LinearLayout) rootView, copyButton, cmdText,
          reportText);
    }
    // If both tvCmdStr and tvReport are absent, the message names tvCmdStr, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
