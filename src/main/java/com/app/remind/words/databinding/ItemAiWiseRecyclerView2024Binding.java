/*
 * Binds the item_ai_wise_recycler_view_2024 layout, a LinearLayout root holding a DashLineView, a
 * RecyclerView and a title TextView, to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes it to bind. bind searches the three ids in order and returns a
 * binding only if all of them exist, so callers can rely on every field being non-null. Otherwise
 * a NullPointerException carries the resource name of the missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DashLineView;

public final class ItemAiWiseRecyclerView2024Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashLineView itemLine;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemAiWiseRecyclerView2024Binding(@NonNull LinearLayout rootView,
      @NonNull DashLineView itemLine, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWiseRecyclerView2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWiseRecyclerView2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself rather than the parent, and
    // bind needs that root as its argument.
    View root = inflater.inflate(R.layout.item_ai_wise_recycler_view_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWiseRecyclerView2024Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemLine;
      DashLineView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This failure is separate from
      // the missing-view path below.
      return new ItemAiWiseRecyclerView2024Binding((LinearLayout) rootView, itemLine,
          itemRecyclerView, itemTvTitle);
    }
    // Reached only through a break. id then holds whichever of the three lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
