/*
 * Binds the item_script_change_title layout, a RelativeLayout root holding an ImageView under
 * iv_select and a TextView under tv_titleContent. The inflate overloads create the tree and defer
 * to bind, which checks both ids before the private constructor runs, so a missing view surfaces
 * as a NullPointerException at creation.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemScriptChangeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView titleContent;

  private ItemScriptChangeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectIcon, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptChangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptChangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, then added by hand if asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_script_change_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptChangeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ItemScriptChangeTitleBinding((RelativeLayout) rootView, selectIcon, titleContent);
    }
    // If iv_select is absent, id still holds R.id.iv_select here and tv_titleContent is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
