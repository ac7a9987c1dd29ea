/*
 * Gives typed access to the six child views of the item_online_script layout, which sit under a
 * LinearLayout root. inflate builds the view tree from that layout and passes it to bind. bind
 * finds each child by ID in a fixed order and only then constructs the binding, and a missing
 * child ends the search with an exception naming it. The resulting object holds final references
 * into one view tree, reached from outside through getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemOnlineScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOnlineScriptContentTv;

  @NonNull
  public final ImageView itemOnlineScriptCoverIv;

  @NonNull
  public final FrameLayout itemOnlineScriptFl;

  @NonNull
  public final TextView itemOnlineScriptLabelParentTv;

  @NonNull
  public final TextView itemOnlineScriptTitleTv;

  @NonNull
  public final ImageView itemOnlineScriptVideoStatusIv;

  private ItemOnlineScriptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOnlineScriptContentTv, @NonNull ImageView itemOnlineScriptCoverIv,
      @NonNull FrameLayout itemOnlineScriptFl,
      @NonNull TextView itemOnlineScriptLabelParentTv, @NonNull TextView itemOnlineScriptTitleTv,
      @NonNull ImageView itemOnlineScriptVideoStatusIv) {
    this.rootView = rootView;
    this.itemOnlineScriptContentTv = itemOnlineScriptContentTv;
    this.itemOnlineScriptCoverIv = itemOnlineScriptCoverIv;
    this.itemOnlineScriptFl = itemOnlineScriptFl;
    this.itemOnlineScriptLabelParentTv = itemOnlineScriptLabelParentTv;
    this.itemOnlineScriptTitleTv = itemOnlineScriptTitleTv;
    this.itemOnlineScriptVideoStatusIv = itemOnlineScriptVideoStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, while the parent,
    // if any, still shapes the root's layout params. Attaching then happens explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineScriptBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id at the first view
    // not found. For instance, with the content text and cover image present but the frame layout
    // absent, id ends as R.id.item_online_script_fl.
    missingId: {
      id = R.id.item_online_script_content_tv;
      TextView itemOnlineScriptContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptContentTv == null) {
        break missingId;
      }

      id = R.id.item_online_script_cover_iv;
      ImageView itemOnlineScriptCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptCoverIv == null) {
        break missingId;
      }

      id = R.id.item_online_script_fl;
      FrameLayout itemOnlineScriptFl = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptFl == null) {
        break missingId;
      }

      id = R.id.item_online_script_label_parent_tv;
      TextView itemOnlineScriptLabelParentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptLabelParentTv == null) {
        break missingId;
      }

      id = R.id.item_online_script_title_tv;
      TextView itemOnlineScriptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptTitleTv == null) {
        break missingId;
      }

      id = R.id.item_online_script_video_status_iv;
      ImageView itemOnlineScriptVideoStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineScriptVideoStatusIv == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemOnlineScriptBinding((LinearLayout) rootView, itemOnlineScriptContentTv,
          itemOnlineScriptCoverIv, itemOnlineScriptFl, itemOnlineScriptLabelParentTv,
          itemOnlineScriptTitleTv, itemOnlineScriptVideoStatusIv);
    }
    // Resolves the ID to its resource name for the exception text; this throw is the only way out
    // of bind other than the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
