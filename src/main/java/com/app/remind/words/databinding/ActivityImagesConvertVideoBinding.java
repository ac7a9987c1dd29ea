/*
 * Gives typed access to the thirteen views of the activity_images_convert_video layout, with a
 * ConstraintLayout root. The views are image views, RoundTextViews, a header RelativeLayout, a
 * RadioGroup with four radio buttons and text views. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and keeps the references only when all are found. Otherwise
 * it throws a NullPointerException naming the first absent view, and nothing is stored.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * bind.
 */
public final class ActivityImagesConvertVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RoundTextView convertButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton rbDistinctCount1;

  @NonNull
  public final RadioButton rbDistinctCount10;

  @NonNull
  public final RadioButton rbDistinctCount3;

  @NonNull
  public final RadioButton rbDistinctCount5;

  @NonNull
  public final RadioGroup rgDistinctCount;

  @NonNull
  public final RoundTextView selectButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTooltip;

  /**
   * Argument order must match the call in bind: the four radio buttons come as 1, 10, 3, 5, not in
   * numeric order.
   */
  private ActivityImagesConvertVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeft, @NonNull RoundTextView convertButton,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imageView,
      @NonNull RadioButton rbDistinctCount1, @NonNull RadioButton rbDistinctCount10,
      @NonNull RadioButton rbDistinctCount3, @NonNull RadioButton rbDistinctCount5,
      @NonNull RadioGroup rgDistinctCount, @NonNull RoundTextView selectButton,
      @NonNull TextView tvTitle, @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.convertButton = convertButton;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.rbDistinctCount1 = rbDistinctCount1;
    this.rbDistinctCount10 = rbDistinctCount10;
    this.rbDistinctCount3 = rbDistinctCount3;
    this.rbDistinctCount5 = rbDistinctCount5;
    this.rgDistinctCount = rgDistinctCount;
    this.selectButton = selectButton;
    this.tvTitle = tvTitle;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesConvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesConvertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the ConstraintLayout itself; with attach
    // true, inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_images_convert_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesConvertVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups follow the same order as the fields, so rbDistinctCount10 is checked before
    // rbDistinctCount3. If only rbDistinctCount3 and rbDistinctCount5 are missing, id holds
    // R.id.rbDistinctCount3 at the break, and rbDistinctCount5 is never looked up.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.convertButton;
      // The view under this id must be a RoundTextView; selectButton below has the same
      // requirement.
      RoundTextView convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // header_layout is bound as a RelativeLayout, separate from the ConstraintLayout root.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount1;
      RadioButton rbDistinctCount1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount1 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount10;
      RadioButton rbDistinctCount10 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount10 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount3;
      RadioButton rbDistinctCount3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount3 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount5;
      RadioButton rbDistinctCount5 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount5 == null) {
        break missingId;
      }

      id = R.id.rgDistinctCount;
      // The RadioGroup is looked up by its own id, independent of the radio buttons found above.
      RadioGroup rgDistinctCount = ViewBindings.findChildViewById(rootView, id);
      if (rgDistinctCount == null) {
        break missingId;
      }

      id = R.id.selectButton;
      RoundTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Uses the shared id tv_title, which the hotscript list binding also looks up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // Requires the top-level view to be a ConstraintLayout. Any other root throws
      // ClassCastException after every lookup has already passed.
      return new ActivityImagesConvertVideoBinding((ConstraintLayout) rootView, btnLeft,
          convertButton, headerLayout, imageView, rbDistinctCount1, rbDistinctCount10, rbDistinctCount3,
          rbDistinctCount5, rgDistinctCount, selectButton, tvTitle, tvTooltip);
    }
    // Only reached through a break. getResourceName turns the recorded id into a name such as one
    // ending in id/rgDistinctCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
