/*
 * Wraps the item_ai_articletag layout, whose root is a LinearLayout, and exposes its single
 * ShapeTextView child. The one-argument inflate delegates with no parent. The three-argument one
 * inflates and optionally attaches the view. Both hand the root to bind, which returns the binding
 * or throws.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemAiArticletagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvPointText;

  private ItemAiArticletagBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvPointText) {
    this.rootView = rootView;
    this.tvPointText = tvPointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiArticletagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiArticletagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no layout params from a
    // parent. With attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_ai_articletag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiArticletagBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPointText;
      ShapeTextView tvPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvPointText == null) {
        break missingId;
      }

      return new ItemAiArticletagBinding((LinearLayout) rootView, tvPointText);
    }
    // Reached only through the break, so id is R.id.tvPointText here. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
