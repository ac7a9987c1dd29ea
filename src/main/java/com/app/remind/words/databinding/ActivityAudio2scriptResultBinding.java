/*
 * Binds the activity_audio2script_result layout by finding seventeen views under a LinearLayout
 * root by id and keeping them in typed final fields. Among them are an EditText, two plain Views
 * named as tab indicators, a SeekBar and several text views. inflate builds the tree and hands its
 * root to bind. bind checks each id in field order and either builds the binding through the
 * private constructor or throws NullPointerException for the first id it cannot find.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;

public final class ActivityAudio2scriptResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView audio2scriptCopyBtn;

  /**
   * An EditText, so its text can be changed by the user as well as set by code.
   */
  @NonNull
  public final EditText audioResultOutput;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View indicatorChinese;

  @NonNull
  public final View indicatorEnglish;

  @NonNull
  public final LinearLayout llDealScriptResult;

  @NonNull
  public final LinearLayout llTabChinese;

  @NonNull
  public final LinearLayout llTabEnglish;

  @NonNull
  public final TextView resultAudioTitle;

  @NonNull
  public final DrawableTextView saveToScript;

  @NonNull
  public final DrawableTextView tvAddAndRecord;

  @NonNull
  public final MediumTextView tvTabChinese;

  @NonNull
  public final MediumTextView tvTabEnglish;

  /**
   * The five wordsAudio fields are filled from ids starting words2audio_, so field and resource
   * names differ.
   */
  @NonNull
  public final LinearLayout wordsAudioBottomContainer;

  @NonNull
  public final TextView wordsAudioCurrTime;

  @NonNull
  public final ImageView wordsAudioIvPlay;

  @NonNull
  public final SeekBar wordsAudioSeekBar;

  @NonNull
  public final TextView wordsAudioTotalTime;

  /**
   * Private; only bind calls it, after rejecting every null, and it stores the views as given
   * without checks.
   */
  private ActivityAudio2scriptResultBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView audio2scriptCopyBtn, @NonNull EditText audioResultOutput,
      @NonNull View indicatorChinese, @NonNull View indicatorEnglish,
      @NonNull LinearLayout llDealScriptResult, @NonNull LinearLayout llTabChinese,
      @NonNull LinearLayout llTabEnglish, @NonNull TextView resultAudioTitle,
      @NonNull DrawableTextView saveToScript, @NonNull DrawableTextView tvAddAndRecord,
      @NonNull MediumTextView tvTabChinese, @NonNull MediumTextView tvTabEnglish,
      @NonNull LinearLayout wordsAudioBottomContainer, @NonNull TextView wordsAudioCurrTime,
      @NonNull ImageView wordsAudioIvPlay, @NonNull SeekBar wordsAudioSeekBar,
      @NonNull TextView wordsAudioTotalTime) {
    this.rootView = rootView;
    this.audio2scriptCopyBtn = audio2scriptCopyBtn;
    this.audioResultOutput = audioResultOutput;
    this.indicatorChinese = indicatorChinese;
    this.indicatorEnglish = indicatorEnglish;
    this.llDealScriptResult = llDealScriptResult;
    this.llTabChinese = llTabChinese;
    this.llTabEnglish = llTabEnglish;
    this.resultAudioTitle = resultAudioTitle;
    this.saveToScript = saveToScript;
    this.tvAddAndRecord = tvAddAndRecord;
    this.tvTabChinese = tvTabChinese;
    this.tvTabEnglish = tvTabEnglish;
    this.wordsAudioBottomContainer = wordsAudioBottomContainer;
    this.wordsAudioCurrTime = wordsAudioCurrTime;
    this.wordsAudioIvPlay = wordsAudioIvPlay;
    this.wordsAudioSeekBar = wordsAudioSeekBar;
    this.wordsAudioTotalTime = wordsAudioTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudio2scriptResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not applied until it
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudio2scriptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout params, and the addView below
    // attaches by hand so the method still returns the layout root.
    View root = inflater.inflate(R.layout.activity_audio2script_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudio2scriptResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so when one fails id still holds that view's id;
    // with audio_result_output missing but audio2script_copy_btn present, the exception names
    // audio_result_output.
    missingId: {
      id = R.id.audio2script_copy_btn;
      DrawableTextView audio2scriptCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (audio2scriptCopyBtn == null) {
        break missingId;
      }

      id = R.id.audio_result_output;
      EditText audioResultOutput = ViewBindings.findChildViewById(rootView, id);
      if (audioResultOutput == null) {
        break missingId;
      }

      id = R.id.indicatorChinese;
      // Declared as View, so unlike the typed lookups this one cannot fail with
      // ClassCastException; it breaks only when the id is absent.
      View indicatorChinese = ViewBindings.findChildViewById(rootView, id);
      if (indicatorChinese == null) {
        break missingId;
      }

      id = R.id.indicatorEnglish;
      View indicatorEnglish = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnglish == null) {
        break missingId;
      }

      id = R.id.llDealScriptResult;
      LinearLayout llDealScriptResult = ViewBindings.findChildViewById(rootView, id);
      if (llDealScriptResult == null) {
        break missingId;
      }

      id = R.id.llTabChinese;
      LinearLayout llTabChinese = ViewBindings.findChildViewById(rootView, id);
      if (llTabChinese == null) {
        break missingId;
      }

      id = R.id.llTabEnglish;
      LinearLayout llTabEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llTabEnglish == null) {
        break missingId;
      }

      id = R.id.result_audio_title;
      TextView resultAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultAudioTitle == null) {
        break missingId;
      }

      id = R.id.save_to_script;
      DrawableTextView saveToScript = ViewBindings.findChildViewById(rootView, id);
      if (saveToScript == null) {
        break missingId;
      }

      id = R.id.tvAddAndRecord;
      DrawableTextView tvAddAndRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndRecord == null) {
        break missingId;
      }

      id = R.id.tvTabChinese;
      MediumTextView tvTabChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChinese == null) {
        break missingId;
      }

      id = R.id.tvTabEnglish;
      MediumTextView tvTabEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEnglish == null) {
        break missingId;
      }

      id = R.id.words2audio_bottom_container;
      LinearLayout wordsAudioBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordsAudioBottomContainer == null) {
        break missingId;
      }

      id = R.id.words2audio_curr_time;
      TextView wordsAudioCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (wordsAudioCurrTime == null) {
        break missingId;
      }

      id = R.id.words2audio_iv_play;
      ImageView wordsAudioIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (wordsAudioIvPlay == null) {
        break missingId;
      }

      id = R.id.words2audio_seekBar;
      // The SeekBar is only found here; this class sets neither its range nor a listener.
      SeekBar wordsAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (wordsAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.words2audio_total_time;
      TextView wordsAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (wordsAudioTotalTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups gave non-null views; the root cast is last, so a
      // root that is not a LinearLayout throws ClassCastException.
      return new ActivityAudio2scriptResultBinding((LinearLayout) rootView, audio2scriptCopyBtn,
          audioResultOutput, indicatorChinese, indicatorEnglish, llDealScriptResult, llTabChinese,
          llTabEnglish, resultAudioTitle, saveToScript, tvAddAndRecord, tvTabChinese, tvTabEnglish,
          wordsAudioBottomContainer, wordsAudioCurrTime, wordsAudioIvPlay, wordsAudioSeekBar,
          wordsAudioTotalTime);
    }
    // getResourceName yields a name of the form package:id/entry for the message, for example
    // ending in id/words2audio_seekBar when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
