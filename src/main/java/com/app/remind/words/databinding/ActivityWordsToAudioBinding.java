/*
 * Binds the twelve named views of the activity_words_to_audio layout under a LinearLayout root:
 * one LinearLayout, seven TextViews, an EditText, two ImageViews and a SeekBar. Each field is
 * named wordsToAudio… while the layout ids use the words2audio_ prefix, and the two are tied only
 * by the explicit lookups in bind. inflate always ends in bind. bind searches the ids in a fixed
 * order and returns a fully filled object or throws, naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * 文本转语音的界面
 */
public final class ActivityWordsToAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is public final and set once in the constructor. Once bind returns, none is null,
   * so callers need no null checks.
   */
  @NonNull
  public final LinearLayout wordsToAudioBottomContainer;

  @NonNull
  public final TextView wordsToAudioBtn;

  @NonNull
  public final TextView wordsToAudioChoseScript;

  @NonNull
  public final TextView wordsToAudioCurrTime;

  /**
   * Typed EditText. The view under words2audio_edittxt must be an EditText or a subclass of it, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText wordsToAudioEdittxt;

  @NonNull
  public final TextView wordsToAudioInputWordsNumber;

  @NonNull
  public final ImageView wordsToAudioIvPlay;

  @NonNull
  public final ImageView wordsToAudioLeft;

  @NonNull
  public final TextView wordsToAudioSave;

  @NonNull
  public final SeekBar wordsToAudioSeekBar;

  @NonNull
  public final TextView wordsToAudioSwitchVoice;

  @NonNull
  public final TextView wordsToAudioTotalTime;

  /**
   * Private, and its parameters follow the same order as the lookups in bind. Swapping two
   * arguments of the same type, such as two of the TextViews, would still compile but would bind
   * the wrong views.
   */
  private ActivityWordsToAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wordsToAudioBottomContainer, @NonNull TextView wordsToAudioBtn,
      @NonNull TextView wordsToAudioChoseScript, @NonNull TextView wordsToAudioCurrTime,
      @NonNull EditText wordsToAudioEdittxt, @NonNull TextView wordsToAudioInputWordsNumber,
      @NonNull ImageView wordsToAudioIvPlay, @NonNull ImageView wordsToAudioLeft,
      @NonNull TextView wordsToAudioSave, @NonNull SeekBar wordsToAudioSeekBar,
      @NonNull TextView wordsToAudioSwitchVoice, @NonNull TextView wordsToAudioTotalTime) {
    this.rootView = rootView;
    this.wordsToAudioBottomContainer = wordsToAudioBottomContainer;
    this.wordsToAudioBtn = wordsToAudioBtn;
    this.wordsToAudioChoseScript = wordsToAudioChoseScript;
    this.wordsToAudioCurrTime = wordsToAudioCurrTime;
    this.wordsToAudioEdittxt = wordsToAudioEdittxt;
    this.wordsToAudioInputWordsNumber = wordsToAudioInputWordsNumber;
    this.wordsToAudioIvPlay = wordsToAudioIvPlay;
    this.wordsToAudioLeft = wordsToAudioLeft;
    this.wordsToAudioSave = wordsToAudioSave;
    this.wordsToAudioSeekBar = wordsToAudioSeekBar;
    this.wordsToAudioSwitchVoice = wordsToAudioSwitchVoice;
    this.wordsToAudioTotalTime = wordsToAudioTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_words_to_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsToAudioBinding bind(@NonNull View rootView) {
    int id;
    // If, say, words2audio_edittxt is absent, id already holds R.id.words2audio_edittxt when the
    // break runs, and the lookups for the seven ids after it are skipped.
    missingId: {
      id = R.id.words2audio_bottom_container;
      LinearLayout wordsToAudioBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioBottomContainer == null) {
        break missingId;
      }

      id = R.id.words2audio_btn;
      TextView wordsToAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioBtn == null) {
        break missingId;
      }

      id = R.id.words2audio_chose_script;
      TextView wordsToAudioChoseScript = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioChoseScript == null) {
        break missingId;
      }

      id = R.id.words2audio_curr_time;
      TextView wordsToAudioCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioCurrTime == null) {
        break missingId;
      }

      id = R.id.words2audio_edittxt;
      EditText wordsToAudioEdittxt = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioEdittxt == null) {
        break missingId;
      }

      id = R.id.words2audio_input_words_number;
      TextView wordsToAudioInputWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioInputWordsNumber == null) {
        break missingId;
      }

      id = R.id.words2audio_iv_play;
      ImageView wordsToAudioIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioIvPlay == null) {
        break missingId;
      }

      id = R.id.words2audio_left;
      ImageView wordsToAudioLeft = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioLeft == null) {
        break missingId;
      }

      id = R.id.words2audio_save;
      TextView wordsToAudioSave = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioSave == null) {
        break missingId;
      }

      // The id is spelled words2audio_seekBar with a capital B, while the field is
      // wordsToAudioSeekBar. Renaming the id in the layout changes the R.id constant, so this line
      // must change with it.
      id = R.id.words2audio_seekBar;
      SeekBar wordsToAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.words2audio_switch_voice;
      TextView wordsToAudioSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioSwitchVoice == null) {
        break missingId;
      }

      id = R.id.words2audio_total_time;
      TextView wordsToAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudioTotalTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityWordsToAudioBinding((LinearLayout) rootView, wordsToAudioBottomContainer,
          wordsToAudioBtn, wordsToAudioChoseScript, wordsToAudioCurrTime, wordsToAudioEdittxt,
          wordsToAudioInputWordsNumber, wordsToAudioIvPlay, wordsToAudioLeft, wordsToAudioSave,
          wordsToAudioSeekBar, wordsToAudioSwitchVoice, wordsToAudioTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name of the first view not
    // found, not a list of every absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
