/*
 * Gives typed access to the views of the item_aiarticle_paragraph layout, with the same ten
 * children and field types as the knowledge item binding. Both inflate overloads end in bind,
 * which finds each required child by ID in order and casts the root to ShapeLinearLayout. It then
 * returns a fully populated instance. A missing child makes bind throw with that child's resource
 * name, so callers never see a null field.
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

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemAiarticleParagraphBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its static type fixes what the layout's top-level element must
   * be.
   */
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout viewAllLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView sourceAndDateText;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final TextView viewAllText;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ItemAiarticleParagraphBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ImageView collectImage, @NonNull LinearLayout collectLayout,
      @NonNull LinearLayout copyLayout, @NonNull LinearLayout viewAllLayout,
      @NonNull TextView collectText, @NonNull ExpandableTextView contentText,
      @NonNull TextView copyText, @NonNull TextView sourceAndDateText,
      @NonNull MediumTextView titleText, @NonNull TextView viewAllText) {
    this.rootLayout = rootLayout;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.copyLayout = copyLayout;
    this.viewAllLayout = viewAllLayout;
    this.collectText = collectText;
    this.contentText = contentText;
    this.copyText = copyText;
    this.sourceAndDateText = sourceAndDateText;
    this.titleText = titleText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiarticleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root has no container-derived LayoutParams and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiarticleParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that the returned View is the item
    // root; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.item_aiarticle_paragraph, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiarticleParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup; id is overwritten before each
    // lookup so that after a break it names the first view not found.
    missingId: {
      id = R.id.ivCollect;
      // Looks through rootView's descendants only; a null result sends control to the error path
      // below.
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Assigning to ExpandableTextView casts the found view, so a plain TextView carrying
      // tvContent would throw ClassCastException rather than break.
      ExpandableTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvSourceAndDate;
      TextView sourceAndDateText = ViewBindings.findChildViewById(rootView, id);
      if (sourceAndDateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ShapeLinearLayout.
      return new ItemAiarticleParagraphBinding((ShapeLinearLayout) rootView, collectImage,
          collectLayout, copyLayout, viewAllLayout, collectText, contentText, copyText,
          sourceAndDateText, titleText, viewAllText);
    }
    // Example: with tvTitle absent but the eight lookups before it successful, id equals
    // R.id.tvTitle. The message then ends with the full resource name for tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
