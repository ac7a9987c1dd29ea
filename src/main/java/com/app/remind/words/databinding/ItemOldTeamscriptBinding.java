/*
 * Holds direct references to the eleven child views of the item_old_teamscript layout, whose root
 * is a LinearLayout, so callers can fill in a row without repeated lookups. Both inflate overloads
 * build the view tree from that layout resource and hand its root to bind. bind looks up each
 * child by ID, casts the root and calls the private constructor only once every view has been
 * found. All fields are final and set once by the constructor, and they and getRoot point into the
 * same view tree, so the view returned by getRoot is the one to place on screen.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;

public final class ItemOldTeamscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaterialAudio;

  @NonNull
  public final TextView tvMaterialDoc;

  @NonNull
  public final TextView tvMaterialGood;

  @NonNull
  public final TextView tvMaterialLink;

  @NonNull
  public final TextView tvMaterialPic;

  @NonNull
  public final TextView tvMaterialVideo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final MediumTextView tvScriptTitle;

  /**
   * Reachable only through bind, which passes a non-null value for every argument.
   */
  private ItemOldTeamscriptBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvMaterialAudio,
      @NonNull TextView tvMaterialDoc, @NonNull TextView tvMaterialGood,
      @NonNull TextView tvMaterialLink, @NonNull TextView tvMaterialPic,
      @NonNull TextView tvMaterialVideo, @NonNull TextView tvNickName,
      @NonNull TextView tvPublishDate, @NonNull MediumTextView tvScriptTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvMaterialAudio = tvMaterialAudio;
    this.tvMaterialDoc = tvMaterialDoc;
    this.tvMaterialGood = tvMaterialGood;
    this.tvMaterialLink = tvMaterialLink;
    this.tvMaterialPic = tvMaterialPic;
    this.tvMaterialVideo = tvMaterialVideo;
    this.tvNickName = tvNickName;
    this.tvPublishDate = tvPublishDate;
    this.tvScriptTitle = tvScriptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldTeamscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldTeamscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root rather than the parent,
    // while a given parent still shapes the root's layout params. Adding the view by hand
    // afterwards has the same effect as attaching, and when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_old_teamscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldTeamscriptBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id always
    // holds the ID of the last lookup tried, so after a break it names the missing view: if
    // ivAvatar and tvContent are found but tvMaterialAudio is not, id is R.id.tvMaterialAudio when
    // the block exits.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMaterialAudio;
      TextView tvMaterialAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialAudio == null) {
        break missingId;
      }

      id = R.id.tvMaterialDoc;
      TextView tvMaterialDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialDoc == null) {
        break missingId;
      }

      id = R.id.tvMaterialGood;
      TextView tvMaterialGood = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialGood == null) {
        break missingId;
      }

      id = R.id.tvMaterialLink;
      TextView tvMaterialLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialLink == null) {
        break missingId;
      }

      id = R.id.tvMaterialPic;
      TextView tvMaterialPic = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialPic == null) {
        break missingId;
      }

      id = R.id.tvMaterialVideo;
      TextView tvMaterialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialVideo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvScriptTitle;
      MediumTextView tvScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemOldTeamscriptBinding((LinearLayout) rootView, ivAvatar, tvContent,
          tvMaterialAudio, tvMaterialDoc, tvMaterialGood, tvMaterialLink, tvMaterialPic,
          tvMaterialVideo, tvNickName, tvPublishDate, tvScriptTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
