/*
 * Binds the dialog_partner_welfare layout to typed fields. bind finds a close icon, a
 * RoundImageView and two ShapeTextView children under a RelativeLayout root, and inflate feeds
 * bind the freshly built layout root. Any missing child aborts with a NullPointerException that
 * names the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Fields are final and set once in the private constructor from lookups under a single rootView,
 * so one binding never mixes views from different roots.
 */
public final class DialogPartnerWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivPoster;

  @NonNull
  public final ShapeTextView tvCopyLinkUrl;

  @NonNull
  public final ShapeTextView tvSavePost;

  private DialogPartnerWelfareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivPoster, @NonNull ShapeTextView tvCopyLinkUrl,
      @NonNull ShapeTextView tvSavePost) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.tvCopyLinkUrl = tvCopyLinkUrl;
    this.tvSavePost = tvSavePost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, not the parent, which bind relies on
    // for its cast and lookups.
    View root = inflater.inflate(R.layout.dialog_partner_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break means some lookup returned null; reaching its end means all four
    // lookups succeeded and the method returns.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      RoundImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tvCopyLinkUrl;
      ShapeTextView tvCopyLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLinkUrl == null) {
        break missingId;
      }

      id = R.id.tvSavePost;
      ShapeTextView tvSavePost = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePost == null) {
        break missingId;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogPartnerWelfareBinding((RelativeLayout) rootView, ivClose, ivPoster,
          tvCopyLinkUrl, tvSavePost);
    }
    // This line is reached only after a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
