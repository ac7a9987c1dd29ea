/*
 * Binds the view_live_my_widget_select layout, whose root is a RelativeLayout, to the single
 * TextView under R.id.tvTagName. bind looks up that one child and wraps it with the root, or
 * throws a NullPointerException naming tvTagName's resource. The inflate overloads build the tree
 * and pass its root on.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ViewLiveMyWidgetSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagNameText;

  private ViewLiveMyWidgetSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMyWidgetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMyWidgetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can take layout parameters from it while leaving the
    // attach to the next lines, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.view_live_my_widget_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMyWidgetSelectBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvTagName;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewLiveMyWidgetSelectBinding((RelativeLayout) rootView, tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
