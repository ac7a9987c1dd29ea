/*
 * Binds the activity_frame_show layout: a RelativeLayout root holding buttons, two text fields,
 * two image views and several containers, each exposed as a final typed field. The inflate methods
 * build the tree from the layout and pass it to bind. bind finds every required view by id and
 * creates the binding through the private constructor, or throws naming the first view it could
 * not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFrameShowBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; bind passes the same RelativeLayout here and into
   * layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button btnBackground;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final Button btnSelectFrame;

  @NonNull
  public final Button btnSelectImage;

  @NonNull
  public final EditText etSubtitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivPhoneFrame;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View llBlank;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is always the same object as
   * getRoot.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this. Arguments are stored in the order given, which must match the field
   * order bind uses, since several adjacent parameters share a type.
   */
  private ActivityFrameShowBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View backgroundView, @NonNull Button btnBackground,
      @NonNull RoundTextView btnSave, @NonNull Button btnSelectFrame,
      @NonNull Button btnSelectImage, @NonNull EditText etSubtitle, @NonNull EditText etTitle,
      @NonNull FrameLayout frameLayout, @NonNull ShapeableImageView ivContent,
      @NonNull ImageView ivPhoneFrame, @NonNull LinearLayout layoutBottomView,
      @NonNull ConstraintLayout layoutContent, @NonNull View llBlank, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout layoutRoot, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.btnBackground = btnBackground;
    this.btnSave = btnSave;
    this.btnSelectFrame = btnSelectFrame;
    this.btnSelectImage = btnSelectImage;
    this.etSubtitle = etSubtitle;
    this.etTitle = etTitle;
    this.frameLayout = frameLayout;
    this.ivContent = ivContent;
    this.ivPhoneFrame = ivPhoneFrame;
    this.layoutBottomView = layoutBottomView;
    this.layoutContent = layoutContent;
    this.llBlank = llBlank;
    this.llEdit = llEdit;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  /**
   * Gives the outermost RelativeLayout, which also serves as layoutRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFrameShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes the root's layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_frame_show, parent, false);
    // Needs a non-null parent when true; the root is added before bind, so it stays attached even
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first missing one. A view found under a right id
   * but of the wrong class throws ClassCastException on assignment instead.
   */
  @NonNull
  public static ActivityFrameShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it holds the failing id. For example, if
    // ivContent is missing, the nine ids before it were found and the error names ivContent.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      Button btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RoundTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectFrame;
      Button btnSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFrame == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.etSubtitle;
      EditText etSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubtitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivPhoneFrame;
      ImageView ivPhoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneFrame == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llBlank;
      View llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // A direct cast of the root that leaves id untouched; a root of another class throws
      // ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again, so rootLayout and
      // layoutRoot match.
      return new ActivityFrameShowBinding((RelativeLayout) rootView, backgroundView, btnBackground,
          btnSave, btnSelectFrame, btnSelectImage, etSubtitle, etTitle, frameLayout, ivContent,
          ivPhoneFrame, layoutBottomView, layoutContent, llBlank, llEdit, layoutRoot, toolbar);
    }
    // Converts the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
