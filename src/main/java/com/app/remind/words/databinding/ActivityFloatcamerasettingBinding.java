/*
 * Binds the activity_floatcamerasetting layout, whose LinearLayout root holds two RecyclerViews:
 * rvHasChoice and rvWaitChoice. inflate builds the tree and passes its root to bind, which finds
 * both lists in turn. A binding is built only when both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityFloatcamerasettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHasChoice;

  @NonNull
  public final RecyclerView rvWaitChoice;

  private ActivityFloatcamerasettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHasChoice, @NonNull RecyclerView rvWaitChoice) {
    this.rootView = rootView;
    this.rvHasChoice = rvHasChoice;
    this.rvWaitChoice = rvWaitChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatcamerasettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatcamerasettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it afterwards when
    // asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_floatcamerasetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatcamerasettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // rvHasChoice is checked before rvWaitChoice. If both are missing, id is R.id.rvHasChoice at
    // the break, so only that name appears in the message.
    missingId: {
      id = R.id.rvHasChoice;
      RecyclerView rvHasChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvHasChoice == null) {
        break missingId;
      }

      id = R.id.rvWaitChoice;
      RecyclerView rvWaitChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitChoice == null) {
        break missingId;
      }

      // Both lists were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityFloatcamerasettingBinding((LinearLayout) rootView, rvHasChoice,
          rvWaitChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
