/*
 * Binds a layout with a FrameLayout root that holds one LinearLayout. inflate produces the root
 * and passes it to bind, which finds that LinearLayout by ID and stores it with the root. When the
 * lookup fails, it throws a NullPointerException naming the ID instead of returning a holder.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout danmuGroup;

  private LayoutDanmuBinding(@NonNull FrameLayout root, @NonNull LinearLayout danmuGroup) {
    this.root = root;
    this.danmuGroup = danmuGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout parameters from that parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDanMuGroup;
      // ViewBindings.findChildViewById searches beneath the root and returns null when no view
      // carries the ID, which sends control to the error path.
      LinearLayout danmuGroup = ViewBindings.findChildViewById(rootView, id);
      if (danmuGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutDanmuBinding((FrameLayout) rootView, danmuGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
