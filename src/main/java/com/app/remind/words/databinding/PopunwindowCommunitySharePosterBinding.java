/*
 * Binds the popunwindow_community_share_poster layout to final typed fields: a Banner, a poster
 * text, a cancel text and four LinearLayout sections. Both inflate overloads funnel into bind,
 * which checks seven child ids in declaration order and stops at the first one missing. Only a
 * successful bind builds an instance, so callers can rely on every field being non-null.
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
import com.to.aboomy.banner.Banner;

public final class PopunwindowCommunitySharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout genPosterLayout;

  @NonNull
  public final LinearLayout maskLayout;

  @NonNull
  public final Banner posterBanner;

  @NonNull
  public final LinearLayout shareToFriendCircle;

  @NonNull
  public final LinearLayout shareToWx;

  @NonNull
  public final TextView posterText;

  /**
   * Takes views already checked by bind. The argument order must match the order bind passes them,
   * since several share the LinearLayout type and a swap would still compile.
   */
  private PopunwindowCommunitySharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout genPosterLayout,
      @NonNull LinearLayout maskLayout, @NonNull Banner posterBanner,
      @NonNull LinearLayout shareToFriendCircle, @NonNull LinearLayout shareToWx,
      @NonNull TextView posterText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.genPosterLayout = genPosterLayout;
    this.maskLayout = maskLayout;
    this.posterBanner = posterBanner;
    this.shareToFriendCircle = shareToFriendCircle;
    this.shareToWx = shareToWx;
    this.posterText = posterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopunwindowCommunitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopunwindowCommunitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is a separate
    // step so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.popunwindow_community_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopunwindowCommunitySharePosterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The community share layout's binding uses this id as well; the lookup searches only below
      // this root, so the two layouts do not clash.
      id = R.id.cancel_community_share;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llGenPoster;
      LinearLayout genPosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (genPosterLayout == null) {
        break missingId;
      }

      id = R.id.llMask;
      LinearLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.poster_share_banner;
      // If a view with this id exists but is not a Banner, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      Banner posterBanner = ViewBindings.findChildViewById(rootView, id);
      if (posterBanner == null) {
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

      id = R.id.tvPoster;
      TextView posterText = ViewBindings.findChildViewById(rootView, id);
      if (posterText == null) {
        break missingId;
      }

      return new PopunwindowCommunitySharePosterBinding((LinearLayout) rootView, cancelButton,
          genPosterLayout, maskLayout, posterBanner, shareToFriendCircle, shareToWx, posterText);
    }
    // Reached only by a break, so id holds the last id tried; for instance, a missing tvPoster
    // yields a message ending in id/tvPoster after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
