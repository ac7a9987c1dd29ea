/*
 * Holds the inflated layout whose root is a ShapeRelativeLayout, together with its one ImageView.
 * Both inflate overloads end in bind, which looks the image up by ID and either builds the holder
 * or throws a NullPointerException that names the missing ID. Callers then reach the views through
 * the public field and getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class LayoutBarSwitchEnglishScriptBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final ImageView openEnglishView;

  private LayoutBarSwitchEnglishScriptBinding(@NonNull ShapeRelativeLayout root,
      @NonNull ImageView openEnglishView) {
    this.root = root;
    this.openEnglishView = openEnglishView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBarSwitchEnglishScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarSwitchEnglishScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching stays
    // false here and is done by hand below, so when attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_bar_switch_english_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarSwitchEnglishScriptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.ivOpenEnglish;
      ImageView openEnglishView = ViewBindings.findChildViewById(rootView, id);
      if (openEnglishView == null) {
        break missingId;
      }

      return new LayoutBarSwitchEnglishScriptBinding((ShapeRelativeLayout) rootView,
          openEnglishView);
    }
    // The lookup ID is turned back into its resource name so that the exception text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
