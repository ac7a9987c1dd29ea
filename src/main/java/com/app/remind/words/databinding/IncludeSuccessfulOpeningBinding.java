/*
 * Binds the include_successful_opening layout, rooted at a RelativeLayout, to two text views, one
 * image and one untyped view. inflate builds the tree and hands its root to bind. bind finds each
 * child by id and throws NullPointerException naming the first one missing. A successful bind
 * passes every view to the private constructor, which sets each final field once.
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

public final class IncludeSuccessfulOpeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView contentDesTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView qrIv;

  /**
   * Typed as plain View, so any widget class carrying view_successful passes the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View successfulView;

  private IncludeSuccessfulOpeningBinding(@NonNull RelativeLayout root,
      @NonNull TextView contentDesTv, @NonNull TextView contentTv, @NonNull ImageView qrIv,
      @NonNull View successfulView) {
    this.root = root;
    this.contentDesTv = contentDesTv;
    this.contentTv = contentTv;
    this.qrIv = qrIv;
    this.successfulView = successfulView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeSuccessfulOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so the caller supplies layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSuccessfulOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_successful_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSuccessfulOpeningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // if success_qr_iv is absent, the two text lookups pass and success_qr_iv is reported.
    missingId: {
      id = R.id.success_content_des_tv;
      TextView contentDesTv = ViewBindings.findChildViewById(rootView, id);
      if (contentDesTv == null) {
        break missingId;
      }

      id = R.id.success_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.success_qr_iv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.view_successful;
      View successfulView = ViewBindings.findChildViewById(rootView, id);
      if (successfulView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new IncludeSuccessfulOpeningBinding((RelativeLayout) rootView, contentDesTv, contentTv,
          qrIv, successfulView);
    }
    // Turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
