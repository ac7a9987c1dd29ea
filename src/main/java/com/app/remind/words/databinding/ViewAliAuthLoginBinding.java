/*
 * Inflates or wraps the view_ali_auth_login layout, a RelativeLayout holding a close image, a
 * phone-number login ShapeTextView and an image behind the weChatLogin field. bind resolves the
 * three children in that order and throws a NullPointerException naming the first ID it cannot
 * find. It also exposes the root a second time as the public field rootView1.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ViewAliAuthLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound from R.id.ivPhoneNumLogin, but typed as ShapeTextView rather than ImageView, so the view
   * under that ID must be a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView phoneNumLogin;

  @NonNull
  public final ImageView weChatLogin;

  /**
   * Holds the same object as rootView; it gives callers public access to the root as a field,
   * alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rootView1;

  private ViewAliAuthLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ShapeTextView phoneNumLogin, @NonNull ImageView weChatLogin,
      @NonNull RelativeLayout rootView1) {
    this.rootView = rootView;
    this.close = close;
    this.phoneNumLogin = phoneNumLogin;
    this.weChatLogin = weChatLogin;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAliAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAliAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root afterwards, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_ali_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAliAuthLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups go ivClose, ivPhoneNumLogin, ivWeChatLogin; the first null breaks out, leaving id on
    // that ID for the exception below.
    missingId: {
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivPhoneNumLogin;
      ShapeTextView phoneNumLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLogin == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast directly, so this step cannot break out of the
      // block, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ViewAliAuthLoginBinding((RelativeLayout) rootView, close, phoneNumLogin,
          weChatLogin, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
