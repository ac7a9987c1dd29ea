/*
 * Binds the layout_bar_go_ai layout, a ShapeRelativeLayout root holding one ShapeTextView and two
 * TextViews, to typed fields. inflate builds the views and calls bind; bind checks tvAiGaiXie,
 * tvAiJuBen and tvAiTitle in that order and throws on the first missing one.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class LayoutBarGoAiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvAiGaiXie;

  @NonNull
  public final TextView tvAiJuBen;

  @NonNull
  public final TextView tvAiTitle;

  /**
   * tvAiJuBen and tvAiTitle share the type TextView, so swapping them in the call from bind would
   * compile yet bind each field to the other view.
   */
  private LayoutBarGoAiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView tvAiGaiXie, @NonNull TextView tvAiJuBen, @NonNull TextView tvAiTitle) {
    this.rootView = rootView;
    this.tvAiGaiXie = tvAiGaiXie;
    this.tvAiJuBen = tvAiJuBen;
    this.tvAiTitle = tvAiTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarGoAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarGoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; that is done below,
    // where a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_bar_go_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarGoAiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvAiGaiXie;
      ShapeTextView tvAiGaiXie = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGaiXie == null) {
        break missingId;
      }

      id = R.id.tvAiJuBen;
      TextView tvAiJuBen = ViewBindings.findChildViewById(rootView, id);
      if (tvAiJuBen == null) {
        break missingId;
      }

      id = R.id.tvAiTitle;
      TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, matching getRoot's return type, or the cast throws
      // ClassCastException.
      return new LayoutBarGoAiBinding((ShapeRelativeLayout) rootView, tvAiGaiXie, tvAiJuBen,
          tvAiTitle);
    }
    // For example, with tvAiGaiXie present and tvAiJuBen absent, the block exits at the second
    // check and id is R.id.tvAiJuBen, whether or not tvAiTitle exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
