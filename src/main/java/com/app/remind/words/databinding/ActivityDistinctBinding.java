/*
 * Binds the distinct screen layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree from R.layout.activity_distinct and passes the root to bind. bind looks up an
 * ImageView, a ShapeRelativeLayout, a TextView and three ShapeDrawableCenterTextView views by id,
 * in a fixed order. It then builds the object through the private constructor. Callers reach the
 * views through the public final fields and the root through getRoot. No instance exists with a
 * missing view: bind throws instead.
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
import com.valrivio.library.widget.shape.ShapeDrawableCenterTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ActivityDistinctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeRelativeLayout selectFileLayout;

  @NonNull
  public final ShapeDrawableCenterTextView audioDistinctText;

  @NonNull
  public final ShapeDrawableCenterTextView customDistinctText;

  @NonNull
  public final TextView distinctTitle;

  @NonNull
  public final ShapeDrawableCenterTextView frameDistinctText;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityDistinctBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeRelativeLayout selectFileLayout,
      @NonNull ShapeDrawableCenterTextView audioDistinctText,
      @NonNull ShapeDrawableCenterTextView customDistinctText, @NonNull TextView distinctTitle,
      @NonNull ShapeDrawableCenterTextView frameDistinctText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectFileLayout = selectFileLayout;
    this.audioDistinctText = audioDistinctText;
    this.customDistinctText = customDistinctText;
    this.distinctTitle = distinctTitle;
    this.frameDistinctText = frameDistinctText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinctBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment. The caller adds the
    // returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView with a NullPointerException. With a
    // non-null parent and false, the root gets the parent's LayoutParams but stays detached.
    View root = inflater.inflate(R.layout.activity_distinct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinctBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      // Each lookup searches the views below rootView, not rootView itself. A matching id on the
      // root alone therefore counts as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rlSelectFile;
      // The cast to ShapeRelativeLayout happens on assignment. A plain RelativeLayout under
      // rlSelectFile throws ClassCastException rather than being reported as missing.
      ShapeRelativeLayout selectFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFileLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioDistinct;
      // The three ShapeDrawableCenterTextView fields differ only by id (tvAudioDistinct,
      // tvCustomDistinct, tvFrameDistinct). Swapping ids in the layout swaps which field gets
      // which view, and nothing here detects it.
      ShapeDrawableCenterTextView audioDistinctText = ViewBindings.findChildViewById(rootView, id);
      if (audioDistinctText == null) {
        break missingId;
      }

      id = R.id.tvCustomDistinct;
      ShapeDrawableCenterTextView customDistinctText = ViewBindings.findChildViewById(rootView, id);
      if (customDistinctText == null) {
        break missingId;
      }

      id = R.id.tvDistinctTitle;
      TextView distinctTitle = ViewBindings.findChildViewById(rootView, id);
      if (distinctTitle == null) {
        break missingId;
      }

      id = R.id.tvFrameDistinct;
      ShapeDrawableCenterTextView frameDistinctText = ViewBindings.findChildViewById(rootView, id);
      if (frameDistinctText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDistinctBinding((LinearLayout) rootView, imageView, selectFileLayout,
          audioDistinctText, customDistinctText, distinctTitle, frameDistinctText);
    }
    // id still holds the last id tried. If tvCustomDistinct is the first absent view, the message
    // names tvCustomDistinct even when tvFrameDistinct is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
