/*
 * Wraps the views of the activity_gpupixel_demo layout as typed, final fields, so callers reach
 * them without their own lookups. Either inflate overload creates the root view and hands it to
 * bind. bind finds each required child by id and only then builds an instance through the private
 * constructor. If any child is absent, bind throws instead of returning a partial object, so every
 * public field of a returned binding is non-null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityGpupixelDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigeye;

  @NonNull
  public final SeekBar bigeyeSeekbar;

  @NonNull
  public final TextView lipstick;

  @NonNull
  public final SeekBar lipstickSeekbar;

  @NonNull
  public final TextView mopi;

  @NonNull
  public final TextView skinWhite;

  @NonNull
  public final SeekBar smoothSeekbar;

  @NonNull
  public final TextView thinface;

  @NonNull
  public final SeekBar thinfaceSeekbar;

  @NonNull
  public final SeekBar whitenessSeekbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind: several parameters share a type, so a swap would still compile
   * but wire the wrong views.
   */
  private ActivityGpupixelDemoBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigeye,
      @NonNull SeekBar bigeyeSeekbar, @NonNull TextView lipstick, @NonNull SeekBar lipstickSeekbar,
      @NonNull TextView mopi, @NonNull TextView skinWhite, @NonNull SeekBar smoothSeekbar,
      @NonNull TextView thinface, @NonNull SeekBar thinfaceSeekbar,
      @NonNull SeekBar whitenessSeekbar) {
    this.rootView = rootView;
    this.bigeye = bigeye;
    this.bigeyeSeekbar = bigeyeSeekbar;
    this.lipstick = lipstick;
    this.lipstickSeekbar = lipstickSeekbar;
    this.mopi = mopi;
    this.skinWhite = skinWhite;
    this.smoothSeekbar = smoothSeekbar;
    this.thinface = thinface;
    this.thinfaceSeekbar = thinfaceSeekbar;
    this.whitenessSeekbar = whitenessSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpupixelDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpupixelDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent is used only to build matching
    // layout params, and attaching happens separately, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_gpupixel_demo, parent, false);
    // Callers passing true must supply a non-null parent, because parent.addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpupixelDemoBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the missing view. Lookups run in field order, so with both bigeye and lipstick absent
    // the error names bigeye.
    missingId: {
      id = R.id.bigeye;
      TextView bigeye = ViewBindings.findChildViewById(rootView, id);
      if (bigeye == null) {
        break missingId;
      }

      id = R.id.bigeye_seekbar;
      SeekBar bigeyeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bigeyeSeekbar == null) {
        break missingId;
      }

      id = R.id.lipstick;
      TextView lipstick = ViewBindings.findChildViewById(rootView, id);
      if (lipstick == null) {
        break missingId;
      }

      id = R.id.lipstick_seekbar;
      SeekBar lipstickSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lipstickSeekbar == null) {
        break missingId;
      }

      id = R.id.mopi;
      TextView mopi = ViewBindings.findChildViewById(rootView, id);
      if (mopi == null) {
        break missingId;
      }

      id = R.id.skin_white;
      TextView skinWhite = ViewBindings.findChildViewById(rootView, id);
      if (skinWhite == null) {
        break missingId;
      }

      id = R.id.smooth_seekbar;
      SeekBar smoothSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (smoothSeekbar == null) {
        break missingId;
      }

      id = R.id.thinface;
      TextView thinface = ViewBindings.findChildViewById(rootView, id);
      if (thinface == null) {
        break missingId;
      }

      id = R.id.thinface_seekbar;
      SeekBar thinfaceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (thinfaceSeekbar == null) {
        break missingId;
      }

      id = R.id.whiteness_seekbar;
      SeekBar whitenessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (whitenessSeekbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityGpupixelDemoBinding((RelativeLayout) rootView, bigeye, bigeyeSeekbar,
          lipstick, lipstickSeekbar, mopi, skinWhite, smoothSeekbar, thinface, thinfaceSeekbar,
          whitenessSeekbar);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form, for
    // the message. This runs only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with an unchecked exception rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
