/*
 * Wraps an item whose root is a rounded shape linear layout holding a grid of images, an
 * expandable text body, copy and download buttons, and a title. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up five children in a fixed order and returns
 * a binding only if all of them exist. The first child it cannot find aborts the lookup with a
 * NullPointerException naming that child's id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.AutoGridView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * 会员宝图文
 */
public final class ItemHuiyuanbaoImagetextBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  /**
   * gridView is an AutoGridView found through the gridView id.
   */
  @NonNull
  public final AutoGridView gridView;

  /**
   * content uses ExpandableTextView from the app's own views package rather than a plain TextView,
   * so its bound type follows that class.
   */
  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final ShapeTextView copyText;

  /**
   * downloadText is a DrawableTextView bound to tvDownLoad, keeping that id's capitalisation.
   */
  @NonNull
  public final DrawableTextView downloadText;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all five
   * lookups succeed.
   */
  private ItemHuiyuanbaoImagetextBinding(@NonNull ShapeLinearLayout root,
      @NonNull AutoGridView gridView, @NonNull ExpandableTextView content,
      @NonNull ShapeTextView copyText, @NonNull DrawableTextView downloadText,
      @NonNull TextView title) {
    this.root = root;
    this.gridView = gridView;
    this.content = content;
    this.copyText = copyText;
    this.downloadText = downloadText;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHuiyuanbaoImagetextBinding bind(@NonNull View rootView) {
    // Lookup order is gridView, tvContent, tvCopyText, tvDownLoad, tvTitle. If both tvCopyText and
    // tvTitle are missing, only tvCopyText is reported, because the break happens there.
    int id;
    missingId: {
      id = R.id.gridView;
      AutoGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      ShapeTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      DrawableTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHuiyuanbaoImagetextBinding((ShapeLinearLayout) rootView, gridView, content,
          copyText, downloadText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHuiyuanbaoImagetextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanbaoImagetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, and the add happens below only when asked. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_huiyuanbao_imagetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
