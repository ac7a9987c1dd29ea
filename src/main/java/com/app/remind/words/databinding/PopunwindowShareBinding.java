/*
 * Wraps the popunwindow_share layout, exposing its two LinearLayout share targets and its
 * LinearLayout root. inflate creates the tree from the resource, and bind verifies both children
 * before building the binding, throwing a NullPointerException that names the first id not found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopunwindowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareToFriendCircle;

  @NonNull
  public final LinearLayout shareToWx;

  private PopunwindowShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareToFriendCircle, @NonNull LinearLayout shareToWx) {
    this.rootView = rootView;
    this.shareToFriendCircle = shareToFriendCircle;
    this.shareToWx = shareToWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind; the binding holds no other state
    // besides the two child fields.
    return rootView;
  }

  @NonNull
  public static PopunwindowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopunwindowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popunwindow_share, parent, false);
    // Requires a non-null parent when true; addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopunwindowShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.share_to_friend_circle;
      LinearLayout shareToFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.share_to_wx;
      LinearLayout shareToWx = ViewBindings.findChildViewById(rootView, id);
      if (shareToWx == null) {
        break missingId;
      }

      // Both lookups passed; casting the root to LinearLayout throws ClassCastException for any
      // other root type.
      return new PopunwindowShareBinding((LinearLayout) rootView, shareToFriendCircle, shareToWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
