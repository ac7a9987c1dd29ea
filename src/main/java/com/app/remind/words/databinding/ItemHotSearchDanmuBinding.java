/*
 * Binds the item_hot_search_danmu layout, rooted at a ShapeLinearLayout, to the ivPlatformLogo
 * image, the tvFromSource and tvTitle text views, and the ShapeTextView tvNo. inflate creates the
 * tree and passes its root to bind. bind can also be called directly on a view already inflated
 * from this layout. Either way, each child must be present, or a NullPointerException names the
 * first absent one.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemHotSearchDanmuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivPlatformLogo;

  @NonNull
  public final TextView tvFromSource;

  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSearchDanmuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivPlatformLogo, @NonNull TextView tvFromSource,
      @NonNull ShapeTextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlatformLogo = ivPlatformLogo;
    this.tvFromSource = tvFromSource;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hot_search_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchDanmuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go ivPlatformLogo, tvFromSource, tvNo, tvTitle, and the first null breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.ivPlatformLogo;
      ImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.tvFromSource;
      TextView tvFromSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSource == null) {
        break missingId;
      }

      id = R.id.tvNo;
      ShapeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new ItemHotSearchDanmuBinding((ShapeLinearLayout) rootView, ivPlatformLogo,
          tvFromSource, tvNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
