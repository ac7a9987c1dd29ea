/*
 * Binds the activity_poster_share layout: a LinearLayout root holding a Banner, three
 * LinearLayouts, a ShapeTextView and a TextView. inflate creates the views and passes the root to
 * bind. bind finds the six children by ID in turn and builds the holder only when all are present,
 * otherwise throwing with the first missing ID. The banner uses R.id.poster_share_banner, the same
 * ID that ActivityPosterShare2Binding reads.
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
import com.valrivio.library.widget.shape.ShapeTextView;
import com.to.aboomy.banner.Banner;

public final class ActivityPosterShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout shareToFriendCircleLayout;

  @NonNull
  public final LinearLayout shareToSaveLayout;

  @NonNull
  public final LinearLayout shareToWxLayout;

  /**
   * Typed as ShapeTextView, so the view at R.id.tvCopyInviteCode must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView copyInviteCodeText;

  @NonNull
  public final TextView myInviteCodeText;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityPosterShareBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout shareToFriendCircleLayout,
      @NonNull LinearLayout shareToSaveLayout, @NonNull LinearLayout shareToWxLayout,
      @NonNull ShapeTextView copyInviteCodeText, @NonNull TextView myInviteCodeText) {
    this.rootView = rootView;
    this.banner = banner;
    this.shareToFriendCircleLayout = shareToFriendCircleLayout;
    this.shareToSaveLayout = shareToSaveLayout;
    this.shareToWxLayout = shareToWxLayout;
    this.copyInviteCodeText = copyInviteCodeText;
    this.myInviteCodeText = myInviteCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order: the banner, the three share layouts, then the two invite-code
    // texts. The first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.poster_share_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.share_to_friend_circle;
      LinearLayout shareToFriendCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriendCircleLayout == null) {
        break missingId;
      }

      id = R.id.share_to_save;
      LinearLayout shareToSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToSaveLayout == null) {
        break missingId;
      }

      id = R.id.share_to_wx;
      LinearLayout shareToWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToWxLayout == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      ShapeTextView copyInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (copyInviteCodeText == null) {
        break missingId;
      }

      id = R.id.tvMyInviteCode;
      TextView myInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (myInviteCodeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPosterShareBinding((LinearLayout) rootView, banner,
          shareToFriendCircleLayout, shareToSaveLayout, shareToWxLayout, copyInviteCodeText,
          myInviteCodeText);
    }
    // For example, with the banner and R.id.share_to_friend_circle present but R.id.share_to_save
    // missing, the third check breaks out, and the message carries the resource name of
    // R.id.share_to_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
