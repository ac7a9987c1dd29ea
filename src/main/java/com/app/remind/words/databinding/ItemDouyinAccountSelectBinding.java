/*
 * Wraps one account-select item view, a LinearLayout root with one account text view. inflate
 * creates the layout and passes it to bind. bind finds tvAccount and returns the binding, or
 * throws a NullPointerException naming tvAccount when it is missing.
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

/**
 * Layout for item_douyin_account_select.
 */
public final class ItemDouyinAccountSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountView;

  private ItemDouyinAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountView) {
    this.rootView = rootView;
    this.accountView = accountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the layout params declared on the
    // layout's root are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouyinAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_douyin_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinAccountSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // A break leaves id at tvAccount, the only required child, for the message built after the
    // block.
    missingId: {
      id = R.id.tvAccount;
      TextView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      return new ItemDouyinAccountSelectBinding((LinearLayout) rootView, accountView);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
