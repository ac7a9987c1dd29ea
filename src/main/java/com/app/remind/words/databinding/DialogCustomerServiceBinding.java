/*
 * Ties the dialog_customer_service layout to typed references for its LinearLayout root, two image
 * views and a text view. The inflate methods inflate the layout and pass the root to bind, which
 * also accepts a view already inflated from it. The child IDs are underscored resource names that
 * bind maps to the camel-case fields customerServiceCloseIv, customerServiceTv and
 * dialogCustomerIv.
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

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerServiceCloseIv;

  @NonNull
  public final TextView customerServiceTv;

  @NonNull
  public final ImageView dialogCustomerIv;

  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerServiceCloseIv, @NonNull TextView customerServiceTv,
      @NonNull ImageView dialogCustomerIv) {
    this.rootView = rootView;
    this.customerServiceCloseIv = customerServiceCloseIv;
    this.customerServiceTv = customerServiceTv;
    this.dialogCustomerIv = dialogCustomerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Passing attach as false keeps the returned view
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the error path names the view that broke out of
    // this block.
    missingId: {
      id = R.id.customer_service_close_iv;
      ImageView customerServiceCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceCloseIv == null) {
        break missingId;
      }

      id = R.id.customer_service_tv;
      TextView customerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTv == null) {
        break missingId;
      }

      id = R.id.dialog_customer_iv;
      ImageView dialogCustomerIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomerIv == null) {
        break missingId;
      }

      // Casting to LinearLayout ties the binding to a layout whose root is that class or a
      // subclass; any other root throws ClassCastException.
      return new DialogCustomerServiceBinding((LinearLayout) rootView, customerServiceCloseIv,
          customerServiceTv, dialogCustomerIv);
    }
    // Example: if dialog_customer_iv is absent, the first two checks pass and the exception
    // message ends with id/dialog_customer_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
