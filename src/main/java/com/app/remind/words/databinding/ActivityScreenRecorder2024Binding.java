/*
 * Binds the views of activity_screen_recorder_2024 to final fields: bind looks up each required
 * child under the root, fails with the first missing ID, and only then calls the private
 * constructor, so every field of a built instance is non-null. The inflate methods inflate the
 * layout, optionally attach it, and delegate to bind. The header include becomes its own
 * IncludeHeaderElement3Binding rather than a plain view, so its children are reached through
 * includeHeader. Field types are checked only when bind assigns each lookup, so a view of another
 * class under one of these IDs fails there.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * References into activity_screen_recorder_2024, whose root is a ScrollView. The included header
 * is exposed as its own binding.
 */
public final class ActivityScreenRecorder2024Binding implements ViewBinding {
  /**
   * The layout's root; bind casts it to ScrollView after all child lookups succeed, and getRoot
   * returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a binding, not a view: its own fields reach the header's children.
   */
  @NonNull
  public final IncludeHeaderElement3Binding includeHeader;

  /**
   * An ImageView, the only one this binding references.
   */
  @NonNull
  public final ImageView ivOpenCamera;

  @NonNull
  public final LinearLayout layoutRecorderScreen;

  /**
   * The menu* fields are mostly LinearLayouts, but several are typed TextView; each type must
   * match the view class in the XML, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout menuAccessibility;

  @NonNull
  public final LinearLayout menuCamera;

  @NonNull
  public final LinearLayout menuCameraAlpha;

  /**
   * A TextView, unlike the LinearLayout menu* fields around it.
   */
  @NonNull
  public final TextView menuCameraBg;

  @NonNull
  public final LinearLayout menuCameraBlur;

  @NonNull
  public final LinearLayout menuCameraOpen;

  @NonNull
  public final LinearLayout menuCameraPosition;

  @NonNull
  public final LinearLayout menuCameraSize;

  @NonNull
  public final LinearLayout menuCode;

  @NonNull
  public final LinearLayout menuEncoder;

  @NonNull
  public final LinearLayout menuFloatingAlpha;

  @NonNull
  public final LinearLayout menuFrame;

  /**
   * From here to menuMapNav the menu* fields are TextViews.
   */
  @NonNull
  public final TextView menuFullCamera;

  @NonNull
  public final TextView menuFullVideo;

  @NonNull
  public final TextView menuFullWeb;

  @NonNull
  public final TextView menuFullWord;

  @NonNull
  public final TextView menuLandscapeCamera;

  @NonNull
  public final TextView menuMapNav;

  @NonNull
  public final LinearLayout menuResolution;

  @NonNull
  public final LinearLayout menuSound;

  /**
   * The tv* fields are all TextViews and are looked up on their own; bind does not check whether
   * one sits inside the menu* view of a similar name.
   */
  @NonNull
  public final TextView tvAccessibility;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraAlpha;

  @NonNull
  public final TextView tvCameraBlur;

  @NonNull
  public final TextView tvCameraOpen;

  @NonNull
  public final TextView tvCameraPosition;

