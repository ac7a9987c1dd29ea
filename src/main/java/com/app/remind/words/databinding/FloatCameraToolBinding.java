/*
 * Binds the float_camera_tool layout, exposing its LinearLayout root twice, through getRoot and as
 * rootAlias, along with five ImageViews numbered ivFloatCamera1 to ivFloatCamera5. inflate creates
 * the tree and delegates to bind. bind casts the root, then resolves the five images in numeric
 * order and constructs the binding only if all of them are found. A missing image ends bind with a
 * NullPointerException naming that id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatCameraToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootAlias refers to the same object as rootView, published under its own public name.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final ImageView ivFloatCamera1;

  @NonNull
  public final ImageView ivFloatCamera2;

  @NonNull
  public final ImageView ivFloatCamera3;

  @NonNull
  public final ImageView ivFloatCamera4;

  @NonNull
  public final ImageView ivFloatCamera5;

  /**
   * Private, so bind is the only place instances are built, and it calls this only after every
   * child has been checked.
   */
  private FloatCameraToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull ImageView ivFloatCamera1, @NonNull ImageView ivFloatCamera2,
      @NonNull ImageView ivFloatCamera3, @NonNull ImageView ivFloatCamera4,
      @NonNull ImageView ivFloatCamera5) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.ivFloatCamera1 = ivFloatCamera1;
    this.ivFloatCamera2 = ivFloatCamera2;
    this.ivFloatCamera3 = ivFloatCamera3;
    this.ivFloatCamera4 = ivFloatCamera4;
    this.ivFloatCamera5 = ivFloatCamera5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCameraToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCameraToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_camera_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCameraToolBinding bind(@NonNull View rootView) {
    // Here the root cast comes before any lookup, so a root of the wrong type fails with
    // ClassCastException even when children are also missing.
    LinearLayout rootAlias = (LinearLayout) rootView;

    int id;
    // Lookups go from 1 to 5 and stop at the first miss; with ivFloatCamera3 and ivFloatCamera5
    // both absent, only ivFloatCamera3 is reported.
    missingId: {
      ImageView ivFloatCamera1 = ViewBindings.findChildViewById(rootView, R.id.ivFloatCamera1);
      if (ivFloatCamera1 == null) {
        id = R.id.ivFloatCamera1;
        break missingId;
      }
      ImageView ivFloatCamera2 = ViewBindings.findChildViewById(rootView, R.id.ivFloatCamera2);
      if (ivFloatCamera2 == null) {
        id = R.id.ivFloatCamera2;
        break missingId;
      }
      ImageView ivFloatCamera3 = ViewBindings.findChildViewById(rootView, R.id.ivFloatCamera3);
      if (ivFloatCamera3 == null) {
        id = R.id.ivFloatCamera3;
        break missingId;
      }
      ImageView ivFloatCamera4 = ViewBindings.findChildViewById(rootView, R.id.ivFloatCamera4);
      if (ivFloatCamera4 == null) {
        id = R.id.ivFloatCamera4;
        break missingId;
      }
      ImageView ivFloatCamera5 = ViewBindings.findChildViewById(rootView, R.id.ivFloatCamera5);
      if (ivFloatCamera5 == null) {
        id = R.id.ivFloatCamera5;
        break missingId;
      }
      // rootView and rootAlias receive the same object, cast once above and again here.
      return new FloatCameraToolBinding((LinearLayout) rootView, rootAlias, ivFloatCamera1,
          ivFloatCamera2, ivFloatCamera3, ivFloatCamera4, ivFloatCamera5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
