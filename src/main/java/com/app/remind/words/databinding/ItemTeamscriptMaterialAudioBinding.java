/*
 * Binds a material row for an audio item inside a ShapeRelativeLayout root. The row holds an
 * avatar, nickname, title and date; a shaped linear container with a play icon, a seek bar and
 * start and total time labels; and a delete icon and a download control. bind checks all eleven
 * children in a fixed order and builds the binding only when each is present. Otherwise it throws
 * with the first missing resource name. Both inflate methods create the layout and then defer to
 * bind, so the view tree is searched in one place.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemTeamscriptMaterialAudioBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ShapeLinearLayout audioLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final DrawableTextView download;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalTime;

  /**
   * Arguments are positional. Five are TextView (date, materialTitle, nickName, startTime,
   * totalTime) and two are ImageView, so reordering either group still compiles but binds each
   * field to the wrong view.
   */
  private ItemTeamscriptMaterialAudioBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView deleteIcon, @NonNull ImageView playIcon,
      @NonNull ShapeLinearLayout audioLayout, @NonNull SeekBar seekBar, @NonNull TextView date,
      @NonNull DrawableTextView download, @NonNull TextView materialTitle,
      @NonNull TextView nickName, @NonNull TextView startTime, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deleteIcon = deleteIcon;
    this.playIcon = playIcon;
    this.audioLayout = audioLayout;
    this.seekBar = seekBar;
    this.date = date;
    this.download = download;
    this.materialTitle = materialTitle;
    this.nickName = nickName;
    this.startTime = startTime;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptMaterialAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptMaterialAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create layout params, and attachment is done by hand
    // below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_teamscript_material_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptMaterialAudioBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, with llAudio and
    // tvTotalTime both absent, id still holds llAudio at the break, and the later checks for
    // seekBar and the time labels never run.
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.llAudio;
      ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The view at this id must be a SeekBar; another class fails with ClassCastException at the
      // assignment, not with the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      // The assignment requires a DrawableTextView at this id, so a plain TextView there throws
      // ClassCastException.
      DrawableTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tvMaterialTitle;
      TextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, or this cast throws ClassCastException.
      return new ItemTeamscriptMaterialAudioBinding((ShapeRelativeLayout) rootView, avatar,
          deleteIcon, playIcon, audioLayout, seekBar, date, download, materialTitle, nickName,
          startTime, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
