/*
 * Exposes the five text children of item_myaiscript_horizontal under a ShapeLinearLayout root; two
 * of them are typed as the library's DrawableTextView and MediumTextView. inflate creates the tree
 * and calls bind, which resolves tvContent, tvCopy, tvDateWordLengths, tvSubject and tvTitle in
 * that order and constructs the object only when all five exist. Fields, types and lookup order
 * match the vertical binding in this package, and only the inflated layout resource differs.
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

public final class ItemMyaiscriptHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The plain TextView fields accept any TextView subclass in the layout. tvCopy and tvTitle need
   * their specific library classes for their assignments to succeed.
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

  private ItemMyaiscriptHorizontalBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemMyaiscriptHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaiscriptHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching is left to addView, so the
    // inflater returns the root rather than the parent. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_myaiscript_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaiscriptHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      // The lookup is generic, so if the view with this id is not a DrawableTextView, the
      // assignment throws a ClassCastException rather than reaching the missing-id path.
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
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

      return new ItemMyaiscriptHorizontalBinding((ShapeLinearLayout) rootView, tvContent, tvCopy,
          tvDateWordLengths, tvSubject, tvTitle);
    }
    // id still holds the lookup that failed. If the layout lacks only tvSubject, the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
