/*
 * Turns the activity_live_record layout into typed references to sixteen child views: a scrolling
 * EditText, several labels, a download icon, a seek bar with time labels and a play icon. inflate
 * builds the tree and passes its root to bind, which resolves each child by id in a fixed order
 * and constructs the binding only after all sixteen are found. Every public field is then final
 * and non-null; the first id with no matching view makes bind throw a NullPointerException
 * carrying its resource name. Field names follow the ids except saveToScriptBtn, which is bound
 * from save_to_script.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityLiveRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so another top-level
   * element causes a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView editScroll;

  @NonNull
  public final TextView liveRecordCopyBtn;

  @NonNull
  public final ImageView liveRecordDownload;

  /**
   * Found under id live_record_output and cast to EditText, so that element must be an EditText or
   * a subclass.
   */
  @NonNull
  public final EditText liveRecordOutput;

  @NonNull
  public final LinearLayout liveRecordProgressLl;

  @NonNull
  public final TextView liveRecordTitle;

  @NonNull
  public final RelativeLayout recordNameRl;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RelativeLayout recordTimeRl;

  @NonNull
  public final TextView recordTips;

  /**
   * Bound from R.id.save_to_script, not an id matching this field's name; renaming the id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView saveToScriptBtn;

  @NonNull
  public final TextView words2audioCurrTime;

  @NonNull
  public final ImageView words2audioIvPlay;

  @NonNull
  public final SeekBar words2audioSeekBar;

  @NonNull
  public final TextView words2audioTotalTime;

  /**
   * Arguments arrive in the same order bind resolves them; since many share the TextView type,
   * swapping two would still compile and attach the wrong views to fields.
   */
  private ActivityLiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView editScroll, @NonNull TextView liveRecordCopyBtn,
      @NonNull ImageView liveRecordDownload, @NonNull EditText liveRecordOutput,
      @NonNull LinearLayout liveRecordProgressLl, @NonNull TextView liveRecordTitle,
      @NonNull RelativeLayout recordNameRl, @NonNull TextView recordNumber,
      @NonNull TextView recordTime, @NonNull RelativeLayout recordTimeRl,
      @NonNull TextView recordTips, @NonNull TextView saveToScriptBtn,
      @NonNull TextView words2audioCurrTime, @NonNull ImageView words2audioIvPlay,
      @NonNull SeekBar words2audioSeekBar, @NonNull TextView words2audioTotalTime) {
    this.rootView = rootView;
    this.editScroll = editScroll;
    this.liveRecordCopyBtn = liveRecordCopyBtn;
    this.liveRecordDownload = liveRecordDownload;
    this.liveRecordOutput = liveRecordOutput;
    this.liveRecordProgressLl = liveRecordProgressLl;
    this.liveRecordTitle = liveRecordTitle;
    this.recordNameRl = recordNameRl;
    this.recordNumber = recordNumber;
    this.recordTime = recordTime;
    this.recordTimeRl = recordTimeRl;
    this.recordTips = recordTips;
    this.saveToScriptBtn = saveToScriptBtn;
    this.words2audioCurrTime = words2audioCurrTime;
    this.words2audioIvPlay = words2audioIvPlay;
    this.words2audioSeekBar = words2audioSeekBar;
    this.words2audioTotalTime = words2audioTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root, not the parent; the parent, if any, still
    // supplies LayoutParams, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_live_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup and breaks on null, so id always names the first missing
    // view when control leaves the block.
    missingId: {
      id = R.id.edit_scroll;
      ScrollView editScroll = ViewBindings.findChildViewById(rootView, R.id.edit_scroll);
      if (editScroll == null) {
        break missingId;
      }

      id = R.id.live_record_copy_btn;
      TextView liveRecordCopyBtn = ViewBindings.findChildViewById(rootView, R.id.live_record_copy_btn);
      if (liveRecordCopyBtn == null) {
        break missingId;
      }

      id = R.id.live_record_download;
      ImageView liveRecordDownload = ViewBindings.findChildViewById(rootView, R.id.live_record_download);
      if (liveRecordDownload == null) {
        break missingId;
      }

      id = R.id.live_record_output;
      EditText liveRecordOutput = ViewBindings.findChildViewById(rootView, R.id.live_record_output);
      if (liveRecordOutput == null) {
        break missingId;
      }

      id = R.id.live_record_progress_ll;
      LinearLayout liveRecordProgressLl = ViewBindings.findChildViewById(rootView, R.id.live_record_progress_ll);
      if (liveRecordProgressLl == null) {
        break missingId;
      }

      id = R.id.live_record_title;
      TextView liveRecordTitle = ViewBindings.findChildViewById(rootView, R.id.live_record_title);
      if (liveRecordTitle == null) {
        break missingId;
      }

      id = R.id.record_name_rl;
      RelativeLayout recordNameRl = ViewBindings.findChildViewById(rootView, R.id.record_name_rl);
      if (recordNameRl == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, R.id.record_number);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, R.id.record_time);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_time_rl;
      RelativeLayout recordTimeRl = ViewBindings.findChildViewById(rootView, R.id.record_time_rl);
      if (recordTimeRl == null) {
        break missingId;
      }

      id = R.id.record_tips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, R.id.record_tips);
      if (recordTips == null) {
        break missingId;
      }

      // The only step whose id name differs from its field name; the message for a miss here names
      // save_to_script.
      id = R.id.save_to_script;
      TextView saveToScriptBtn = ViewBindings.findChildViewById(rootView, R.id.save_to_script);
      if (saveToScriptBtn == null) {
        break missingId;
      }

      id = R.id.words2audio_curr_time;
      TextView words2audioCurrTime = ViewBindings.findChildViewById(rootView, R.id.words2audio_curr_time);
      if (words2audioCurrTime == null) {
        break missingId;
      }

      id = R.id.words2audio_iv_play;
      ImageView words2audioIvPlay = ViewBindings.findChildViewById(rootView, R.id.words2audio_iv_play);
      if (words2audioIvPlay == null) {
        break missingId;
      }

      id = R.id.words2audio_seekBar;
      SeekBar words2audioSeekBar = ViewBindings.findChildViewById(rootView, R.id.words2audio_seekBar);
      if (words2audioSeekBar == null) {
        break missingId;
      }

      id = R.id.words2audio_total_time;
      TextView words2audioTotalTime = ViewBindings.findChildViewById(rootView, R.id.words2audio_total_time);
      if (words2audioTotalTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new ActivityLiveRecordBinding((LinearLayout) rootView, editScroll, liveRecordCopyBtn,
          liveRecordDownload, liveRecordOutput, liveRecordProgressLl, liveRecordTitle,
          recordNameRl, recordNumber, recordTime, recordTimeRl, recordTips, saveToScriptBtn,
          words2audioCurrTime, words2audioIvPlay, words2audioSeekBar, words2audioTotalTime);
    }
    // E.g. if every view up to record_time_rl exists but record_tips does not, id is
    // R.id.record_tips and the message ends in ':id/record_tips'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
