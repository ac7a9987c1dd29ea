/*
 * Binds the include_share_header layout, rooted at a RelativeLayout, to a back image, a title and
 * a share view of the library type DrawableTextView. inflate builds the tree and passes its root
 * to bind. bind looks up three children by id and fails on the first one missing.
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
import com.valrivio.library.widget.DrawableTextView;

public final class IncludeShareHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnLeft;

  /**
   * Read from id tvShare, not from an id matching the field name. The view must be a
   * DrawableTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView shareTv;

  @NonNull
  public final TextView tvTitle;

  private IncludeShareHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView btnLeft,
      @NonNull DrawableTextView shareTv, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.shareTv = shareTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.include_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records its id before searching, so a break reports the first absent view in the
    // order btn_left, tvShare, tv_title.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast also requires a RelativeLayout
      // root.
      return new IncludeShareHeaderBinding((RelativeLayout) rootView, btnLeft, shareTv, tvTitle);
    }
    // Resolves the recorded id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
