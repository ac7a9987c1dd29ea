/*
 * Binds the arc_float_icon layout: a RelativeLayout root and thirteen descendants kept in final
 * public fields, namely eight TextViews, three RelativeLayouts, a CornerView and a
 * SmoothScrollLayout. inflate builds the tree and calls bind, which resolves each child by id in a
 * fixed order and throws a NullPointerException for the first id it cannot find. The root is held
 * twice, as the private rootView returned by getRoot and as the public container field, and both
 * refer to the same object.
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
import com.app.remind.words.util.CornerView;
import com.ixvevik.middle.SmoothScrollLayout;

public final class ArcFloatIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraIcon;

  @NonNull
  public final TextView closeIcon;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found through an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CornerView floatRelative;

  @NonNull
  public final RelativeLayout funtionRl;

  @NonNull
  public final TextView mainIcon;

  @NonNull
  public final TextView nextIcon;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView pinIcon;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final TextView preIcon;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout settingFloat;

  @NonNull
  public final SmoothScrollLayout smoothScrollLayout;

  /**
   * Private, so instances come only from bind, where every argument except the root has passed a
   * null check.
   */
  private ArcFloatIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView cameraIcon,
      @NonNull TextView closeIcon, @NonNull RelativeLayout container,
      @NonNull CornerView floatRelative, @NonNull RelativeLayout funtionRl,
      @NonNull TextView mainIcon, @NonNull TextView nextIcon, @NonNull TextView open,
      @NonNull TextView pinIcon, @NonNull TextView playIcon, @NonNull TextView preIcon,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout settingFloat,
      @NonNull SmoothScrollLayout smoothScrollLayout) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.closeIcon = closeIcon;
    this.container = container;
    this.floatRelative = floatRelative;
    this.funtionRl = funtionRl;
    this.mainIcon = mainIcon;
    this.nextIcon = nextIcon;
    this.open = open;
    this.pinIcon = pinIcon;
    this.playIcon = playIcon;
    this.preIcon = preIcon;
    this.relativeTitle = relativeTitle;
    this.settingFloat = settingFloat;
    this.smoothScrollLayout = smoothScrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcFloatIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML layout_ attributes until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcFloatIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching LayoutParams without attaching. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.arc_float_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcFloatIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.camera_icon;
      TextView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Taken directly from rootView because findChildViewById searches only below the root, so an
      // id on the root itself would never be matched. The cast also means a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.float_relative;
      CornerView floatRelative = ViewBindings.findChildViewById(rootView, id);
      if (floatRelative == null) {
        break missingId;
      }

      id = R.id.funtion_rl;
      RelativeLayout funtionRl = ViewBindings.findChildViewById(rootView, id);
      if (funtionRl == null) {
        break missingId;
      }

      id = R.id.main_icon;
      TextView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      TextView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // Lookups continue in declaration order, so if both open and pin_icon were absent, only open
      // would be reported.
      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      TextView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.pre_icon;
      TextView preIcon = ViewBindings.findChildViewById(rootView, id);
      if (preIcon == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.setting_float;
      RelativeLayout settingFloat = ViewBindings.findChildViewById(rootView, id);
      if (settingFloat == null) {
        break missingId;
      }

      id = R.id.smoothScrollLayout;
      SmoothScrollLayout smoothScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollLayout == null) {
        break missingId;
      }

      return new ArcFloatIconBinding((RelativeLayout) rootView, cameraIcon, closeIcon, container,
          floatRelative, funtionRl, mainIcon, nextIcon, open, pinIcon, playIcon, preIcon,
          relativeTitle, settingFloat, smoothScrollLayout);
    }
    // The name comes back in package:type/entry form, for example
    // com.app.remind.words:id/float_relative when the CornerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
