/*
 * Inflates or wraps the activity_gongzhonghao_detail layout and keeps typed references to its root
 * LinearLayout and fifteen required children. These are images, a progress bar, a shaped
 * container, a shaped button and a set of text views. The inflate overloads create the tree and
 * forward it to bind. bind resolves each child and builds the instance through the private
 * constructor only if none is missing. Callers use the public final fields and getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityGongzhonghaoDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the rootView that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView douYinProtocolImage;

  @NonNull
  public final ImageView picImage;

  /**
   * Declared as the library's ShapeLinearLayout rather than a plain LinearLayout, so the view
   * carrying llProtocol must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout protocolLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each text field is a plain TextView; the binding sets no text, and the values shown come from
   * the layout file until a caller changes them.
   */
  @NonNull
  public final TextView copyContentText;

  @NonNull
  public final TextView douYinProtocolText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView shareRequirementText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView publishDateText;

  @NonNull
  public final ShapeTextView shareEarnButton;

  @NonNull
  public final TextView signCountText;

  @NonNull
  public final TextView taskMemberCountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Only bind calls this, and only after all fifteen lookups succeed; the constructor itself
   * checks nothing.
   */
  private ActivityGongzhonghaoDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView douYinProtocolImage, @NonNull ImageView picImage,
      @NonNull ShapeLinearLayout protocolLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView copyContentText, @NonNull TextView douYinProtocolText,
      @NonNull TextView endTimeText, @NonNull TextView shareRequirementText,
      @NonNull TextView priceText, @NonNull TextView publishDateText,
      @NonNull ShapeTextView shareEarnButton, @NonNull TextView signCountText,
      @NonNull TextView taskMemberCountText, @NonNull TextView contentText,
      @NonNull MediumTextView titleText) {
    this.rootLayout = rootLayout;
    this.douYinProtocolImage = douYinProtocolImage;
    this.picImage = picImage;
    this.protocolLayout = protocolLayout;
    this.progressBar = progressBar;
    this.copyContentText = copyContentText;
    this.douYinProtocolText = douYinProtocolText;
    this.endTimeText = endTimeText;
    this.shareRequirementText = shareRequirementText;
    this.priceText = priceText;
    this.publishDateText = publishDateText;
    this.shareEarnButton = shareEarnButton;
    this.signCountText = signCountText;
    this.taskMemberCountText = taskMemberCountText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to passing a null parent and no attachment; the root gets no container layout
   * parameters and must be added to a window or view by the caller.
   */
  @NonNull
  public static ActivityGongzhonghaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongzhonghaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater is always false; the parent is used only to generate
    // layout parameters, and attachment is handled by the addView that follows.
    View root = inflater.inflate(R.layout.activity_gongzhonghao_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException instead of the missing-view exception when rootView is not a
   * LinearLayout or a found view does not match the declared type.
   */
  @NonNull
  public static ActivityGongzhonghaoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ID names. If both progressBar and tvPrice are
      // absent, progressBar is tried first and is the one reported.
      id = R.id.ivDouYinProtocol;
      ImageView douYinProtocolImage = ViewBindings.findChildViewById(rootView, id);
      if (douYinProtocolImage == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      ShapeLinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCopyContent;
      TextView copyContentText = ViewBindings.findChildViewById(rootView, id);
      if (copyContentText == null) {
        break missingId;
      }

      id = R.id.tvDouYinProtocol;
      TextView douYinProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (douYinProtocolText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // The field name does not follow this ID, so a search of the layout for the field name will
      // not find the view; the mapping exists only here.
      id = R.id.tvFenXiangYaoqiu;
      TextView shareRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (shareRequirementText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView publishDateText = ViewBindings.findChildViewById(rootView, id);
      if (publishDateText == null) {
        break missingId;
      }

      id = R.id.tvShareEarn;
      ShapeTextView shareEarnButton = ViewBindings.findChildViewById(rootView, id);
      if (shareEarnButton == null) {
        break missingId;
      }

      id = R.id.tvSignCount;
      TextView signCountText = ViewBindings.findChildViewById(rootView, id);
      if (signCountText == null) {
        break missingId;
      }

      id = R.id.tvTaskMemberCount;
      TextView taskMemberCountText = ViewBindings.findChildViewById(rootView, id);
      if (taskMemberCountText == null) {
        break missingId;
      }

      // The field contentText is bound to the ID tvText, another case where the field and ID names
      // differ.
      id = R.id.tvText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires the layout's outermost
      // element to be a LinearLayout.
      return new ActivityGongzhonghaoDetailBinding((LinearLayout) rootView, douYinProtocolImage,
          picImage, protocolLayout, progressBar, copyContentText, douYinProtocolText, endTimeText,
          shareRequirementText, priceText, publishDateText, shareEarnButton, signCountText,
          taskMemberCountText, contentText, titleText);
    }
    // Control gets here only through a break, so id is the ID of the lookup that just returned
    // null. If all checks through tvEndTime pass and tvFenXiangYaoqiu fails, id is
    // R.id.tvFenXiangYaoqiu, and getResourceName turns it into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
