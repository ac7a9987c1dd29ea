/*
 * Binds the activity_subscribe_center layout, of which only one RecyclerView is bound, alongside
 * the LinearLayout root. inflate builds the tree, and bind finds the list by its id, returning the
 * binding or throwing a NullPointerException that names that id.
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

public final class ActivitySubscribeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is bound only as a view; this class sets no adapter on it, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView certificationList;

  private ActivitySubscribeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView certificationList) {
    this.rootView = rootView;
    this.certificationList = certificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root as the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_certification_info;
      RecyclerView certificationList = ViewBindings.findChildViewById(rootView, id);
      if (certificationList == null) {
        break missingId;
      }

      // Only one lookup can fail, so the exception path below always names
      // recycler_certification_info.
      return new ActivitySubscribeCenterBinding((LinearLayout) rootView, certificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
