/*
 * Wraps a layout whose root is a ShapeRelativeLayout and exposes its single ImageView. Inflating
 * goes through bind, which needs that image to be present under the root. When it is missing, bind
 * throws instead of returning a partly filled holder, so any instance that exists has both of its
 * fields non-null.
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

public final class LayoutBarSyncToScriptstoreBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final ImageView syncSwitchView;

  private LayoutBarSyncToScriptstoreBinding(@NonNull ShapeRelativeLayout root,
      @NonNull ImageView syncSwitchView) {
    this.root = root;
    this.syncSwitchView = syncSwitchView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBarSyncToScriptstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarSyncToScriptstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses the parent to build layout parameters. The
    // optional addView afterwards does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bar_sync_to_scriptstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarSyncToScriptstoreBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break when the image is absent. The code after the block runs
    // only in that case and reports the ID in id.
    missingId: {
      id = R.id.ivSyncSwitch;
      ImageView syncSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (syncSwitchView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is some other view type, before
      // any holder is built.
      return new LayoutBarSyncToScriptstoreBinding((ShapeRelativeLayout) rootView,
          syncSwitchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
