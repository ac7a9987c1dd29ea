/*
 * Binds the item_selectplatform layout, a LinearLayout root with a plain View named indicator, an
 * ImageView and a TextView. inflate builds the tree and forwards it to bind. bind looks up the
 * three children by ID in order and either returns a fully populated holder or throws, naming the
 * first missing ID.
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

public final class ItemSelectplatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget carrying the indicator ID passes the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Private, so instances come only from bind, after it has checked that all three views are
   * non-null.
   */
  private ItemSelectplatformBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivPic, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivPic = ivPic;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectplatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. The explicit addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_selectplatform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectplatformBinding bind(@NonNull View rootView) {
    int id;
    // Example: if indicator is found but ivPic is not, id is left at R.id.ivPic and tvPlatformName
    // is never searched.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemSelectplatformBinding((LinearLayout) rootView, indicator, ivPic,
          tvPlatformName);
    }
    // The message joins fixed text with the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
