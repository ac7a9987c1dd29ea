/*
 * Builds the holder for the activity_mobilelogin screen: inflate creates the view tree from that
 * layout and passes its root to bind. bind looks up eight required views by id, stops at the first
 * one that is missing, and wraps the rest with the root in an object whose fields never change
 * after construction. Callers read the public fields directly and show getRoot(); instances share
 * no state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityMobileloginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  private ActivityMobileloginBinding(@NonNull ScrollView rootView, @NonNull CheckBox loginCheckBox,
      @NonNull EditText edtMobile, @NonNull EditText edtSmsCode, @NonNull ImageView ivClose,
      @NonNull ImageView ivWeChatLogin, @NonNull ShapeTextView tvGetCode,
      @NonNull ShapeTextView tvLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.loginCheckBox = loginCheckBox;
    this.edtMobile = edtMobile;
    this.edtSmsCode = edtSmsCode;
    this.ivClose = ivClose;
    this.ivWeChatLogin = ivWeChatLogin;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params here
    // and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_mobilelogin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileloginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbLogin;
      // findChildViewById returns null when nothing under rootView has this id; a view of another
      // class at this id fails the assignment with ClassCastException.
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtSmsCode;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityMobileloginBinding((ScrollView) rootView, loginCheckBox, edtMobile,
          edtSmsCode, ivClose, ivWeChatLogin, tvGetCode, tvLogin, tvProtocol);
    }
    // id still holds the lookup that failed: with both edtMobile and tvLogin absent, the message
    // names only edtMobile, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
