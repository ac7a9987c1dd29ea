/*
 * Binds the floating screenshot layout, a LinearLayout root with three timed buttons, a screenshot
 * button, a close ImageView and a countdown TextView, to typed final fields. Both inflate
 * overloads end in bind, which looks up the six children in order. It either returns a finished
 * binding or throws, naming the first ID it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutFloatingScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1Sec;

  @NonNull
  public final Button btn3Sec;

  @NonNull
  public final Button btn5Sec;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private LayoutFloatingScreenshotBinding(@NonNull LinearLayout rootView, @NonNull Button btn1Sec,
      @NonNull Button btn3Sec, @NonNull Button btn5Sec, @NonNull ImageView btnClose,
      @NonNull Button btnScreenshot, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.btn1Sec = btn1Sec;
    this.btn3Sec = btn3Sec;
    this.btn5Sec = btn5Sec;
    this.btnClose = btnClose;
    this.btnScreenshot = btnScreenshot;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingScreenshotBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the labeled block report exactly the
      // child that was null; with btn3Sec and tvCountDown both absent, btn3Sec is named.
      id = R.id.btn1Sec;
      Button btn1Sec = ViewBindings.findChildViewById(rootView, id);
      if (btn1Sec == null) {
        break missingId;
      }

      id = R.id.btn3Sec;
      Button btn3Sec = ViewBindings.findChildViewById(rootView, id);
      if (btn3Sec == null) {
        break missingId;
      }

      id = R.id.btn5Sec;
      Button btn5Sec = ViewBindings.findChildViewById(rootView, id);
      if (btn5Sec == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnScreenshot;
      Button btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new LayoutFloatingScreenshotBinding((LinearLayout) rootView, btn1Sec, btn3Sec, btn5Sec,
          btnClose, btnScreenshot, tvCountDown);
    }
    // Converts the int id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
