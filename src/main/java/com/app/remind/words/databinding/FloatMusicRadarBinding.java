/*
 * Binds the float_music_radar layout: a LinearLayout root with six required children, one of them
 * a RippleImageView, exposed as final public fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all six are found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.common.view.RippleImageView;

public final class FloatMusicRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout musicAcrFaildLayout;

  @NonNull
  public final RippleImageView radarAcrRiv;

  @NonNull
  public final TextView radarAgainTv;

  @NonNull
  public final ImageView radarCloseIv;

  @NonNull
  public final ImageView radarHomeIv;

  @NonNull
  public final RelativeLayout radarLeftRl;

  /**
   * Field names do not all match their ids; radarAcrRiv, for example, is filled from
   * music_radar_acr_riv. Search the layout by id, not by field name.
   */
  private FloatMusicRadarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout musicAcrFaildLayout, @NonNull RippleImageView radarAcrRiv,
      @NonNull TextView radarAgainTv, @NonNull ImageView radarCloseIv, @NonNull ImageView radarHomeIv,
      @NonNull RelativeLayout radarLeftRl) {
    this.rootView = rootView;
    this.musicAcrFaildLayout = musicAcrFaildLayout;
    this.radarAcrRiv = radarAcrRiv;
    this.radarAgainTv = radarAgainTv;
    this.radarCloseIv = radarCloseIv;
    this.radarHomeIv = radarHomeIv;
    this.radarLeftRl = radarLeftRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMusicRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are not turned into LayoutParams, so
    // the root gets no container-specific params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMusicRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_music_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMusicRadarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If music_acr_faild_layout and
    // music_radar_home_iv are both missing, only music_acr_faild_layout is named in the exception.
    missingId: {
      id = R.id.music_acr_faild_layout;
      LinearLayout musicAcrFaildLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicAcrFaildLayout == null) {
        break missingId;
      }

      // Each id is assigned before its search, so id always names the view whose lookup just
      // failed when the block is left early.
      id = R.id.music_radar_acr_riv;
      RippleImageView radarAcrRiv = ViewBindings.findChildViewById(rootView, id);
      if (radarAcrRiv == null) {
        break missingId;
      }

      id = R.id.music_radar_again_tv;
      TextView radarAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (radarAgainTv == null) {
        break missingId;
      }

      id = R.id.music_radar_close_iv;
      ImageView radarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (radarCloseIv == null) {
        break missingId;
      }

      id = R.id.music_radar_home_iv;
      ImageView radarHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (radarHomeIv == null) {
        break missingId;
      }

      id = R.id.music_radar_left_rl;
      // This is the last required child. Reaching the return means all six lookups returned
      // non-null views.
      RelativeLayout radarLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (radarLeftRl == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FloatMusicRadarBinding((LinearLayout) rootView, musicAcrFaildLayout, radarAcrRiv,
          radarAgainTv, radarCloseIv, radarHomeIv, radarLeftRl);
    }
    // getResourceName gives the full name in the form package:id/entry. If the id cannot be
    // resolved, this call throws its own exception instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
