/*
 * Binds one item_createscript view: a LinearLayout root holding a divider, title and content edit
 * fields, a delete icon and a title layout. inflate creates the layout and hands the root to bind,
 * which resolves the children in order. A missing child makes bind throw a NullPointerException
 * naming the first missing id. containerView is not a separate child but the root itself, so it
 * and getRoot return the same LinearLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * Layout for item_createscript.
 */
public final class ItemCreatescriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final EditText titleView;

  @NonNull
  public final ImageView deleteIconView;

  /**
   * Same object as rootView, exposed publicly under this name; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout titleShopView;

  private ItemCreatescriptBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull EditText contentView, @NonNull EditText titleView,
      @NonNull ImageView deleteIconView, @NonNull LinearLayout containerView,
      @NonNull LinearLayout titleShopView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.deleteIconView = deleteIconView;
    this.containerView = containerView;
    this.titleShopView = titleShopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatescriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_createscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatescriptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Order is divider, content, title, delete icon, then llTitleShop; a break leaves id at the
    // view that failed, so a missing delete icon reports ivDeleteItem and llTitleShop is never
    // searched.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ivDeleteItem;
      ImageView deleteIconView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the container
      // is taken by casting the root; this step has no null check, and id keeps ivDeleteItem until
      // the next assignment.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.llTitleShop;
      LinearLayout titleShopView = ViewBindings.findChildViewById(rootView, id);
      if (titleShopView == null) {
        break missingId;
      }

      // rootView is cast twice, here and above for containerView, giving the same reference for
      // both fields.
      return new ItemCreatescriptBinding((LinearLayout) rootView, dividerView, contentView,
          titleView, deleteIconView, containerView, titleShopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
