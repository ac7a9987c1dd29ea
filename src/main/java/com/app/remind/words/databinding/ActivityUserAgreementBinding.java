/*
 * Binds the user agreement screen from activity_user_agreement: an `ImageView`, a
 * `DrawableTextView` and two `TextView`s below a `LinearLayout` root. Callers get an instance from
 * either `inflate` overload, or from `bind` on an existing tree. `bind` is the one place that
 * resolves ids, and it returns only when all four views exist.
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
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityUserAgreementBinding implements ViewBinding {
  /**
   * Private so callers go through `getRoot`, whose return type is narrowed from the interface's
   * `View` to `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DrawableTextView shareText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementText;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull DrawableTextView shareText,
      @NonNull TextView titleText, @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareText = shareText;
    this.titleText = titleText;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The four ids are checked in the order btn_left, tvShare, tv_title, tv_user_agreement. The
    // first one missing decides both the break and the reported name.
    missingId: {
      id = R.id.btn_left;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new ActivityUserAgreementBinding((LinearLayout) rootView, backButton, shareText,
          titleText, agreementText);
    }
    // The name comes from `rootView`'s `Resources` and is appended to a fixed prefix, giving a
    // message such as "Missing required view with ID:" followed by package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
