/*
 * Binds the list_item_staggered_grid_head_ppt layout: a FlowLayout found under flowTagLayout, plus
 * the llLipSyncStart and tvTutorialVideo views. inflate builds the view tree and passes it to
 * bind. bind resolves the three children in order and either returns a fully populated binding or
 * throws naming the first absent id. The root view is cast to StatusBarHeightView, so any other
 * root type fails with a ClassCastException.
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
import com.valrivio.library.widget.FlowLayout;

public final class ListItemStaggeredGridHeadPptBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final LinearLayout lipSyncStart;

  @NonNull
  public final TextView tutorialVideo;

  private ListItemStaggeredGridHeadPptBinding(@NonNull StatusBarHeightView rootView,
      @NonNull FlowLayout flowTagLayout, @NonNull LinearLayout lipSyncStart,
      @NonNull TextView tutorialVideo) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.lipSyncStart = lipSyncStart;
    this.tutorialVideo = tutorialVideo;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStaggeredGridHeadPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStaggeredGridHeadPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new root detached, so the inflater returns it instead of parent,
    // while still taking layout params from parent. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_staggered_grid_head_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStaggeredGridHeadPptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // flowTagLayout is checked first, so if both it and llLipSyncStart are missing, the error
    // reports flowTagLayout. id always holds the most recent lookup when the block is left.
    missingId: {
      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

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

      return new ListItemStaggeredGridHeadPptBinding((StatusBarHeightView) rootView, flowTagLayout,
          lipSyncStart, tutorialVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
