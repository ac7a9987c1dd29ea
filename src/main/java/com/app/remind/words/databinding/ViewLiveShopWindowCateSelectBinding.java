/*
 * Binds the view_live_shop_window_cate_select layout, holding a plain View under R.id.indicator
 * and a MediumTextView under R.id.tvTagName inside a LinearLayout root. The inflate overloads
 * create the tree and call bind. bind finds the two children in that order and returns a new
 * instance, or throws with the resource name of the first missing one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;

public final class ViewLiveShopWindowCateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view type under R.id.indicator satisfies the lookup.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final MediumTextView tagNameText;

  private ViewLiveShopWindowCateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorView, @NonNull MediumTextView tagNameText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveShopWindowCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveShopWindowCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_shop_window_cate_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveShopWindowCateSelectBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If indicator is absent the block ends here and tvTagName is not searched, so the error
      // names indicator even when both are missing.
      id = R.id.indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      MediumTextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      return new ViewLiveShopWindowCateSelectBinding((LinearLayout) rootView, indicatorView,
          tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
