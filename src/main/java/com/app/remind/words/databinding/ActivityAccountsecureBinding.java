/*
 * Gives typed access to the one TextView in the activity_accountsecure layout under a LinearLayout
 * root; inflate builds the tree and bind verifies the view.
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

public final class ActivityAccountsecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id account_cancel, whose words run in the opposite order to the field name,
   * which matters when searching the layout.
   */
  @NonNull
  public final TextView cancelAccount;

  /**
   * Private; only bind constructs it, after its lookup succeeds.
   */
  private ActivityAccountsecureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAccount) {
    this.rootView = rootView;
    this.cancelAccount = cancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view handed to bind is always the layout's own root, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.activity_accountsecure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsecureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.account_cancel;
      TextView cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so calling bind on any other root throws
      // ClassCastException here.
      return new ActivityAccountsecureBinding((LinearLayout) rootView, cancelAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
