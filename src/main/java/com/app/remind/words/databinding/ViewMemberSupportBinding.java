/*
 * Binds the view_member_support layout to three text views, under R.id.land, R.id.time and
 * R.id.view_member_support_title_tv, inside a LinearLayout root. bind finds them in that order and
 * either constructs the instance or throws a NullPointerException naming the first absent ID. The
 * inflate overloads create the tree, optionally add it to a parent, and call bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ViewMemberSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView landText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ViewMemberSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView landText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.landText = landText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so its root's layout parameters were not resolved against any
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberSupportBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each assignment to id happens just before its search, so a break at the time lookup leaves
    // id at R.id.time, not at R.id.land.
    missingId: {
      id = R.id.land;
      TextView landText = ViewBindings.findChildViewById(rootView, id);
      if (landText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_member_support_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root cast still needs a LinearLayout.
      return new ViewMemberSupportBinding((LinearLayout) rootView, landText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
