/*
 * Binds the item_homepage_task layout, whose root is a ShapeRelativeLayout, to one image field and
 * three text fields. inflate creates the views without letting the inflater attach them,
 * optionally adds the root to the parent, then delegates to bind. bind is also the entry point for
 * a view inflated elsewhere from the same layout. A binding is built only when every child is
 * found.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemHomepageTaskBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  private ItemHomepageTaskBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView pic,
      @NonNull TextView tvDescription, @NonNull TextView tvOperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pic = pic;
    this.tvDescription = tvDescription;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent, while the addView below decides attachment. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_homepage_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order ivPic, tvDescription, tvOperate, tvTitle and stop at the first null,
    // so only one missing id is ever reported per call.
    missingId: {
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a ShapeRelativeLayout.
      return new ItemHomepageTaskBinding((ShapeRelativeLayout) rootView, pic, tvDescription,
          tvOperate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
