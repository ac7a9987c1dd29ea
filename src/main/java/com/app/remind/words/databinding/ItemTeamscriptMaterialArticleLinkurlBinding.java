/*
 * Binds a material row for an article link: a ShapeRelativeLayout root with a rounded cover image,
 * a delete icon, a content container holding the text, and a copy control. inflate creates the
 * view and hands it to bind, which searches the tree once for all five children in a fixed order
 * and throws naming the first one absent. The resulting object keeps those views in public final
 * fields, so code filling the row reads them directly instead of repeating the lookups.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemTeamscriptMaterialArticleLinkurlBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final DrawableTextView copy;

  /**
   * contentLayout and content are separate views, the LinearLayout at llContent and the TextView
   * at tvContent; they are passed in that order and must not be swapped.
   */
  private ItemTeamscriptMaterialArticleLinkurlBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundImageView cover, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView content,
      @NonNull DrawableTextView copy) {
    this.rootView = rootView;
    this.cover = cover;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.content = content;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptMaterialArticleLinkurlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build params from, so the root's XML
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptMaterialArticleLinkurlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built from it; attachment is left to the next
    // lines, so a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_teamscript_material_article_linkurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptMaterialArticleLinkurlBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Order matters for the error: if ivDelete and tvCopy were both missing, the break happens at
    // ivDelete and only that name is reported.
    missingId: {
      id = R.id.ivCover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // The assignment type is DrawableTextView; a plain TextView at tvCopy would fail with
      // ClassCastException here rather than reach the missing-view branch.
      DrawableTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeRelativeLayout, or it throws ClassCastException.
      return new ItemTeamscriptMaterialArticleLinkurlBinding((ShapeRelativeLayout) rootView, cover,
          deleteIcon, contentLayout, content, copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
