/*
 * Binds a label chip whose LinearLayout root is exposed both through `getRoot` and as
 * `labelLayout`, plus the text view `item_experts_label_text` inside it. `inflate` creates the
 * view from its resource and calls `bind`. `bind` reuses the root for `labelLayout` and looks up
 * only the text view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemExpertsLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as `rootView`: `bind` assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelText;

  private ItemExpertsLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_experts_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertsLabelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      // This cast happens before any id is assigned, so a root that is not a LinearLayout fails
      // with ClassCastException before the missing-view path can be reached.
      LinearLayout labelLayout = (LinearLayout) rootView;

      id = R.id.item_experts_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemExpertsLabelBinding((LinearLayout) rootView, labelLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
