/*
 * Binds the item_search_expert layout, a LinearLayout root with seven children: six TextViews and
 * one CircleImageView. Callers get an instance either from inflate, which creates the tree, or
 * from bind, which takes an existing one. inflate always ends in bind. bind searches for the seven
 * children in a fixed sequence and stops at the first that is missing.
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
import com.valrivio.library.widget.CircleImageView;

public final class ItemSearchExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView dianzan;

  @NonNull
  public final TextView huozan;

  @NonNull
  public final CircleImageView searchExpertHead;

  @NonNull
  public final TextView searchExpertLabel;

  @NonNull
  public final TextView searchExpertName;

  @NonNull
  public final TextView searchExpertType;

  /**
   * Private, so instances exist only through bind, which has already confirmed all seven views are
   * non-null.
   */
  private ItemSearchExpertBinding(@NonNull LinearLayout rootView, @NonNull TextView comments,
      @NonNull TextView dianzan, @NonNull TextView huozan,
      @NonNull CircleImageView searchExpertHead, @NonNull TextView searchExpertLabel,
      @NonNull TextView searchExpertName, @NonNull TextView searchExpertType) {
    this.rootView = rootView;
    this.comments = comments;
    this.dianzan = dianzan;
    this.huozan = huozan;
    this.searchExpertHead = searchExpertHead;
    this.searchExpertLabel = searchExpertLabel;
    this.searchExpertName = searchExpertName;
    this.searchExpertType = searchExpertType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent. That root
    // is what bind must receive for its LinearLayout cast to work.
    View root = inflater.inflate(R.layout.item_search_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchExpertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. After a break, id identifies exactly the view
    // that failed, and the later lookups are never run.
    missingId: {
      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.dianzan;
      TextView dianzan = ViewBindings.findChildViewById(rootView, id);
      if (dianzan == null) {
        break missingId;
      }

      id = R.id.huozan;
      TextView huozan = ViewBindings.findChildViewById(rootView, id);
      if (huozan == null) {
        break missingId;
      }

      // The resource IDs here are written with underscores (search_expert_head) while the fields
      // use camel case. A failure message therefore shows the underscore name, not the field name.
      id = R.id.search_expert_head;
      CircleImageView searchExpertHead = ViewBindings.findChildViewById(rootView, id);
      if (searchExpertHead == null) {
        break missingId;
      }

      id = R.id.search_expert_label;
      TextView searchExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchExpertLabel == null) {
        break missingId;
      }

      id = R.id.search_expert_name;
      TextView searchExpertName = ViewBindings.findChildViewById(rootView, id);
      if (searchExpertName == null) {
        break missingId;
      }

      id = R.id.search_expert_type;
      TextView searchExpertType = ViewBindings.findChildViewById(rootView, id);
      if (searchExpertType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws if the root is not
      // a LinearLayout.
      return new ItemSearchExpertBinding((LinearLayout) rootView, comments, dianzan, huozan,
          searchExpertHead, searchExpertLabel, searchExpertName, searchExpertType);
    }
    // Example: a layout without search_expert_type gets through six lookups, then breaks with id
    // set to R.id.search_expert_type. The thrown message ends in "id/search_expert_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
