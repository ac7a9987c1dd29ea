/*
 * Binds window_clipboard_monitor, a ShapeLinearLayout holding a back-to-app ImageView, a
 * LinearLayout named llHide and five DrawableTextViews. Both inflate overloads produce the view
 * tree and call bind. bind resolves the seven ids one after another and builds the binding only
 * when every one is present; the first absent id ends the search and is reported through a
 * NullPointerException. The constructor is private, so bind is the only way an instance is made,
 * and each field is final and non-null from then on.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

/**
 * Binding for R.layout.window_clipboard_monitor. Its DrawableTextView is the one from
 * com.app.remind.baselibrary.widget, not the com.valrivio.library.widget class the other bindings
 * use, so these fields are not interchangeable with theirs.
 */
public final class WindowClipboardMonitorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView backToAppIcon;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final DrawableTextView distinctText;

  @NonNull
  public final DrawableTextView grabVideoText;

  @NonNull
  public final DrawableTextView musicRadarText;

  @NonNull
  public final DrawableTextView removeWaterText;

  @NonNull
  public final DrawableTextView transcriptLinkText;

  private WindowClipboardMonitorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView backToAppIcon, @NonNull LinearLayout hideLayout,
      @NonNull DrawableTextView distinctText, @NonNull DrawableTextView grabVideoText,
      @NonNull DrawableTextView musicRadarText, @NonNull DrawableTextView removeWaterText,
      @NonNull DrawableTextView transcriptLinkText) {
    this.rootView = rootView;
    this.backToAppIcon = backToAppIcon;
    this.hideLayout = hideLayout;
    this.distinctText = distinctText;
    this.grabVideoText = grabVideoText;
    this.musicRadarText = musicRadarText;
    this.removeWaterText = removeWaterText;
    this.transcriptLinkText = transcriptLinkText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowClipboardMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowClipboardMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent. Attaching,
    // when asked for, happens separately on the next lines, and parent must then not be null.
    View root = inflater.inflate(R.layout.window_clipboard_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowClipboardMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id holds exactly the one
    // that failed. With tvMusicRadar absent, for example, the first four checks pass and the
    // message names tvMusicRadar.
    missingId: {
      id = R.id.ivBackToApp;
      ImageView backToAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (backToAppIcon == null) {
        break missingId;
      }

      id = R.id.llHide;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      DrawableTextView distinctText = ViewBindings.findChildViewById(rootView, id);
      if (distinctText == null) {
        break missingId;
      }

      id = R.id.tvGrabVideo;
      DrawableTextView grabVideoText = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoText == null) {
        break missingId;
      }

      id = R.id.tvMusicRadar;
      DrawableTextView musicRadarText = ViewBindings.findChildViewById(rootView, id);
      if (musicRadarText == null) {
        break missingId;
      }

      id = R.id.tvRemoveWater;
      DrawableTextView removeWaterText = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterText == null) {
        break missingId;
      }

      // tvTranScriptLink is the last id checked, so its absence is reported only after all six
      // earlier views were found.
      id = R.id.tvTranScriptLink;
      DrawableTextView transcriptLinkText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptLinkText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs the root passed to bind to be
      // a ShapeLinearLayout; a root of another class throws ClassCastException here.
      return new WindowClipboardMonitorBinding((ShapeLinearLayout) rootView, backToAppIcon,
          hideLayout, distinctText, grabVideoText, musicRadarText, removeWaterText,
          transcriptLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
