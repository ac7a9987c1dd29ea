/*
 * Binds item_script_subcate_data, whose LinearLayout root holds an ImageView at ivPic and a
 * TextView at tvName. inflate hands the inflated root to bind, which resolves those two children
 * and exposes the root twice, as getRoot() and as rootLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemScriptSubcateDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView name;

  private ItemScriptSubcateDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull LinearLayout rootLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.pic = pic;
    this.rootLayout = rootLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptSubcateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptSubcateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added afterwards with parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_script_subcate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptSubcateDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // rootLayout comes from the root itself, not from a lookup. The cast sits between the two
      // lookups, so a non-LinearLayout root that has ivPic throws ClassCastException before tvName
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemScriptSubcateDataBinding((LinearLayout) rootView, pic, rootLayout, name);
    }
    // Example: with ivPic present and tvName absent, id is R.id.tvName here and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
