/*
 * Wraps the popwindow_connect_wifi layout: a RelativeLayout root with four TextView children, for
 * accept, cancel, refuse and a request name. inflate creates the tree, and bind fetches the four
 * children in declaration order. bind returns a binding only when each child is found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopwindowConnectWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView requestNameText;

  /**
   * All four views share the TextView type, so the order in which bind passes them is the only
   * thing that maps each id to its field.
   */
  private PopwindowConnectWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accessButton, @NonNull TextView cancelButton,
      @NonNull TextView refuseButton, @NonNull TextView requestNameText) {
    this.rootView = rootView;
    this.accessButton = accessButton;
    this.cancelButton = cancelButton;
    this.refuseButton = refuseButton;
    this.requestNameText = requestNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_connect_wifi, parent, false);
    // parent.addView is skipped when attach is false; a true value with a null parent fails with
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowConnectWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a root with no
      // children fails on this first lookup, access_connect.
      id = R.id.access_connect;
      TextView accessButton = ViewBindings.findChildViewById(rootView, id);
      if (accessButton == null) {
        break missingId;
      }

      id = R.id.cancel_connect;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.refused_connect;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.request_name;
      TextView requestNameText = ViewBindings.findChildViewById(rootView, id);
      if (requestNameText == null) {
        break missingId;
      }

      return new PopwindowConnectWifiBinding((RelativeLayout) rootView, accessButton, cancelButton,
          refuseButton, requestNameText);
    }
    // Example: if request_name is absent after the three buttons were found, the message ends in
    // id/request_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
