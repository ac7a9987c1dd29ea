/*
 * Binds the activity_grab_video_number layout, whose LinearLayout root holds a ShapeTextView and a
 * TextView that callers reach as final fields. inflate builds the tree and passes it to bind. bind
 * finds both children by id and returns a binding only if both exist, otherwise throwing with the
 * missing resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityGrabVideoNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView numberBtn;

  @NonNull
  public final TextView weChatDownload;

  private ActivityGrabVideoNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView numberBtn, @NonNull TextView weChatDownload) {
    this.rootView = rootView;
    this.numberBtn = numberBtn;
    this.weChatDownload = weChatDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabVideoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabVideoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grab_video_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabVideoNumberBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // numberBtn is searched first, so if both views are missing the error names
    // grab_video_number_btn and weChatDownload is never looked up.
    missingId: {
      id = R.id.grab_video_number_btn;
      ShapeTextView numberBtn = ViewBindings.findChildViewById(rootView, id);
      if (numberBtn == null) {
        break missingId;
      }

      id = R.id.weChatDownload;
      TextView weChatDownload = ViewBindings.findChildViewById(rootView, id);
      if (weChatDownload == null) {
        break missingId;
      }

      // Both lookups passed; the root cast needs a LinearLayout root element or throws
      // ClassCastException.
      return new ActivityGrabVideoNumberBinding((LinearLayout) rootView, numberBtn,
          weChatDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
