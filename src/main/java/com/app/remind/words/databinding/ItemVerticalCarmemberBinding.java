/*
 * Binds one item_vertical_carmember layout, a LinearLayout row with a circular avatar, a nickname,
 * a focus-status label and a shaped action label. inflate builds the views from the resource and
 * passes the root to bind. bind resolves all four children in order and throws at the first
 * missing one, so each public field of a constructed binding refers to a real view. The views are
 * final, so a binding stays attached to one row.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemVerticalCarmemberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final TextView tvFocusStatus;

  @NonNull
  public final TextView tvNickName;

  /**
   * A ShapeTextView rather than a plain TextView, so the lookup fails with ClassCastException if
   * the view with this ID has another class.
   */
  @NonNull
  public final ShapeTextView tvToFocus;

  private ItemVerticalCarmemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull TextView tvFocusStatus,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvToFocus) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.tvFocusStatus = tvFocusStatus;
    this.tvNickName = tvNickName;
    this.tvToFocus = tvToFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalCarmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalCarmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching happens below only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vertical_carmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalCarmemberBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check jumps to the error path with id holding the ID that was just not
    // found.
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tvFocusStatus;
      TextView tvFocusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusStatus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvToFocus;
      ShapeTextView tvToFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvToFocus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVerticalCarmemberBinding((LinearLayout) rootView, cvAvatar, tvFocusStatus,
          tvNickName, tvToFocus);
    }
    // Example: if cvAvatar is present but tvFocusStatus is not, id is R.id.tvFocusStatus, and
    // tvNickName and tvToFocus are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
