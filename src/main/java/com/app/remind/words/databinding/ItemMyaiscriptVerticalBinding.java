/*
 * Binds the item_myaiscript_vertical layout: a ShapeLinearLayout root with tvContent, tvCopy,
 * tvDateWordLengths, tvSubject and tvTitle beneath it. Callers get an instance from inflate, which
 * inflates and optionally attaches the tree before handing it to bind, or from bind on an existing
 * tree. Fields, types and lookup order match the horizontal binding, and only the layout resource
 * differs.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemMyaiscriptVerticalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * All five view fields are final and set once in the constructor. bind returns an instance only
   * after every lookup has succeeded, so none of them is null.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvCopy;

  @NonNull
  public final TextView tvDateWordLengths;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemMyaiscriptVerticalBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull DrawableTextView tvCopy,
      @NonNull TextView tvDateWordLengths, @NonNull TextView tvSubject,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDateWordLengths = tvDateWordLengths;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaiscriptVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaiscriptVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which bind needs, instead
    // of the parent that a true flag would return.
    View root = inflater.inflate(R.layout.item_myaiscript_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaiscriptVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      // tvDateWordLengths is looked up third, so a failure here means tvContent and tvCopy were
      // already found.
      TextView tvDateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties bind to the layout's own ShapeLinearLayout root. A different root type
      // throws a ClassCastException after all the lookups pass.
      return new ItemMyaiscriptVerticalBinding((ShapeLinearLayout) rootView, tvContent, tvCopy,
          tvDateWordLengths, tvSubject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
