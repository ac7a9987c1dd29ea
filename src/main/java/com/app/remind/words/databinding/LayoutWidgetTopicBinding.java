/*
 * Holds typed references to the views of the layout_widget_topic layout: a touch-dispatch
 * container, four image views and a list. The inflate overloads turn the resource into a tree and
 * pass its root to bind. bind finds six children by id, in the same order the constructor takes
 * them, and throws as soon as one is missing. A finished instance therefore never has a null
 * field, and getRoot exposes the FrameLayout at the top of the tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.widget.AutoListView;

public final class LayoutWidgetTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final AutoListView widgetGroupList;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutWidgetTopicBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull ImageView addImage,
      @NonNull ImageView deleteImage, @NonNull ImageView editImage, @NonNull ImageView reduceImage,
      @NonNull AutoListView widgetGroupList) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.reduceImage = reduceImage;
    this.widgetGroupList = widgetGroupList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-specific layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding the view happens below,
    // and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_widget_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dispatchLayout;
      // Searches the children of rootView, so an id placed on the root itself would not be found
      // here.
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.lvWidgetGroup;
      // Last lookup, so it is reported only when all five earlier ids were found.
      AutoListView widgetGroupList = ViewBindings.findChildViewById(rootView, id);
      if (widgetGroupList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException if the layout starts with
      // another element.
      return new LayoutWidgetTopicBinding((FrameLayout) rootView, dispatchLayout, addImage,
          deleteImage, editImage, reduceImage, widgetGroupList);
    }
    // For example, with ivEdit and lvWidgetGroup both missing, id is ivEdit when the block is
    // left, so that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
