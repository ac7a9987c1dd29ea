/*
 * Binds the views of the list_item_staggered_grid_head layout into typed fields. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * throws if one is absent, so a returned instance always has every field non-null. The root must
 * be a StatusBarHeightView, since bind casts it to that type.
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
import com.app.remind.words.views.StatusBarHeightView;

public final class ListItemStaggeredGridHeadBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final LinearLayout lipSyncStart;

  @NonNull
  public final TextView tutorialVideo;

  private ListItemStaggeredGridHeadBinding(@NonNull StatusBarHeightView rootView,
      @NonNull LinearLayout lipSyncStart, @NonNull TextView tutorialVideo) {
    this.rootView = rootView;
    this.lipSyncStart = lipSyncStart;
    this.tutorialVideo = tutorialVideo;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStaggeredGridHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStaggeredGridHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than parent, which is
    // the view bind needs, while parent still supplies layout params. Attaching is done separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_staggered_grid_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStaggeredGridHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and the first null jumps past the return with id still naming
    // that view. For example, a missing tvTutorialVideo leaves id at R.id.tvTutorialVideo.
    missingId: {
      id = R.id.llLipSyncStart;
      LinearLayout lipSyncStart = ViewBindings.findChildViewById(rootView, id);
      if (lipSyncStart == null) {
        break missingId;
      }

      id = R.id.tvTutorialVideo;
      TextView tutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideo == null) {
        break missingId;
      }

      return new ListItemStaggeredGridHeadBinding((StatusBarHeightView) rootView, lipSyncStart,
          tutorialVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
