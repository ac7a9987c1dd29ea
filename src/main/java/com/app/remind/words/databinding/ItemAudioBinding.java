/*
 * Gives typed access to the nine required children of the item_audio layout under a LinearLayout
 * root. The children are text views, a play image, a SeekBar and a LinearLayout, all with IDs
 * prefixed item_audio. Both inflate overloads hand the new root to bind. bind looks the children
 * up in a fixed order and builds the binding through the private constructor. If any child is
 * missing, bind throws with that child's resource name instead of returning.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemAudioBinding implements ViewBinding {
  /**
   * The item root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView audio2scriptButton;

  /**
   * Typed as a LinearLayout, not a progress widget, because that is the class the view under
   * item_audio2script_progress is cast to in bind.
   */
  @NonNull
  public final LinearLayout audio2scriptProgress;

  @NonNull
  public final SeekBar audio2scriptSeekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  /**
   * Private so that only bind, which checks all nine lookups, can create an instance.
   */
  private ItemAudioBinding(@NonNull LinearLayout rootLayout, @NonNull TextView audio2scriptButton,
      @NonNull LinearLayout audio2scriptProgress, @NonNull SeekBar audio2scriptSeekBar,
      @NonNull TextView currentTimeText, @NonNull TextView endTimeText,
      @NonNull TextView nameText, @NonNull ImageView playImage, @NonNull TextView sizeText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.audio2scriptButton = audio2scriptButton;
    this.audio2scriptProgress = audio2scriptProgress;
    this.audio2scriptSeekBar = audio2scriptSeekBar;
    this.currentTimeText = currentTimeText;
    this.endTimeText = endTimeText;
    this.nameText = nameText;
    this.playImage = playImage;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and lacks container-derived LayoutParams until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded so the inflater returns the item root; parent still supplies
    // LayoutParams when given.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failed lookups, and id is updated before each
    // lookup. After a break it identifies the first missing view.
    missingId: {
      id = R.id.item_audio2script_btn;
      // findChildViewById checks only descendants of rootView and returns null for an absent ID,
      // which triggers the break.
      TextView audio2scriptButton = ViewBindings.findChildViewById(rootView, id);
      if (audio2scriptButton == null) {
        break missingId;
      }

      id = R.id.item_audio2script_progress;
      LinearLayout audio2scriptProgress = ViewBindings.findChildViewById(rootView, id);
      if (audio2scriptProgress == null) {
        break missingId;
      }

      id = R.id.item_audio2script_seekBar;
      // Assignment casts the found view to SeekBar, so a different widget under this ID throws
      // ClassCastException rather than null.
      SeekBar audio2scriptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audio2scriptSeekBar == null) {
        break missingId;
      }

      id = R.id.item_audio_current_time;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.item_audio_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.item_audio_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_audio_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.item_audio_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.item_audio_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAudioBinding((LinearLayout) rootView, audio2scriptButton,
          audio2scriptProgress, audio2scriptSeekBar, currentTimeText, endTimeText, nameText,
          playImage, sizeText, timeText);
    }
    // Example: if item_audio_play is missing, the six lookups before it succeed and id is
    // R.id.item_audio_play. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
