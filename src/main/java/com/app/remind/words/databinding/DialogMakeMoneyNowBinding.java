/*
 * Gives typed access to the root LinearLayout and four required child views of the
 * dialog_make_money_now layout. Both inflate methods end in bind, and bind can also be called
 * alone on a view tree that already exists. bind resolves every child before the constructor runs,
 * so a finished instance never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogMakeMoneyNowBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogMakeMoneyDesTv;

  @NonNull
  public final Button dialogMakeMoneyDownloadBtn;

  @NonNull
  public final TextView dialogMakeMoneyTv;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after
   * checking them.
   */
  private DialogMakeMoneyNowBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogMakeMoneyDesTv, @NonNull Button dialogMakeMoneyDownloadBtn,
      @NonNull TextView dialogMakeMoneyTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogMakeMoneyDesTv = dialogMakeMoneyDesTv;
    this.dialogMakeMoneyDownloadBtn = dialogMakeMoneyDownloadBtn;
    this.dialogMakeMoneyTv = dialogMakeMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeMoneyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeMoneyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attach is forced to false so that inflate
    // returns the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.dialog_make_money_now, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeMoneyNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_make_money_des_tv;
      TextView dialogMakeMoneyDesTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMakeMoneyDesTv == null) {
        break missingId;
      }

      id = R.id.dialog_make_money_download_btn;
      Button dialogMakeMoneyDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMakeMoneyDownloadBtn == null) {
        break missingId;
      }

      id = R.id.dialog_make_money_tv;
      TextView dialogMakeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMakeMoneyTv == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type ends in
      // a ClassCastException here.
      return new DialogMakeMoneyNowBinding((LinearLayout) rootView, cancelTv,
          dialogMakeMoneyDesTv, dialogMakeMoneyDownloadBtn, dialogMakeMoneyTv);
    }
    // Reached only through a break, with id set to the first absent id in lookup order;
    // getResourceName turns that int into a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
