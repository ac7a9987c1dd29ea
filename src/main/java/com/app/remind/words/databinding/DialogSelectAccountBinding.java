/*
 * Binds the dialog_select_account layout, a LinearLayout root holding a ListView and a TextView,
 * into an object with typed references. Both inflate overloads inflate the layout without
 * attaching it, attach it by hand if asked, and pass the root to bind. bind looks up lvAccount,
 * then tvConfirm, and throws naming the first one missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAccount;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectAccountBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAccount,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lvAccount = lvAccount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_account, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after the block can
    // name the missing view.
    missingId: {
      id = R.id.lvAccount;
      ListView lvAccount = ViewBindings.findChildViewById(rootView, id);
      if (lvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The root must be a LinearLayout for the cast.
      return new DialogSelectAccountBinding((LinearLayout) rootView, lvAccount, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
