/*
 * Binds the floating_info_window layout: a LinearLayout root with an ImageView and two TextViews.
 * bind looks up appIcon, appName and buttonClickInfo in that order and constructs the binding from
 * them. The first id not found stops the lookups and is named in a NullPointerException message.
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

public final class FloatingInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView buttonClickInfo;

  private FloatingInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView buttonClickInfo) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.buttonClickInfo = buttonClickInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams here; adding to it is the separate
    // addView call.
    View root = inflater.inflate(R.layout.floating_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search so that it is current whenever the block is left
      // early.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.buttonClickInfo;
      TextView buttonClickInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickInfo == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all three children are found.
      return new FloatingInfoWindowBinding((LinearLayout) rootView, appIcon, appName,
          buttonClickInfo);
    }
    // If appName is missing, id still holds R.id.appName when control gets here, so the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