  @NonNull
  public final TextView tvCameraSize;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFloatingAlpha;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvOutputFormat;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Private, so bind is the only way to build an instance; since bind passes only lookups it has
   * checked, no field here is null.
   */
  private ActivityScreenRecorder2024Binding(@NonNull ScrollView rootView,
      @NonNull IncludeHeaderElement3Binding includeHeader,
      @NonNull ImageView ivOpenCamera,
      @NonNull LinearLayout layoutRecorderScreen,
      @NonNull LinearLayout menuAccessibility,
      @NonNull LinearLayout menuCamera,
      @NonNull LinearLayout menuCameraAlpha,
      @NonNull TextView menuCameraBg,
      @NonNull LinearLayout menuCameraBlur,
      @NonNull LinearLayout menuCameraOpen,
      @NonNull LinearLayout menuCameraPosition,
      @NonNull LinearLayout menuCameraSize,
      @NonNull LinearLayout menuCode,
      @NonNull LinearLayout menuEncoder,
      @NonNull LinearLayout menuFloatingAlpha,
      @NonNull LinearLayout menuFrame,
      @NonNull TextView menuFullCamera,
      @NonNull TextView menuFullVideo,
      @NonNull TextView menuFullWeb,
      @NonNull TextView menuFullWord,
      @NonNull TextView menuLandscapeCamera,
      @NonNull TextView menuMapNav,
      @NonNull LinearLayout menuResolution,
      @NonNull LinearLayout menuSound,
      @NonNull TextView tvAccessibility,
      @NonNull TextView tvCamera,
      @NonNull TextView tvCameraAlpha,
      @NonNull TextView tvCameraBlur,
      @NonNull TextView tvCameraOpen,
      @NonNull TextView tvCameraPosition,
      @NonNull TextView tvCameraSize,
      @NonNull TextView tvCode,
      @NonNull TextView tvFloatingAlpha,
      @NonNull TextView tvFrame,
      @NonNull TextView tvOutputFormat,
      @NonNull TextView tvRecordTime,
      @NonNull TextView tvResolution,
      @NonNull TextView tvSound,
      @NonNull TextView tvStart,
      @NonNull TextView tvTimeCount) {
    // Assignments only; bind has already done every check, so construction cannot fail.
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivOpenCamera = ivOpenCamera;
    this.layoutRecorderScreen = layoutRecorderScreen;
    this.menuAccessibility = menuAccessibility;
    this.menuCamera = menuCamera;
    this.menuCameraAlpha = menuCameraAlpha;
    this.menuCameraBg = menuCameraBg;
    this.menuCameraBlur = menuCameraBlur;
    this.menuCameraOpen = menuCameraOpen;
    this.menuCameraPosition = menuCameraPosition;
    this.menuCameraSize = menuCameraSize;
    this.menuCode = menuCode;
    this.menuEncoder = menuEncoder;
    this.menuFloatingAlpha = menuFloatingAlpha;
    this.menuFrame = menuFrame;
    this.menuFullCamera = menuFullCamera;
    this.menuFullVideo = menuFullVideo;
    this.menuFullWeb = menuFullWeb;
    this.menuFullWord = menuFullWord;
    this.menuLandscapeCamera = menuLandscapeCamera;
    this.menuMapNav = menuMapNav;
    this.menuResolution = menuResolution;
    this.menuSound = menuSound;
    this.tvAccessibility = tvAccessibility;
    this.tvCamera = tvCamera;
    this.tvCameraAlpha = tvCameraAlpha;
    this.tvCameraBlur = tvCameraBlur;
    this.tvCameraOpen = tvCameraOpen;
    this.tvCameraPosition = tvCameraPosition;
    this.tvCameraSize = tvCameraSize;
    this.tvCode = tvCode;
    this.tvFloatingAlpha = tvFloatingAlpha;
    this.tvFrame = tvFrame;
    this.tvOutputFormat = tvOutputFormat;
    this.tvRecordTime = tvRecordTime;
    this.tvResolution = tvResolution;
    this.tvSound = tvSound;
    this.tvStart = tvStart;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same view passed to bind, so every field refers to a view found under it.
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and LayoutInflater ignores the root's layout_
   * attributes because there is no parent to make layout params from.
   */
  @NonNull
  public static ActivityScreenRecorder2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecorder2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching; the explicit
    // addView below appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.activity_screen_recorder_2024, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // bind checks the freshly inflated root, so a missing view throws even when the root was
    // already added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecorder2024Binding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Lookups run in a fixed order and each null result breaks out, so when several views are
    // missing only the first one in this order is reported.
    missingId: {
      id = R.id.includeHeader;
      // Found as a plain View by the include's ID, then handed to the header binding's own bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run; if one of them fails, it is
      // discarded with the rest.
      IncludeHeaderElement3Binding binding_includeHeader = IncludeHeaderElement3Binding.bind(includeHeader);

      id = R.id.ivOpenCamera;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment, not
      // inside the lookup.
      ImageView ivOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCamera == null) {
        break missingId;
      }

      id = R.id.layoutRecorderScreen;
      LinearLayout layoutRecorderScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecorderScreen == null) {
        break missingId;
      }

      id = R.id.menuAccessibility;
      LinearLayout menuAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (menuAccessibility == null) {
        break missingId;
      }

