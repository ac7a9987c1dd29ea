/*
 * Binds the views of the dialog_scriptfunction layout into one object that holds twenty typed
 * references under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each id in a fixed order and hands what it finds to the private constructor, so an
 * instance exists only when every view was found. The fields never change after that, and getRoot
 * returns the view to show, for example as a dialog's content.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.chrischen.waveview.WaveView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * All fields are final and set once by the constructor. Because bind refuses to build an instance
 * when a view is missing, code that holds a binding can read any field without a null check.
 */
public final class DialogScriptfunctionBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the inflated root to this type, so the
   * layout's outer element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLink2Script;

  @NonNull
  public final FlowLayout flTagChoice;

  @NonNull
  public final ShapeLinearLayout llAudio2Script;

  @NonNull
  public final ShapeLinearLayout llFile2Script;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHorizontalSV;

  @NonNull
  public final ShapeLinearLayout llPicture2Script;

  @NonNull
  public final LinearLayout llScriptTag;

  @NonNull
  public final LinearLayout llTurnScript;

  @NonNull
  public final ShapeLinearLayout llVideo2Script;

  @NonNull
  public final LinearLayout llVoiceText;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvScriptTag;

  /**
   * Bound to the view whose id is ivStopVoice, not stopVoice. The field name and the id differ, so
   * search the layout for ivStopVoice.
   */
  @NonNull
  public final ImageView stopVoice;

  @NonNull
  public final ShapeTextView tvTurnScript;

  @NonNull
  public final TextView tvTurnScriptCount;

  @NonNull
  public final DrawableTextView tvViewQues;

  @NonNull
  public final TextView tvVoiceClock;

  @NonNull
  public final TextView tvWordLength;

  /**
   * Found under the id ivVoiceVolume, which differs from the field name in the same way as
   * stopVoice.
   */
  @NonNull
  public final WaveView voiceVolume;

  /**
   * Parameter order does not follow the field declaration order: stopVoice and voiceVolume come
   * right after flTagChoice, matching the order of the id lookups in bind. Callers must keep this
   * order, since many parameters share a type and a swapped pair would still compile.
   */
  private DialogScriptfunctionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLink2Script, @NonNull FlowLayout flTagChoice,
      @NonNull ImageView stopVoice, @NonNull WaveView voiceVolume,
      @NonNull ShapeLinearLayout llAudio2Script, @NonNull ShapeLinearLayout llFile2Script,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llHorizontalSV,
      @NonNull ShapeLinearLayout llPicture2Script, @NonNull LinearLayout llScriptTag,
      @NonNull LinearLayout llTurnScript, @NonNull ShapeLinearLayout llVideo2Script,
      @NonNull LinearLayout llVoiceText, @NonNull View maskView,
      @NonNull RecyclerView rvScriptTag, @NonNull ShapeTextView tvTurnScript,
      @NonNull TextView tvTurnScriptCount, @NonNull DrawableTextView tvViewQues,
      @NonNull TextView tvVoiceClock, @NonNull TextView tvWordLength) {
    this.rootView = rootView;
    this.editLink2Script = editLink2Script;
    this.flTagChoice = flTagChoice;
    this.stopVoice = stopVoice;
    this.voiceVolume = voiceVolume;
    this.llAudio2Script = llAudio2Script;
    this.llFile2Script = llFile2Script;
    this.llFunction = llFunction;
    this.llHorizontalSV = llHorizontalSV;
    this.llPicture2Script = llPicture2Script;
    this.llScriptTag = llScriptTag;
    this.llTurnScript = llTurnScript;
    this.llVideo2Script = llVideo2Script;
    this.llVoiceText = llVoiceText;
    this.maskView = maskView;
    this.rvScriptTag = rvScriptTag;
    this.tvTurnScript = tvTurnScript;
    this.tvTurnScriptCount = tvTurnScriptCount;
    this.tvViewQues = tvViewQues;
    this.tvVoiceClock = tvVoiceClock;
    this.tvWordLength = tvWordLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScriptfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScriptfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built from it.
    // Attaching is turned off here and done by hand below, so inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_scriptfunction, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScriptfunctionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message below names.
    int id;
    // Each lookup either finds its view or breaks out of the block, which skips the return. So the
    // first missing id in this order is the one reported, and later ids are not checked; for
    // example, edit_link2Script is reported ahead of flTagChoice.
    missingId: {
      id = R.id.edit_link2Script;
      EditText editLink2Script = ViewBindings.findChildViewById(rootView, id);
      if (editLink2Script == null) {
        break missingId;
      }

      id = R.id.flTagChoice;
      FlowLayout flTagChoice = ViewBindings.findChildViewById(rootView, id);
      if (flTagChoice == null) {
        break missingId;
      }

      id = R.id.ivStopVoice;
      ImageView stopVoice = ViewBindings.findChildViewById(rootView, id);
      if (stopVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceVolume;
      WaveView voiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (voiceVolume == null) {
        break missingId;
      }

      id = R.id.llAudio2Script;
      ShapeLinearLayout llAudio2Script = ViewBindings.findChildViewById(rootView, id);
      if (llAudio2Script == null) {
        break missingId;
      }

      id = R.id.llFile2Script;
      ShapeLinearLayout llFile2Script = ViewBindings.findChildViewById(rootView, id);
      if (llFile2Script == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llHorizontalSV;
      LinearLayout llHorizontalSV = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalSV == null) {
        break missingId;
      }

      id = R.id.llPicture2Script;
      ShapeLinearLayout llPicture2Script = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2Script == null) {
        break missingId;
      }

      id = R.id.llScriptTag;
      LinearLayout llScriptTag = ViewBindings.findChildViewById(rootView, id);
      if (llScriptTag == null) {
        break missingId;
      }

      id = R.id.llTurnScript;
      LinearLayout llTurnScript = ViewBindings.findChildViewById(rootView, id);
      if (llTurnScript == null) {
        break missingId;
      }

      id = R.id.llVideo2Script;
      ShapeLinearLayout llVideo2Script = ViewBindings.findChildViewById(rootView, id);
      if (llVideo2Script == null) {
        break missingId;
      }

      id = R.id.llVoiceText;
      LinearLayout llVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceText == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rvScriptTag;
      RecyclerView rvScriptTag = ViewBindings.findChildViewById(rootView, id);
      if (rvScriptTag == null) {
        break missingId;
      }

      id = R.id.tvTurnScript;
      ShapeTextView tvTurnScript = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnScript == null) {
        break missingId;
      }

      id = R.id.tvTurnScriptCount;
      TextView tvTurnScriptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnScriptCount == null) {
        break missingId;
      }

      id = R.id.tvViewQues;
      DrawableTextView tvViewQues = ViewBindings.findChildViewById(rootView, id);
      if (tvViewQues == null) {
        break missingId;
      }

      id = R.id.tvVoiceClock;
      TextView tvVoiceClock = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceClock == null) {
        break missingId;
      }

      id = R.id.tvWordLength;
      TextView tvWordLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLength == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root view to be a
      // LinearLayout.
      return new DialogScriptfunctionBinding((LinearLayout) rootView, editLink2Script,
          flTagChoice, stopVoice, voiceVolume, llAudio2Script, llFile2Script, llFunction,
          llHorizontalSV, llPicture2Script, llScriptTag, llTurnScript, llVideo2Script,
          llVoiceText, maskView, rvScriptTag, tvTurnScript, tvTurnScriptCount, tvViewQues,
          tvVoiceClock, tvWordLength);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // text shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
