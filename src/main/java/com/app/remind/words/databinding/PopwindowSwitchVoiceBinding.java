/*
 * Inflates or wraps the popwindow_switch_voice layout and keeps typed references to its
 * RelativeLayout root, a RecyclerView and a title TextView. Both inflate overloads end in bind,
 * which looks each child up by id and throws if either is absent, so every instance has all three
 * views set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopwindowSwitchVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerSwitchVoice;

  @NonNull
  public final TextView switchVoiceTitle;

  private PopwindowSwitchVoiceBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerSwitchVoice, @NonNull TextView switchVoiceTitle) {
    this.root = root;
    this.recyclerSwitchVoice = recyclerSwitchVoice;
    this.switchVoiceTitle = switchVoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowSwitchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSwitchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popwindow_switch_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSwitchVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the failed lookup. For example, if the RecyclerView is found but the title is not, the
    // message names switch_voice_title.
    missingId: {
      id = R.id.recycler_switch_voice;
      RecyclerView recyclerSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSwitchVoice == null) {
        break missingId;
      }

      id = R.id.switch_voice_title;
      TextView switchVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceTitle == null) {
        break missingId;
      }

      return new PopwindowSwitchVoiceBinding((RelativeLayout) rootView, recyclerSwitchVoice,
          switchVoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
