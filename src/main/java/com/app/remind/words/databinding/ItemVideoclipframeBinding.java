/*
 * Binds the item_videoclipframe layout, rooted in a LinearLayout, to its single frame image view.
 * The inflate overloads inflate without attaching, optionally add the root to the parent, and call
 * bind, which needs only that one child to exist.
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

public final class ItemVideoclipframeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frameImage;

  private ItemVideoclipframeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frameImage) {
    this.rootView = rootView;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoclipframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoclipframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view only when attachToParent
    // is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.item_videoclipframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoclipframeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // The field frameImage is filled from the view with id ivFrame; if that view is absent, the
      // exception below names ivFrame.
      id = R.id.ivFrame;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      return new ItemVideoclipframeBinding((LinearLayout) rootView, frameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
