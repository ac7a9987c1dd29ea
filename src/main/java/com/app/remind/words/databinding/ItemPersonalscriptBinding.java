/*
 * Gives typed access to eight views of the item_personalscript layout, beneath a LinearLayout
 * root, among them a FlowLayout, a ShapeLinearLayout, text views and one plain View. inflate
 * creates the views from the layout and passes the root to bind. bind looks up each child by ID
 * and constructs the binding only once all eight are found. If one is missing, bind stops there
 * and throws an exception naming its resource.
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
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemPersonalscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTagLayout;

  /**
   * A child found by ID item_root; it is not the binding's root, which is the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ShapeLinearLayout itemRoot;

  @NonNull
  public final ImageView ivMakeCover;

  @NonNull
  public final TextView startRemind;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateWordLengths;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRemindClick;

  private ItemPersonalscriptBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowTagLayout, @NonNull ShapeLinearLayout itemRoot,
      @NonNull ImageView ivMakeCover, @NonNull TextView startRemind, @NonNull TextView tvContent,
      @NonNull TextView tvDateWordLengths, @NonNull MediumTextView tvTitle,
      @NonNull View viewRemindClick) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.itemRoot = itemRoot;
    this.ivMakeCover = ivMakeCover;
    this.startRemind = startRemind;
    this.tvContent = tvContent;
    this.tvDateWordLengths = tvDateWordLengths;
    this.tvTitle = tvTitle;
    this.viewRemindClick = viewRemindClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. It is added to parent afterwards
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_personalscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalscriptBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and each stores its ID in id first, so a break leaves the first
    // missing one; if the first six views exist but tvTitle does not, id is R.id.tvTitle.
    missingId: {
      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.item_root;
      ShapeLinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ivMakeCover;
      ImageView ivMakeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeCover == null) {
        break missingId;
      }

      id = R.id.start_remind;
      TextView startRemind = ViewBindings.findChildViewById(rootView, id);
      if (startRemind == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      TextView tvDateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRemindClick;
      View viewRemindClick = ViewBindings.findChildViewById(rootView, id);
      if (viewRemindClick == null) {
        break missingId;
      }

      // Reached only with all eight views found; casting the root to LinearLayout throws
      // ClassCastException if the layout's top view has another type.
      return new ItemPersonalscriptBinding((LinearLayout) rootView, flowTagLayout, itemRoot,
          ivMakeCover, startRemind, tvContent, tvDateWordLengths, tvTitle, viewRemindClick);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
