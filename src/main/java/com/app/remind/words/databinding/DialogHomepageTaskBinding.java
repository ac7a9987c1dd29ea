/*
 * Wraps the dialog_homepage_task layout in a typed holder: inflate parses the layout and hands its
 * root to bind, which looks up each required child by ID and passes all of them to the private
 * constructor. As a result, every public field is set once and is never null afterwards. Callers
 * either inflate a fresh tree or bind one that already exists, and both paths end in bind. A
 * missing child stops construction with an exception that names its ID. The root is kept privately
 * and exposed through getRoot as a RelativeLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * Instances come only from bind, because the constructor is private, and an instance keeps the
 * whole wrapped view tree reachable for as long as it is held.
 */
public final class DialogHomepageTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout whose root is another
   * type fails in bind with a ClassCastException rather than here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrownTop;

  /**
   * The six day line views are typed as plain View, not ImageView, so image-specific calls on them
   * need a cast; there are six of these against seven sign icons and seven sign texts.
   */
  @NonNull
  public final View ivDay1Line;

  @NonNull
  public final View ivDay2Line;

  @NonNull
  public final View ivDay3Line;

  @NonNull
  public final View ivDay4Line;

  @NonNull
  public final View ivDay5Line;

  @NonNull
  public final View ivDay6Line;

  @NonNull
  public final ImageView ivSignDay1;

  @NonNull
  public final ImageView ivSignDay2;

  @NonNull
  public final ImageView ivSignDay3;

  @NonNull
  public final ImageView ivSignDay4;

  @NonNull
  public final ImageView ivSignDay5;

  @NonNull
  public final ImageView ivSignDay6;

  @NonNull
  public final ImageView ivSignDay7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSignTextDay1;

  @NonNull
  public final TextView tvSignTextDay2;

  @NonNull
  public final TextView tvSignTextDay3;

  @NonNull
  public final TextView tvSignTextDay4;

  @NonNull
  public final TextView tvSignTextDay5;

  @NonNull
  public final TextView tvSignTextDay6;

  @NonNull
  public final TextView tvSignTextDay7;

  /**
   * Stores references only, since every null check has already passed in bind; the argument order
   * must match the field list, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private DialogHomepageTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCrownTop, @NonNull View ivDay1Line, @NonNull View ivDay2Line,
      @NonNull View ivDay3Line, @NonNull View ivDay4Line, @NonNull View ivDay5Line,
      @NonNull View ivDay6Line, @NonNull ImageView ivSignDay1, @NonNull ImageView ivSignDay2,
      @NonNull ImageView ivSignDay3, @NonNull ImageView ivSignDay4, @NonNull ImageView ivSignDay5,
      @NonNull ImageView ivSignDay6, @NonNull ImageView ivSignDay7,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull TextView tvSignTextDay1, @NonNull TextView tvSignTextDay2,
      @NonNull TextView tvSignTextDay3, @NonNull TextView tvSignTextDay4,
      @NonNull TextView tvSignTextDay5, @NonNull TextView tvSignTextDay6,
      @NonNull TextView tvSignTextDay7) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCrownTop = ivCrownTop;
    this.ivDay1Line = ivDay1Line;
    this.ivDay2Line = ivDay2Line;
    this.ivDay3Line = ivDay3Line;
    this.ivDay4Line = ivDay4Line;
    this.ivDay5Line = ivDay5Line;
    this.ivDay6Line = ivDay6Line;
    this.ivSignDay1 = ivSignDay1;
    this.ivSignDay2 = ivSignDay2;
    this.ivSignDay3 = ivSignDay3;
    this.ivSignDay4 = ivSignDay4;
    this.ivSignDay5 = ivSignDay5;
    this.ivSignDay6 = ivSignDay6;
    this.ivSignDay7 = ivSignDay7;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvSignTextDay1 = tvSignTextDay1;
    this.tvSignTextDay2 = tvSignTextDay2;
    this.tvSignTextDay3 = tvSignTextDay3;
    this.tvSignTextDay4 = tvSignTextDay4;
    this.tvSignTextDay5 = tvSignTextDay5;
    this.tvSignTextDay6 = tvSignTextDay6;
    this.tvSignTextDay7 = tvSignTextDay7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, typed as RelativeLayout so no cast is needed to
    // use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static DialogHomepageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the XML that depend on a parent are
    // not resolved and the tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomepageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params; attaching is always
    // false here and is done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_homepage_task, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomepageTaskBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out with its ID.
    int id;
    // The labelled block is a single exit: any break skips the return and falls through to the
    // error lines after it, with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCrownTop;
      ImageView ivCrownTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownTop == null) {
        break missingId;
      }

      // For example, if ivDay3Line were absent, the lookups for ivClose, ivCrownTop, ivDay1Line
      // and ivDay2Line succeed, id becomes R.id.ivDay3Line, the break fires, and the remaining 19
      // of the 24 lookups never run.
      id = R.id.ivDay1Line;
      View ivDay1Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1Line == null) {
        break missingId;
      }

      id = R.id.ivDay2Line;
      View ivDay2Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay2Line == null) {
        break missingId;
      }

      id = R.id.ivDay3Line;
      View ivDay3Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay3Line == null) {
        break missingId;
      }

      id = R.id.ivDay4Line;
      View ivDay4Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay4Line == null) {
        break missingId;
      }

      id = R.id.ivDay5Line;
      View ivDay5Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5Line == null) {
        break missingId;
      }

      id = R.id.ivDay6Line;
      View ivDay6Line = ViewBindings.findChildViewById(rootView, id);
      if (ivDay6Line == null) {
        break missingId;
      }

      id = R.id.ivSignDay1;
      ImageView ivSignDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay1 == null) {
        break missingId;
      }

      id = R.id.ivSignDay2;
      ImageView ivSignDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay2 == null) {
        break missingId;
      }

      id = R.id.ivSignDay3;
      ImageView ivSignDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay3 == null) {
        break missingId;
      }

      id = R.id.ivSignDay4;
      ImageView ivSignDay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay4 == null) {
        break missingId;
      }

      id = R.id.ivSignDay5;
      ImageView ivSignDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay5 == null) {
        break missingId;
      }

      id = R.id.ivSignDay6;
      ImageView ivSignDay6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay6 == null) {
        break missingId;
      }

      id = R.id.ivSignDay7;
      ImageView ivSignDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDay7 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The local variable's type fixes the cast of the lookup result, so a view with this ID but
      // of another class fails with a ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay1;
      TextView tvSignTextDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay1 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay2;
      TextView tvSignTextDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay2 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay3;
      TextView tvSignTextDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay3 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay4;
      TextView tvSignTextDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay4 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay5;
      TextView tvSignTextDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay5 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay6;
      TextView tvSignTextDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay6 == null) {
        break missingId;
      }

      id = R.id.tvSignTextDay7;
      TextView tvSignTextDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTextDay7 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast assumes the layout root is a
      // RelativeLayout.
      return new DialogHomepageTaskBinding((RelativeLayout) rootView, ivClose, ivCrownTop,
          ivDay1Line, ivDay2Line, ivDay3Line, ivDay4Line, ivDay5Line, ivDay6Line, ivSignDay1,
          ivSignDay2, ivSignDay3, ivSignDay4, ivSignDay5, ivSignDay6, ivSignDay7, recyclerView,
          tvCopy, tvSignTextDay1, tvSignTextDay2, tvSignTextDay3, tvSignTextDay4, tvSignTextDay5,
          tvSignTextDay6, tvSignTextDay7);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
