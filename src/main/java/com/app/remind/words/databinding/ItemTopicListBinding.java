/*
 * Binds one item_topic_list layout, a ShapeLinearLayout row with a rank label, a title, a
 * read-count label and an extra icon. Both inflate overloads pass the inflated root to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first ID it
 * cannot find. All views are fixed at construction, so a binding stays tied to one row's views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Bound from the resource ID item_rank; the field name differs in form from that ID.
   */
  @NonNull
  public final TextView itemRank;

  /**
   * Bound from the resource ID item_topic_title.
   */
  @NonNull
  public final TextView itemTopicTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvReadNum;

  private ItemTopicListBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView itemRank,
      @NonNull TextView itemTopicTitle, @NonNull ImageView ivMore, @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.itemRank = itemRank;
    this.itemTopicTitle = itemTopicTitle;
    this.ivMore = ivMore;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break carries the ID of the missing view to the
    // code after the block.
    missingId: {
      id = R.id.item_rank;
      TextView itemRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRank == null) {
        break missingId;
      }

      id = R.id.item_topic_title;
      TextView itemTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTitle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new ItemTopicListBinding((ShapeLinearLayout) rootView, itemRank, itemTopicTitle, ivMore,
          tvReadNum);
    }
    // Example: if item_rank and item_topic_title are found but ivMore is not, id is R.id.ivMore
    // and tvReadNum is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