      id = R.id.menuCamera;
      LinearLayout menuCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuCamera == null) {
        break missingId;
      }

      id = R.id.menuCameraAlpha;
      LinearLayout menuCameraAlpha = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraAlpha == null) {
        break missingId;
      }

      id = R.id.menuCameraBg;
      // Read as a TextView, so a LinearLayout under this ID would fail this assignment.
      TextView menuCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraBg == null) {
        break missingId;
      }

      id = R.id.menuCameraBlur;
      LinearLayout menuCameraBlur = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraBlur == null) {
        break missingId;
      }

      id = R.id.menuCameraOpen;
      LinearLayout menuCameraOpen = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraOpen == null) {
        break missingId;
      }

      id = R.id.menuCameraPosition;
      LinearLayout menuCameraPosition = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraPosition == null) {
        break missingId;
      }

      id = R.id.menuCameraSize;
      LinearLayout menuCameraSize = ViewBindings.findChildViewById(rootView, id);
      if (menuCameraSize == null) {
        break missingId;
      }

      id = R.id.menuCode;
      LinearLayout menuCode = ViewBindings.findChildViewById(rootView, id);
      if (menuCode == null) {
        break missingId;
      }

      id = R.id.menuEncoder;
      LinearLayout menuEncoder = ViewBindings.findChildViewById(rootView, id);
      if (menuEncoder == null) {
        break missingId;
      }

      id = R.id.menuFloatingAlpha;
      LinearLayout menuFloatingAlpha = ViewBindings.findChildViewById(rootView, id);
      if (menuFloatingAlpha == null) {
        break missingId;
      }

      id = R.id.menuFrame;
      LinearLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.menuFullCamera;
      TextView menuFullCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuFullCamera == null) {
        break missingId;
      }

      id = R.id.menuFullVideo;
      TextView menuFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuFullVideo == null) {
        break missingId;
      }

      id = R.id.menuFullWeb;
      TextView menuFullWeb = ViewBindings.findChildViewById(rootView, id);
      if (menuFullWeb == null) {
        break missingId;
      }

      id = R.id.menuFullWord;
      TextView menuFullWord = ViewBindings.findChildViewById(rootView, id);
      if (menuFullWord == null) {
        break missingId;
      }

      id = R.id.menuLandscapeCamera;
      TextView menuLandscapeCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuLandscapeCamera == null) {
        break missingId;
      }

      id = R.id.menuMapNav;
      TextView menuMapNav = ViewBindings.findChildViewById(rootView, id);
      if (menuMapNav == null) {
        break missingId;
      }

      id = R.id.menuResolution;
      LinearLayout menuResolution = ViewBindings.findChildViewById(rootView, id);
      if (menuResolution == null) {
        break missingId;
      }

      id = R.id.menuSound;
      LinearLayout menuSound = ViewBindings.findChildViewById(rootView, id);
      if (menuSound == null) {
        break missingId;
      }

      id = R.id.tvAccessibility;
      TextView tvAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibility == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraAlpha;
      TextView tvCameraAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAlpha == null) {
        break missingId;
      }

      id = R.id.tvCameraBlur;
      TextView tvCameraBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraBlur == null) {
        break missingId;
      }

      id = R.id.tvCameraOpen;
      TextView tvCameraOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraOpen == null) {
        break missingId;
      }

      id = R.id.tvCameraPosition;
      TextView tvCameraPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPosition == null) {
        break missingId;
      }

      id = R.id.tvCameraSize;
      TextView tvCameraSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSize == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFloatingAlpha;
      TextView tvFloatingAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingAlpha == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvOutputFormat;
      TextView tvOutputFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputFormat == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The last lookup; once it passes, every required view has been found.
      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, after every lookup. Arguments are matched to the
      // constructor by position only, and many share a type, so swapping two of the same type
      // would still compile and cross the references.
      return new ActivityScreenRecorder2024Binding((ScrollView) rootView, binding_includeHeader,
          ivOpenCamera, layoutRecorderScreen, menuAccessibility, menuCamera, menuCameraAlpha,
          menuCameraBg, menuCameraBlur, menuCameraOpen, menuCameraPosition, menuCameraSize,
          menuCode, menuEncoder, menuFloatingAlpha, menuFrame, menuFullCamera, menuFullVideo,
          menuFullWeb, menuFullWord, menuLandscapeCamera, menuMapNav, menuResolution, menuSound,
          tvAccessibility, tvCamera, tvCameraAlpha, tvCameraBlur, tvCameraOpen, tvCameraPosition,
          tvCameraSize, tvCode, tvFloatingAlpha, tvFrame, tvOutputFormat, tvRecordTime,
          tvResolution, tvSound, tvStart, tvTimeCount);
    }
    // Reached only through a break. getResourceName returns package:type/entry, for example
    // com.app.remind.words:id/tvStart, so the message names the XML ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
