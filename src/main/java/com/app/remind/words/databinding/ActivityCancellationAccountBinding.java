/*
 * Gives typed access to the activity_cancellation_account layout: a check box, a ShapeTextView and
 * a protocol text view under a LinearLayout root. The inflate overloads create the views and pass
 * the root to bind, which resolves the three IDs in order and then either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityCancellationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Declared as ShapeTextView from com.valrivio.library.widget.shape, so the tvCancelNow element
   * in the layout has to be that class; a plain TextView there makes the typed assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvCancelNow;

  @NonNull
  public final TextView tvProtocol;

  private ActivityCancellationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ShapeTextView tvCancelNow, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvCancelNow = tvCancelNow;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in id for the error message.
    int id;
    missingId: {
      // Lookups run in the order cbCheck, tvCancelNow, tvProtocol; if tvCancelNow and tvProtocol
      // were both absent, the message would name only tvCancelNow, because the first failure ends
      // the search.
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tvCancelNow;
      ShapeTextView tvCancelNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNow == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityCancellationAccountBinding((LinearLayout) rootView, cbCheck, tvCancelNow,
          tvProtocol);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message
    // identifies the exact ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
