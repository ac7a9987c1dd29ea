/*
 * Binds the dialog_hot_search_danmu layout, a LinearLayout root with two image views, a
 * RecyclerView and two ShapeTextView children, into final typed fields. Both inflate overloads end
 * in bind, which fetches the five children in field order and either builds the binding or throws
 * an exception naming the first ID it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogHotSearchDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearWidget;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCloseDanmu and tvOpenDanmu are typed as ShapeTextView, so the views under these IDs must be
   * of that class; a plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvCloseDanmu;

  @NonNull
  public final ShapeTextView tvOpenDanmu;

  private DialogHotSearchDanmuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClearWidget, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvCloseDanmu,
      @NonNull ShapeTextView tvOpenDanmu) {
    this.rootView = rootView;
    this.ivClearWidget = ivClearWidget;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCloseDanmu = tvCloseDanmu;
    this.tvOpenDanmu = tvOpenDanmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotSearchDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotSearchDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the layout root; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hot_search_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotSearchDanmuBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out with its ID.
    int id;
    // Five lookups run in order; for example, if only tvCloseDanmu is absent, the first three
    // pass, id is left as R.id.tvCloseDanmu, and tvOpenDanmu is never looked up.
    missingId: {
      id = R.id.ivClearWidget;
      ImageView ivClearWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivClearWidget == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCloseDanmu;
      ShapeTextView tvCloseDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDanmu == null) {
        break missingId;
      }

      id = R.id.tvOpenDanmu;
      ShapeTextView tvOpenDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDanmu == null) {
        break missingId;
      }

      // Only reached when all five children were found; the cast requires the layout root to be a
      // LinearLayout, the same type getRoot returns.
      return new DialogHotSearchDanmuBinding((LinearLayout) rootView, ivClearWidget, ivClose,
          recyclerView, tvCloseDanmu, tvOpenDanmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
