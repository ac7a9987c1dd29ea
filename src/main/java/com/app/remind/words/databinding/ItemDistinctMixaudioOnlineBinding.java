/*
 * Wraps one item_distinct_mixaudio_online view, a LinearLayout root with a single tag text view.
 * Both inflate overloads end in bind. bind finds tvTag and returns the binding, or throws a
 * NullPointerException naming tvTag when it is not among the root's descendants.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * Layout for item_distinct_mixaudio_online.
 */
public final class ItemDistinctMixaudioOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagView;

  private ItemDistinctMixaudioOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistinctMixaudioOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistinctMixaudioOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root instead of parent because attachToRoot is false; parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.item_distinct_mixaudio_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistinctMixaudioOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is set before the lookup so the message after the block can name the view; with one child
    // that is always tvTag.
    missingId: {
      id = R.id.tvTag;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Casts the root; a root of another type throws ClassCastException.
      return new ItemDistinctMixaudioOnlineBinding((LinearLayout) rootView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
