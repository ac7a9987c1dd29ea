/*
 * Binds the pop_window_version_update layout to six typed child fields plus its LinearLayout root.
 * The inflate overloads build the tree from the layout resource and pass the root to bind. bind
 * looks the children up one by one in a fixed order, then either constructs the binding or throws
 * for the first child not found. The constructor is private, so instances come only from bind, and
 * every field is final, so a binding keeps the views it was created with.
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
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class PopWindowVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout processBarLayout;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView updateContent;

  private PopWindowVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateButton, @NonNull ImageView closeButton,
      @NonNull LinearLayout processBarLayout, @NonNull NumberProgressBar progressBar,
      @NonNull TextView versionText, @NonNull TextView updateContent) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.closeButton = closeButton;
    this.processBarLayout = processBarLayout;
    this.progressBar = progressBar;
    this.versionText = versionText;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not applied to
    // any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_version_update, parent, false);
    // Attaching is done by hand after inflating with false, because inflating with true would
    // return the parent instead of the layout's root, and bind needs the root; parent must be
    // non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowVersionUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_update_now;
      // The lookup's result type comes from the assignment, so a view with this id but of another
      // class fails with ClassCastException instead of taking the missing-view path.
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.close_update_window;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_processBar;
      LinearLayout processBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (processBarLayout == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      return new PopWindowVersionUpdateBinding((LinearLayout) rootView, updateButton, closeButton,
          processBarLayout, progressBar, versionText, updateContent);
    }
    // Example: if the close button is absent, id still holds R.id.close_update_window, so the
    // message ends with id/close_update_window, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
