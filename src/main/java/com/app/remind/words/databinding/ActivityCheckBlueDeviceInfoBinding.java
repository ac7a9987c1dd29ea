/*
 * Resolves the nine child views of the activity_check_blue_device_info layout (four support text
 * views, two nested LinearLayouts, an info text, a connect button and an icon) plus its
 * LinearLayout root. Instances come from inflate or bind, and bind is the only place the IDs are
 * checked. It walks them in declaration order and throws on the first absent one with that ID's
 * resource name, so a returned binding always has every field set.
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

public final class ActivityCheckBlueDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buySupport fields map one to one to buy_support1 through buy_support4 and are looked
   * up in that numeric order.
   */
  @NonNull
  public final TextView buySupport1;

  @NonNull
  public final TextView buySupport2;

  @NonNull
  public final TextView buySupport3;

  @NonNull
  public final TextView buySupport4;

  /**
   * Bound to R.id.check_blue_info_liear; the field name and the ID are spelled differently, so a
   * text search by one name does not find the other.
   */
  @NonNull
  public final LinearLayout checkBlueInfoLayout;

  @NonNull
  public final TextView checkBlueInfoText;

  @NonNull
  public final LinearLayout checkBlueLayout;

  /**
   * goConnectButton comes from go_connect_bluetooth and videoTeachIcon from
   * to_look_blue_video_teach, so renaming either ID in the layout breaks the matching R.id
   * reference in bind.
   */
  @NonNull
  public final TextView goConnectButton;

  @NonNull
  public final ImageView videoTeachIcon;

  private ActivityCheckBlueDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buySupport1, @NonNull TextView buySupport2, @NonNull TextView buySupport3,
      @NonNull TextView buySupport4, @NonNull LinearLayout checkBlueInfoLayout,
      @NonNull TextView checkBlueInfoText, @NonNull LinearLayout checkBlueLayout,
      @NonNull TextView goConnectButton, @NonNull ImageView videoTeachIcon) {
    this.rootView = rootView;
    this.buySupport1 = buySupport1;
    this.buySupport2 = buySupport2;
    this.buySupport3 = buySupport3;
    this.buySupport4 = buySupport4;
    this.checkBlueInfoLayout = checkBlueInfoLayout;
    this.checkBlueInfoText = checkBlueInfoText;
    this.checkBlueLayout = checkBlueLayout;
    this.goConnectButton = goConnectButton;
    this.videoTeachIcon = videoTeachIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBlueDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBlueDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_blue_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBlueDeviceInfoBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in id for the error message.
    int id;
    missingId: {
      id = R.id.buy_support1;
      TextView buySupport1 = ViewBindings.findChildViewById(rootView, id);
      if (buySupport1 == null) {
        break missingId;
      }

      id = R.id.buy_support2;
      TextView buySupport2 = ViewBindings.findChildViewById(rootView, id);
      if (buySupport2 == null) {
        break missingId;
      }

      id = R.id.buy_support3;
      TextView buySupport3 = ViewBindings.findChildViewById(rootView, id);
      if (buySupport3 == null) {
        break missingId;
      }

      id = R.id.buy_support4;
      TextView buySupport4 = ViewBindings.findChildViewById(rootView, id);
      if (buySupport4 == null) {
        break missingId;
      }

      // By this point four lookups have passed; a layout lacking check_blue_info_liear leaves id
      // at this value, and the exception reports it even if later IDs are also missing.
      id = R.id.check_blue_info_liear;
      LinearLayout checkBlueInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBlueInfoLayout == null) {
        break missingId;
      }

      id = R.id.check_blue_info_tv;
      TextView checkBlueInfoText = ViewBindings.findChildViewById(rootView, id);
      if (checkBlueInfoText == null) {
        break missingId;
      }

      id = R.id.check_blue_layout;
      LinearLayout checkBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBlueLayout == null) {
        break missingId;
      }

      id = R.id.go_connect_bluetooth;
      TextView goConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (goConnectButton == null) {
        break missingId;
      }

      id = R.id.to_look_blue_video_teach;
      ImageView videoTeachIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoTeachIcon == null) {
        break missingId;
      }

      // The nine children are passed in the same order as the lookups; a root that is not a
      // LinearLayout throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityCheckBlueDeviceInfoBinding((LinearLayout) rootView, buySupport1,
          buySupport2, buySupport3, buySupport4, checkBlueInfoLayout, checkBlueInfoText,
          checkBlueLayout, goConnectButton, videoTeachIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
