/*
 * Wraps a layout whose root is a RelativeLayout and gives typed access to thirty required
 * children. They are an OpenGL surface, eight buttons, eleven seek bars, nine linear layouts and
 * one image view. The inflate overloads build the tree from the layout resource and pass it to
 * bind. bind looks up each child and builds the instance through the private constructor only when
 * all thirty are present. The binding only gathers these references and sets no listeners, ranges
 * or renderer, so all behaviour must be attached by the code that uses it.
 */
package com.app.remind.words.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityGpupixelDemo2025Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the rootView given to bind, cast to RelativeLayout, so
   * the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The nine LinearLayout fields, including the per-effect settings groups, are plain references;
   * their visibility and children come from the layout file, and nothing here shows or hides them.
   */
  @NonNull
  public final LinearLayout beautySettingsLayout;

  /**
   * The eleven SeekBar fields are bound without any range, progress or change listener, so their
   * values are whatever the layout file declares until a caller sets a listener and reads
   * progress.
   */
  @NonNull
  public final SeekBar bigEyeSeekBar;

  @NonNull
  public final SeekBar blueSeekBar;

  /**
   * The eight Button fields have no click handlers attached by the binding; each must be wired by
   * the user of this class.
   */
  @NonNull
  public final Button beautyButton;

  @NonNull
  public final Button contrastButton;

  @NonNull
  public final Button exposureButton;

  @NonNull
  public final Button faceReshapeButton;

  @NonNull
  public final Button lipstickButton;

  @NonNull
  public final Button rgbButton;

  @NonNull
  public final Button saturationButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SeekBar contrastSeekBar;

  @NonNull
  public final LinearLayout contrastSettingsLayout;

  @NonNull
  public final SeekBar exposureSeekBar;

  @NonNull
  public final LinearLayout exposureSettingsLayout;

  @NonNull
  public final LinearLayout faceReshapeSettingsLayout;

  /**
   * Typed as LinearLayout although its ID ends in scroll, so the view carrying
   * filter_buttons_scroll must itself be a LinearLayout, not a scrolling container around one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout filterButtonsScrollLayout;

  @NonNull
  public final LinearLayout filterSettingsContainerLayout;

  @NonNull
  public final SeekBar greenSeekBar;

  /**
   * Bound from ivVideoRecord, an ID that does not match the field name; the binding attaches
   * nothing to this image view.
   */
  @NonNull
  public final ImageView videoRecordImage;

  @NonNull
  public final SeekBar lipstickSeekBar;

  @NonNull
  public final LinearLayout lipstickSettingsLayout;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final LinearLayout rgbSettingsLayout;

  @NonNull
  public final SeekBar saturationSeekBar;

  @NonNull
  public final LinearLayout saturationSettingsLayout;

  @NonNull
  public final SeekBar smoothSeekBar;

  /**
   * An OpenGL ES surface; the binding sets no renderer, render mode or lifecycle forwarding on it,
   * so a caller must do all of that before the surface can draw.
   */
  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final SeekBar thinFaceSeekBar;

  @NonNull
  public final SeekBar whitenessSeekBar;

  /**
   * Private and called only from bind after every lookup has returned a view, so no field of a
   * constructed instance is null; the arguments are stored without checks.
   */
  private ActivityGpupixelDemo2025Binding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout beautySettingsLayout, @NonNull SeekBar bigEyeSeekBar,
      @NonNull SeekBar blueSeekBar, @NonNull Button beautyButton, @NonNull Button contrastButton,
      @NonNull Button exposureButton, @NonNull Button faceReshapeButton,
      @NonNull Button lipstickButton, @NonNull Button rgbButton, @NonNull Button saturationButton,
      @NonNull Button saveButton, @NonNull SeekBar contrastSeekBar,
      @NonNull LinearLayout contrastSettingsLayout, @NonNull SeekBar exposureSeekBar,
      @NonNull LinearLayout exposureSettingsLayout,
      @NonNull LinearLayout faceReshapeSettingsLayout,
      @NonNull LinearLayout filterButtonsScrollLayout,
      @NonNull LinearLayout filterSettingsContainerLayout, @NonNull SeekBar greenSeekBar,
      @NonNull ImageView videoRecordImage, @NonNull SeekBar lipstickSeekBar,
      @NonNull LinearLayout lipstickSettingsLayout, @NonNull SeekBar redSeekBar,
      @NonNull LinearLayout rgbSettingsLayout, @NonNull SeekBar saturationSeekBar,
      @NonNull LinearLayout saturationSettingsLayout, @NonNull SeekBar smoothSeekBar,
      @NonNull GLSurfaceView surfaceView, @NonNull SeekBar thinFaceSeekBar,
      @NonNull SeekBar whitenessSeekBar) {
    this.rootLayout = rootLayout;
    this.beautySettingsLayout = beautySettingsLayout;
    this.bigEyeSeekBar = bigEyeSeekBar;
    this.blueSeekBar = blueSeekBar;
    this.beautyButton = beautyButton;
    this.contrastButton = contrastButton;
    this.exposureButton = exposureButton;
    this.faceReshapeButton = faceReshapeButton;
    this.lipstickButton = lipstickButton;
    this.rgbButton = rgbButton;
    this.saturationButton = saturationButton;
    this.saveButton = saveButton;
    this.contrastSeekBar = contrastSeekBar;
    this.contrastSettingsLayout = contrastSettingsLayout;
    this.exposureSeekBar = exposureSeekBar;
    this.exposureSettingsLayout = exposureSettingsLayout;
    this.faceReshapeSettingsLayout = faceReshapeSettingsLayout;
    this.filterButtonsScrollLayout = filterButtonsScrollLayout;
    this.filterSettingsContainerLayout = filterSettingsContainerLayout;
    this.greenSeekBar = greenSeekBar;
    this.videoRecordImage = videoRecordImage;
    this.lipstickSeekBar = lipstickSeekBar;
    this.lipstickSettingsLayout = lipstickSettingsLayout;
    this.redSeekBar = redSeekBar;
    this.rgbSettingsLayout = rgbSettingsLayout;
    this.saturationSeekBar = saturationSeekBar;
    this.saturationSettingsLayout = saturationSettingsLayout;
    this.smoothSeekBar = smoothSeekBar;
    this.surfaceView = surfaceView;
    this.thinFaceSeekBar = thinFaceSeekBar;
    this.whitenessSeekBar = whitenessSeekBar;
  }

  /**
   * The covariant RelativeLayout return type overrides the View-typed method of ViewBinding, so
   * callers can use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no container layout parameters
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGpupixelDemo2025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpupixelDemo2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout parameters for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_gpupixel_demo_2025, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two other failures are possible besides the missing-view exception. ClassCastException is
   * thrown when rootView is not a RelativeLayout. It is also thrown when a view found under an ID
   * is not the type of its local variable, for example a plain View under surface_view.
   */
  @NonNull
  public static ActivityGpupixelDemo2025Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The thirty IDs are tried in alphabetical order of their names, ignoring case, which is why
      // ivVideoRecord comes between green_seekbar and lipstick_seekbar. When several are absent
      // only the first is reported: with btn_save and surface_view both missing, btn_save is
      // named.
      id = R.id.beauty_settings;
      LinearLayout beautySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingsLayout == null) {
        break missingId;
      }

      id = R.id.bigeye_seekbar;
      SeekBar bigEyeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bigEyeSeekBar == null) {
        break missingId;
      }

      id = R.id.blue_seekbar;
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      Button beautyButton = ViewBindings.findChildViewById(rootView, id);
      if (beautyButton == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      Button contrastButton = ViewBindings.findChildViewById(rootView, id);
      if (contrastButton == null) {
        break missingId;
      }

      id = R.id.btn_exposure;
      Button exposureButton = ViewBindings.findChildViewById(rootView, id);
      if (exposureButton == null) {
        break missingId;
      }

      id = R.id.btn_face_reshape;
      Button faceReshapeButton = ViewBindings.findChildViewById(rootView, id);
      if (faceReshapeButton == null) {
        break missingId;
      }

      id = R.id.btn_lipstick;
      Button lipstickButton = ViewBindings.findChildViewById(rootView, id);
      if (lipstickButton == null) {
        break missingId;
      }

      id = R.id.btn_rgb;
      Button rgbButton = ViewBindings.findChildViewById(rootView, id);
      if (rgbButton == null) {
        break missingId;
      }

      id = R.id.btn_saturation;
      Button saturationButton = ViewBindings.findChildViewById(rootView, id);
      if (saturationButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.contrast_seekbar;
      SeekBar contrastSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekBar == null) {
        break missingId;
      }

      id = R.id.contrast_settings;
      LinearLayout contrastSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastSettingsLayout == null) {
        break missingId;
      }

      id = R.id.exposure_seekbar;
      SeekBar exposureSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (exposureSeekBar == null) {
        break missingId;
      }

      id = R.id.exposure_settings;
      LinearLayout exposureSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposureSettingsLayout == null) {
        break missingId;
      }

      id = R.id.face_reshape_settings;
      LinearLayout faceReshapeSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceReshapeSettingsLayout == null) {
        break missingId;
      }

      id = R.id.filter_buttons_scroll;
      LinearLayout filterButtonsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsScrollLayout == null) {
        break missingId;
      }

      id = R.id.filter_settings_container;
      LinearLayout filterSettingsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSettingsContainerLayout == null) {
        break missingId;
      }

      id = R.id.green_seekbar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.ivVideoRecord;
      ImageView videoRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordImage == null) {
        break missingId;
      }

      id = R.id.lipstick_seekbar;
      SeekBar lipstickSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lipstickSeekBar == null) {
        break missingId;
      }

      id = R.id.lipstick_settings;
      LinearLayout lipstickSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lipstickSettingsLayout == null) {
        break missingId;
      }

      id = R.id.red_seekbar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.rgb_settings;
      LinearLayout rgbSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbSettingsLayout == null) {
        break missingId;
      }

      id = R.id.saturation_seekbar;
      SeekBar saturationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (saturationSeekBar == null) {
        break missingId;
      }

      id = R.id.saturation_settings;
      LinearLayout saturationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.smooth_seekbar;
      SeekBar smoothSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (smoothSeekBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.thinface_seekbar;
      SeekBar thinFaceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (thinFaceSeekBar == null) {
        break missingId;
      }

      id = R.id.whiteness_seekbar;
      SeekBar whitenessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whitenessSeekBar == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned a view; the argument order must match the
      // constructor's parameter order exactly, as many neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityGpupixelDemo2025Binding((RelativeLayout) rootView, beautySettingsLayout,
          bigEyeSeekBar, blueSeekBar, beautyButton, contrastButton, exposureButton,
          faceReshapeButton, lipstickButton, rgbButton, saturationButton, saveButton,
          contrastSeekBar, contrastSettingsLayout, exposureSeekBar, exposureSettingsLayout,
          faceReshapeSettingsLayout, filterButtonsScrollLayout, filterSettingsContainerLayout,
          greenSeekBar, videoRecordImage, lipstickSeekBar, lipstickSettingsLayout, redSeekBar,
          rgbSettingsLayout, saturationSeekBar, saturationSettingsLayout, smoothSeekBar, surfaceView,
          thinFaceSeekBar, whitenessSeekBar);
    }
    // The labelled block is left early only through a break, so id holds the failing lookup's ID.
    // For example, if every check up to smooth_seekbar passes and surface_view is missing, id is
    // R.id.surface_view, and getResourceName turns it into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always thrown here rather than returning null, so callers of bind or
    // inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
