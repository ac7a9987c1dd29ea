/*
 * Binds the view_live_widget_cate_select layout to a plain View under R.id.indicator and a
 * TextView under R.id.tvTagName, with a LinearLayout root. bind searches for the two children in
 * that order and either returns an instance or throws a NullPointerException naming the first ID
 * it failed to find. The inflate overloads produce the view tree and forward its root to bind.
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

public final class ViewLiveWidgetCateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorView;

  /**
   * The view under tvTagName must be a TextView or a subclass for bind to assign it here.
   */
  @NonNull
  public final TextView tagNameText;

  private ViewLiveWidgetCateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorView, @NonNull TextView tagNameText) {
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
  public static ViewLiveWidgetCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWidgetCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's own root, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.view_live_widget_cate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWidgetCateSelectBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      return new ViewLiveWidgetCateSelectBinding((LinearLayout) rootView, indicatorView,
          tagNameText);
    }
    // Example: with indicator found and tvTagName missing, id stays at R.id.tvTagName and that
    // resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
