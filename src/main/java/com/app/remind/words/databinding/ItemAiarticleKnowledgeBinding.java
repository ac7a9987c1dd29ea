/*
 * Gives typed access to the views of the item_aiarticle_knowledge layout. Either inflate overload
 * creates the layout and passes its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up the ten required children in a fixed order and casts the root to
 * ShapeLinearLayout. It then builds the instance through the private constructor, so every public
 * field is non-null once an instance exists. If any child is missing, bind throws and no partial
 * binding is returned.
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

public final class ItemAiarticleKnowledgeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares the narrower ShapeLinearLayout
   * return type.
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
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemAiarticleKnowledgeBinding(@NonNull ShapeLinearLayout rootLayout,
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
  public static ItemAiarticleKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; the caller must
    // attach it and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiarticleKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attach is false so
    // the call returns the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_aiarticle_knowledge, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiarticleKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed.
    // Reaching the return inside means all ten lookups succeeded.
    missingId: {
      id = R.id.ivCollect;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when no descendant has the ID.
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
      // The generic result is cast to the assigned type, so a view with this ID but a different
      // class throws ClassCastException here instead of yielding null.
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

      // The layout's root must be a ShapeLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemAiarticleKnowledgeBinding((ShapeLinearLayout) rootView, collectImage,
          collectLayout, copyLayout, viewAllLayout, collectText, contentText, copyText,
          sourceAndDateText, titleText, viewAllText);
    }
    // Example: if ivCollect and llCollect are found but llCopy is not, id is R.id.llCopy here.
    // getResourceName then gives a name in the form package:id/llCopy, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
