/*
 * Binds the item_aiarticle_goldensentence layout, a ShapeLinearLayout root with an ImageView, two
 * LinearLayouts and four TextViews, to public final fields. inflate creates the view tree from the
 * layout resource, optionally attaches it, and passes the root to bind. bind alone calls the
 * private constructor. The seven ids are searched in field order, and the first missing one ends
 * the search with a NullPointerException that names it.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemAiarticleGoldensentenceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCopySentence;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopySentence;

  /**
   * Receives views that bind has already verified. Every field is final, so the binding keeps
   * these references for its whole lifetime and never replaces them.
   */
  private ItemAiarticleGoldensentenceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCopySentence, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollect, @NonNull TextView tvContent,
      @NonNull TextView tvCopySentence) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llCopySentence = llCopySentence;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCopySentence = tvCopySentence;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiarticleGoldensentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached, and the root's own layout params
    // from the layout resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiarticleGoldensentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aiarticle_goldensentence, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiarticleGoldensentenceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCopySentence;
      LinearLayout llCopySentence = ViewBindings.findChildViewById(rootView, id);
      if (llCopySentence == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The view with this id must be a TextView or a subclass. Otherwise the unchecked result of
      // findChildViewById fails on this assignment with ClassCastException.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopySentence;
      TextView tvCopySentence = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySentence == null) {
        break missingId;
      }

      // All seven lookups have succeeded. The cast requires the inflated root to be a
      // ShapeLinearLayout.
      return new ItemAiarticleGoldensentenceBinding((ShapeLinearLayout) rootView, ivCollect,
          llCollect, llCopySentence, tvAuthor, tvCollect, tvContent, tvCopySentence);
    }
    // id holds the failed lookup. For example, it is R.id.tvAuthor if the first three views were
    // found but tvAuthor was not, and the later ids are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
