/*
 * Wraps the activity_buy_blue_control layout, whose only required child is a WebView of the type
 * imported from com.tencent.smtt.sdk rather than android.webkit. inflate builds the tree from the
 * layout, and bind resolves that one view and returns a binding that also exposes the LinearLayout
 * root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityBuyBlueControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so code using this field calls that library's API,
   * and the bluetooth_web_view element in the layout has to be that class for the typed assignment
   * in bind to succeed.
   */
  @NonNull
  public final WebView bluetoothWebView;

  private ActivityBuyBlueControlBinding(@NonNull LinearLayout rootView,
      @NonNull WebView bluetoothWebView) {
    this.rootView = rootView;
    this.bluetoothWebView = bluetoothWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBlueControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBlueControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_blue_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBlueControlBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in id for the error message.
    int id;
    missingId: {
      id = R.id.bluetooth_web_view;
      WebView bluetoothWebView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothWebView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a missing bluetooth_web_view skips to the throw
      // below, with id still holding that ID.
      return new ActivityBuyBlueControlBinding((LinearLayout) rootView, bluetoothWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
