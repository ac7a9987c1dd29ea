/*
 * Binds the fragment_setting layout to a holder that keeps its RelativeLayout root and twenty-two
 * child views: ten TextViews, four SeekBars, three Switches, two LinearLayouts, two RecyclerViews
 * and a ScrollView. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up all twenty-two views before
 * it constructs the holder, so an instance exists only when each one is present and of its
 * declared type; otherwise bind throws. The holder keeps references only and does no work on the
 * views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgColorLayout;

  @NonNull
  public final TextView bgColorValue;

  @NonNull
  public final SeekBar delayPlaySeekBar;

  @NonNull
  public final TextView delayPlayText;

  @NonNull
  public final TextView fontColorValue;

  @NonNull
  public final Switch controlSwitch;

  /**
   * Bound from the id ifMirror. All three Switch fields share one type, so only the id in bind
   * decides which switch each field holds.
   */
  @NonNull
  public final Switch mirrorSwitch;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final Switch phoneControlSwitch;

  @NonNull
  public final RecyclerView backgroundColorList;

  @NonNull
  public final RecyclerView fontColorList;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final TextView settingBack;

  @NonNull
  public final TextView orientPicLanText;

  @NonNull
  public final TextView orientPicProText;

  @NonNull
  public final TextView orientationText;

  @NonNull
  public final ScrollView settingScrollView;

  @NonNull
  public final TextView alphaText;

  @NonNull
  public final TextView fontSizeText;

  @NonNull
  public final TextView speedText;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews in the call inside bind
   * still compiles but wires a field to the wrong view, so keep this list and that call in the
   * same order.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgColorLayout, @NonNull TextView bgColorValue,
      @NonNull SeekBar delayPlaySeekBar, @NonNull TextView delayPlayText,
      @NonNull TextView fontColorValue, @NonNull Switch controlSwitch,
      @NonNull Switch mirrorSwitch, @NonNull LinearLayout colorLayout,
      @NonNull Switch phoneControlSwitch, @NonNull RecyclerView backgroundColorList,
      @NonNull RecyclerView fontColorList, @NonNull SeekBar alphaSeekBar,
      @NonNull SeekBar fontSizeSeekBar, @NonNull SeekBar speedSeekBar,
      @NonNull TextView settingBack, @NonNull TextView orientPicLanText,
      @NonNull TextView orientPicProText, @NonNull TextView orientationText,
      @NonNull ScrollView settingScrollView, @NonNull TextView alphaText,
      @NonNull TextView fontSizeText, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.bgColorLayout = bgColorLayout;
    this.bgColorValue = bgColorValue;
    this.delayPlaySeekBar = delayPlaySeekBar;
    this.delayPlayText = delayPlayText;
    this.fontColorValue = fontColorValue;
    this.controlSwitch = controlSwitch;
    this.mirrorSwitch = mirrorSwitch;
    this.colorLayout = colorLayout;
    this.phoneControlSwitch = phoneControlSwitch;
    this.backgroundColorList = backgroundColorList;
    this.fontColorList = fontColorList;
    this.alphaSeekBar = alphaSeekBar;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.settingBack = settingBack;
    this.orientPicLanText = orientPicLanText;
    this.orientPicProText = orientPicProText;
    this.orientationText = orientationText;
    this.settingScrollView = settingScrollView;
    this.alphaText = alphaText;
    this.fontSizeText = fontSizeText;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the XML root are ignored. Pass the container
    // through the other overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so the binding still wraps the layout root. A
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // Any break leaves the block with id set to the view that was not found. The views found
    // earlier are dropped.
    missingId: {
      // Lookups follow the field order and stop at the first failure. If several views are
      // missing, only the earliest in this sequence is reported, and the next run reports the
      // following one.
      id = R.id.bg_color_ll;
      LinearLayout bgColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgColorLayout == null) {
        break missingId;
      }

      id = R.id.bg_color_value;
      TextView bgColorValue = ViewBindings.findChildViewById(rootView, id);
      if (bgColorValue == null) {
        break missingId;
      }

      id = R.id.delay_play_time_sb;
      // The generic result is cast on assignment, so a view with this id that is not a SeekBar
      // throws ClassCastException before the null check runs.
      SeekBar delayPlaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (delayPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.delay_play_time_tv;
      TextView delayPlayText = ViewBindings.findChildViewById(rootView, id);
      if (delayPlayText == null) {
        break missingId;
      }

      id = R.id.font_color_value;
      TextView fontColorValue = ViewBindings.findChildViewById(rootView, id);
      if (fontColorValue == null) {
        break missingId;
      }

      id = R.id.fuck_control;
      Switch controlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (controlSwitch == null) {
        break missingId;
      }

      id = R.id.ifMirror;
      Switch mirrorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mirrorSwitch == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.phone_control;
      Switch phoneControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneControlSwitch == null) {
        break missingId;
      }

      id = R.id.rvBackgroundColor;
      // findChildViewById searches each child's subtree in child order. If an id appears twice in
      // the layout, the copy under the earlier child is the one bound.
      RecyclerView backgroundColorList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorList == null) {
        break missingId;
      }

      id = R.id.rvFontColor;
      RecyclerView fontColorList = ViewBindings.findChildViewById(rootView, id);
      if (fontColorList == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.sbFontSize;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.setting_back;
      TextView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_orient_pic_lan;
      TextView orientPicLanText = ViewBindings.findChildViewById(rootView, id);
      if (orientPicLanText == null) {
        break missingId;
      }

      id = R.id.setting_orient_pic_pro;
      TextView orientPicProText = ViewBindings.findChildViewById(rootView, id);
      if (orientPicProText == null) {
        break missingId;
      }

      id = R.id.setting_orientation;
      TextView orientationText = ViewBindings.findChildViewById(rootView, id);
      if (orientationText == null) {
        break missingId;
      }

      id = R.id.setting_sv;
      ScrollView settingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingScrollView == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView alphaText = ViewBindings.findChildViewById(rootView, id);
      if (alphaText == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView fontSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding a different root type throws
      // ClassCastException even after every child was found.
      return new FragmentSettingBinding((RelativeLayout) rootView, bgColorLayout, bgColorValue,
          delayPlaySeekBar, delayPlayText, fontColorValue, controlSwitch, mirrorSwitch, colorLayout,
          phoneControlSwitch, backgroundColorList, fontColorList, alphaSeekBar, fontSizeSeekBar,
          speedSeekBar, settingBack, orientPicLanText, orientPicProText, orientationText,
          settingScrollView, alphaText, fontSizeText, speedText);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // not known to these resources, so the NullPointerException below is raised only for ids it
    // can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
