/*
 * Binds the view_scroll_view layout: a RelativeLayout root holding a CustomScrollView, an
 * AreTextView for the content and a plain TextView for a countdown. Either inflate overload ends
 * in bind. bind looks up content_sv, content_tv and count_down_tv in that order and constructs the
 * binding only when all three exist. The fields are final, so one binding refers to the same view
 * objects for its whole lifetime.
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
import com.chinalwb.are.render.AreTextView;
import com.ixvevik.middle.CustomScrollView;

public final class ViewScrollViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomScrollView contentScrollView;

  @NonNull
  public final AreTextView contentText;

  @NonNull
  public final TextView countDownText;

  private ViewScrollViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomScrollView contentScrollView, @NonNull AreTextView contentText,
      @NonNull TextView countDownText) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.contentText = contentText;
    this.countDownText = countDownText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If content_sv is absent, id stays at content_sv and the later lookups are skipped. The
      // error names only the first missing view, even when several are absent.
      id = R.id.content_sv;
      CustomScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AreTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to RelativeLayout, so bind
      // accepts only a view of that type and throws ClassCastException for any other.
      return new ViewScrollViewBinding((RelativeLayout) rootView, contentScrollView, contentText,
          countDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
