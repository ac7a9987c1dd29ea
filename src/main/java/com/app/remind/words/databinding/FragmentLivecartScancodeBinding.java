/*
 * Binds the views of the fragment_livecart_scancode layout to typed final fields. inflate loads
 * that layout and passes its root to bind. bind looks up seven child views by id and wraps them,
 * together with the root, in one holder whose fields never change. A caller that already has an
 * inflated view can call bind directly, provided the root is a LinearLayout and all seven ids are
 * present, so a holder either has every view or is never created.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class FragmentLivecartScancodeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot so that callers can attach or detach the
   * whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView closeButton;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final ShapeLinearLayout authSuccessLayout;

  @NonNull
  public final ShapeRelativeLayout expireLayout;

  @NonNull
  public final ShapeTextView saveQrCodeView;

  @NonNull
  public final ShapeTextView expireView;

  @NonNull
  public final DrawableTextView refreshCodeView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private FragmentLivecartScancodeBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView closeButton, @NonNull ImageView qrCodeView,
      @NonNull ShapeLinearLayout authSuccessLayout,
      @NonNull ShapeRelativeLayout expireLayout, @NonNull ShapeTextView saveQrCodeView,
      @NonNull ShapeTextView expireView, @NonNull DrawableTextView refreshCodeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.qrCodeView = qrCodeView;
    this.authSuccessLayout = authSuccessLayout;
    this.expireLayout = expireLayout;
    this.saveQrCodeView = saveQrCodeView;
    this.expireView = expireView;
    this.refreshCodeView = refreshCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivecartScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivecartScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and attachment is done by hand below; a non-null parent
    // still lets the inflater build layout params for the root. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_livecart_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the inflated root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentLivecartScancodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Lookups run in a fixed order, and the first null breaks out of the labelled block with id
      // still set to that view's id. If ivClose is found but ivQrCode is not, the exception names
      // ivQrCode and the remaining five lookups never run.
      DrawableTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.llAuthSuccess;
      ShapeLinearLayout authSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (authSuccessLayout == null) {
        break missingId;
      }

      id = R.id.rlExpire;
      ShapeRelativeLayout expireLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireLayout == null) {
        break missingId;
      }

      id = R.id.saveQrCode;
      ShapeTextView saveQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeView == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      ShapeTextView expireView = ViewBindings.findChildViewById(rootView, id);
      if (expireView == null) {
        break missingId;
      }

      id = R.id.tvRefreshCode;
      DrawableTextView refreshCodeView = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentLivecartScancodeBinding((LinearLayout) rootView, closeButton, qrCodeView,
          authSuccessLayout, expireLayout, saveQrCodeView, expireView, refreshCodeView);
    }
    // Reached only through a break, so id is always the id whose lookup returned null;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
