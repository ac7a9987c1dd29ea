/*
 * Binds the dialog_account_visiable layout. inflate builds the view tree, bind resolves an
 * ImageView and two ShapeTextView children by id, and the private constructor stores them with the
 * ShapeLinearLayout root. Any absent child stops binding with a NullPointerException that names
 * its id, so an instance exists only with all three fields set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Binds the dialog_account_visiable layout, whose root is a ShapeLinearLayout from the com.valrivio
 * library rather than a platform layout.
 */
public final class DialogAccountVisiableBinding implements ViewBinding {
  /**
   * Filled by casting the bound view, so bind throws ClassCastException when handed a view that is
   * not a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivFansPublic;

  /**
   * findChildViewById returns a generic type, so the cast happens at the assignment in bind. A
   * layout element of another class under tvClose fails there with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final ShapeTextView tvGoDouYin;

  private DialogAccountVisiableBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivFansPublic, @NonNull ShapeTextView tvClose,
      @NonNull ShapeTextView tvGoDouYin) {
    this.rootView = rootView;
    this.ivFansPublic = ivFansPublic;
    this.tvClose = tvClose;
    this.tvGoDouYin = tvGoDouYin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountVisiableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountVisiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. Attachment is done below so that root
    // stays the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_account_visiable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountVisiableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFansPublic;
      ImageView ivFansPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivFansPublic == null) {
        break missingId;
      }

      // Checked only after ivFansPublic was found. The order of these lookups decides which id the
      // exception names when several are absent.
      id = R.id.tvClose;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvGoDouYin;
      ShapeTextView tvGoDouYin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDouYin == null) {
        break missingId;
      }

      return new DialogAccountVisiableBinding((ShapeLinearLayout) rootView, ivFansPublic, tvClose,
          tvGoDouYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
