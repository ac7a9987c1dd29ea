/*
 * Holds the four required views of the dialog_ciyun layout: two ImageViews (ivClose, ivPic), a
 * DrawableTextView and a ShapeTextView. inflate builds the tree and defers to bind, which checks
 * the IDs in a fixed order and builds the binding only when all four resolve. Callers can
 * therefore use close, pic, refresh and savePic without null checks.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogCiyunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final DrawableTextView refresh;

  @NonNull
  public final ShapeTextView savePic;

  /**
   * Takes views already validated by bind; the constructor itself checks nothing.
   */
  private DialogCiyunBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull ImageView pic, @NonNull DrawableTextView refresh, @NonNull ShapeTextView savePic) {
    this.root = root;
    this.close = close;
    this.pic = pic;
    this.refresh = refresh;
    this.savePic = savePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCiyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attaching is asked for, addView does it right
    // after, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ciyun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCiyunBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run ivClose, ivPic, tvRefresh, tvSavePic. If, say, ivPic and tvSavePic are both
    // absent, the first failure ends the block and only ivPic is reported.
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (close == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ImageView pic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
      if (pic == null) {
        id = R.id.ivPic;
        break missingId;
      }

      DrawableTextView refresh = ViewBindings.findChildViewById(rootView, R.id.tvRefresh);
      if (refresh == null) {
        id = R.id.tvRefresh;
        break missingId;
      }

      ShapeTextView savePic = ViewBindings.findChildViewById(rootView, R.id.tvSavePic);
      if (savePic == null) {
        id = R.id.tvSavePic;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCiyunBinding((LinearLayout) rootView, close, pic, refresh, savePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
