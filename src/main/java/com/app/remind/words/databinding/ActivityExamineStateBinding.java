/*
 * Binds the activity_examine_state layout, a LinearLayout root holding seven required views: text
 * views, two image views and a nested LinearLayout. The two inflate overloads both end in bind,
 * which resolves each id under the root in turn. bind either returns a binding with all seven
 * fields set or throws a NullPointerException naming the first id it could not find. Callers keep
 * the returned object and use its public fields and getRoot instead of searching the view tree
 * again.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityExamineStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examineStateDesTv;

  @NonNull
  public final ImageView examineStateIv;

  @NonNull
  public final LinearLayout examineStateReturnLayout;

  @NonNull
  public final TextView examineStateReturnTask;

  @NonNull
  public final TextView examineStateReturnTv;

  @NonNull
  public final ImageView examineStateServiceCode;

  @NonNull
  public final TextView examineStateTv;

  private ActivityExamineStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examineStateDesTv, @NonNull ImageView examineStateIv,
      @NonNull LinearLayout examineStateReturnLayout, @NonNull TextView examineStateReturnTask,
      @NonNull TextView examineStateReturnTv, @NonNull ImageView examineStateServiceCode,
      @NonNull TextView examineStateTv) {
    this.rootView = rootView;
    this.examineStateDesTv = examineStateDesTv;
    this.examineStateIv = examineStateIv;
    this.examineStateReturnLayout = examineStateReturnLayout;
    this.examineStateReturnTask = examineStateReturnTask;
    this.examineStateReturnTv = examineStateReturnTv;
    this.examineStateServiceCode = examineStateServiceCode;
    this.examineStateTv = examineStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's own root, which
    // bind needs. Passing the parent still lets the root's layout params be built for that parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_examine_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // The order of these lookups decides which id the error reports. For example, if only
    // examine_state_return_tv and examine_state_tv are absent, the break happens at
    // examine_state_return_tv and examine_state_tv is never checked.
    missingId: {
      id = R.id.examine_state_des_tv;
      TextView examineStateDesTv = ViewBindings.findChildViewById(rootView, id);
      if (examineStateDesTv == null) {
        break missingId;
      }

      id = R.id.examine_state_iv;
      ImageView examineStateIv = ViewBindings.findChildViewById(rootView, id);
      if (examineStateIv == null) {
        break missingId;
      }

      id = R.id.examine_state_return_layout;
      LinearLayout examineStateReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineStateReturnLayout == null) {
        break missingId;
      }

      id = R.id.examine_state_return_task;
      TextView examineStateReturnTask = ViewBindings.findChildViewById(rootView, id);
      if (examineStateReturnTask == null) {
        break missingId;
      }

      id = R.id.examine_state_return_tv;
      TextView examineStateReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (examineStateReturnTv == null) {
        break missingId;
      }

      id = R.id.examine_state_service_code;
      ImageView examineStateServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (examineStateServiceCode == null) {
        break missingId;
      }

      id = R.id.examine_state_tv;
      TextView examineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (examineStateTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityExamineStateBinding((LinearLayout) rootView, examineStateDesTv,
          examineStateIv, examineStateReturnLayout, examineStateReturnTask, examineStateReturnTv,
          examineStateServiceCode, examineStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
