/*
 * Binds the pop_partner_walfare layout, a LinearLayout root with one TextView found under tvDecs.
 * inflate produces the view tree and bind resolves that single child. It returns a binding when
 * the child exists and otherwise throws a NullPointerException that names the id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopPartnerWalfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.tvDecs.
   */
  @NonNull
  public final TextView descText;

  private PopPartnerWalfareBinding(@NonNull LinearLayout rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPartnerWalfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPartnerWalfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns this layout's root for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_partner_walfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPartnerWalfareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With only one lookup, the labelled block can be left only because tvDecs is missing, so id
    // is always R.id.tvDecs at the throw.
    missingId: {
      id = R.id.tvDecs;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new PopPartnerWalfareBinding((LinearLayout) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
