/*
 * Binds the activity_audio_to_script layout. inflate builds the view tree from that resource and
 * passes its root to bind, which finds the one required RecyclerView by id and stores it with the
 * root in an immutable holder.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityAudioToScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAudio2script;

  private ActivityAudioToScriptBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAudio2script) {
    this.rootView = rootView;
    this.recyclerAudio2script = recyclerAudio2script;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioToScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioToScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so parent only supplies layout params.
    // Attaching happens explicitly below, which means passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_to_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioToScriptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still holds the id that was not
      // found for the error message.
      id = R.id.recycler_audio2script;
      RecyclerView recyclerAudio2script = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudio2script == null) {
        break missingId;
      }

      return new ActivityAudioToScriptBinding((LinearLayout) rootView, recyclerAudio2script);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the lookup returned null. getResourceName renders id as
    // package:type/entry, so the message names the view instead of printing a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
