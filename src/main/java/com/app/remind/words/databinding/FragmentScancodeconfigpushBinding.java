/*
 * Gives typed access to the fragment_scancodeconfigpush layout, a LinearLayout root holding an
 * ImageView, shaped layouts and text views, a DrawableTextView and a plain TextView. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up all seven children in a
 * fixed order and either returns a binding or throws, naming the first one it could not find.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one is built.
 */
public final class FragmentScancodeconfigpushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShapeLinearLayout llAuthSuccess;

  @NonNull
  public final ShapeRelativeLayout rlExpire;

  @NonNull
  public final ShapeTextView saveQrCode;

  @NonNull
  public final ShapeTextView tvExpire;

  @NonNull
  public final DrawableTextView tvRefreshCode;

  @NonNull
  public final TextView tvScanCodeCourse;

  private FragmentScancodeconfigpushBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull ShapeLinearLayout llAuthSuccess,
      @NonNull ShapeRelativeLayout rlExpire, @NonNull ShapeTextView saveQrCode,
      @NonNull ShapeTextView tvExpire, @NonNull DrawableTextView tvRefreshCode,
      @NonNull TextView tvScanCodeCourse) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llAuthSuccess = llAuthSuccess;
    this.rlExpire = rlExpire;
    this.saveQrCode = saveQrCode;
    this.tvExpire = tvExpire;
    this.tvRefreshCode = tvRefreshCode;
    this.tvScanCodeCourse = tvScanCodeCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScancodeconfigpushBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root stays detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScancodeconfigpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater derives layout params from parent without attaching
    // the view to it.
    View root = inflater.inflate(R.layout.fragment_scancodeconfigpush, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScancodeconfigpushBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llAuthSuccess;
      ShapeLinearLayout llAuthSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llAuthSuccess == null) {
        break missingId;
      }

      id = R.id.rlExpire;
      ShapeRelativeLayout rlExpire = ViewBindings.findChildViewById(rootView, id);
      if (rlExpire == null) {
        break missingId;
      }

      id = R.id.saveQrCode;
      ShapeTextView saveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCode == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      ShapeTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvRefreshCode;
      DrawableTextView tvRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      id = R.id.tvScanCodeCourse;
      TextView tvScanCodeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCodeCourse == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentScancodeconfigpushBinding((LinearLayout) rootView, ivQrCode, llAuthSuccess,
          rlExpire, saveQrCode, tvExpire, tvRefreshCode, tvScanCodeCourse);
    }
    // Example: if ivQrCode, llAuthSuccess and rlExpire are found but saveQrCode is not, id stays
    // R.id.saveQrCode and the message ends with id/saveQrCode. tvExpire and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
