/*
 * Gives typed access to the popunwindow_community_share layout: a cancel text and two LinearLayout
 * share targets under a LinearLayout root. inflate produces the views, and bind checks the three
 * children in order, building the binding only when all of them are found.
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

public final class PopunwindowCommunityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout shareToFriendCircle;

  @NonNull
  public final LinearLayout shareToWx;

  /**
   * Private, so bind is the only path that creates an instance, and bind passes only views it has
   * already null-checked.
   */
  private PopunwindowCommunityShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout shareToFriendCircle,
      @NonNull LinearLayout shareToWx) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareToFriendCircle = shareToFriendCircle;
    this.shareToWx = shareToWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopunwindowCommunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopunwindowCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popunwindow_community_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopunwindowCommunityShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_community_share;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // The cast to LinearLayout happens only after all three lookups pass; a root of another type
      // throws ClassCastException.
      return new PopunwindowCommunityShareBinding((LinearLayout) rootView, cancelButton,
          shareToFriendCircle, shareToWx);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, the
    // message ends in id/share_to_wx when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
