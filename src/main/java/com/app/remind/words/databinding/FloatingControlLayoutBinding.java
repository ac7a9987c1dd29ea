/*
 * Binds the floating_control_layout layout: a FrameLayout root holding a RelativeLayout
 * mainLayout, a TextView mainButton, an ImageView playButton and five ImageButtons. Both inflate
 * overloads end in bind. bind casts the root, looks up eight ids in a fixed order and builds the
 * binding only when every one is found; otherwise it reports the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatingControlLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout controlLayout;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton homeButton;

  /**
   * Typed as TextView, not as a button class. Any TextView subclass with this id in the layout,
   * including Button, can bind here.
   */
  @NonNull
  public final TextView mainButton;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as ImageView, unlike the ImageButton fields. ImageButton extends ImageView, so either
   * class with this id satisfies the lookup.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final ImageButton screenshotButton;

  private FloatingControlLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlLayout, @NonNull ImageButton cameraButton,
      @NonNull ImageButton editButton, @NonNull ImageButton homeButton,
      @NonNull TextView mainButton, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView playButton, @NonNull ImageButton recordButton,
      @NonNull ImageButton screenshotButton) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.cameraButton = cameraButton;
    this.editButton = editButton;
    this.homeButton = homeButton;
    this.mainButton = mainButton;
    this.mainLayout = mainLayout;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.screenshotButton = screenshotButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root; a caller must add getRoot() to a container or window
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only gives the root LayoutParams; it is added in the
    // next step when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing child could be reported.
      FrameLayout controlLayout = (FrameLayout) rootView;

      // The eight lookups run in the order camera, edit, home, main button, main layout, play,
      // record, screenshot. If homeButton and screenshotButton are both absent, the message names
      // homeButton.
      id = R.id.cameraButton;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.mainButton;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // findChildViewById searches every level below the root, so the buttons may sit inside
      // mainLayout or beside it. The binding records no nesting between these views.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.screenshotButton;
      ImageButton screenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as controlLayout, matching the cast at the top of
      // the block.
      return new FloatingControlLayoutBinding((FrameLayout) rootView, controlLayout, cameraButton,
          editButton, homeButton, mainButton, mainLayout, playButton, recordButton,
          screenshotButton);
    }
    // id still holds the first failed lookup, so exactly one missing view is named even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
