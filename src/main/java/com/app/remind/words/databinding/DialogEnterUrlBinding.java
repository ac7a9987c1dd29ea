/*
 * Binds a layout whose LinearLayout root holds one required EditText. inflate builds the tree and
 * bind finds the text field by id, returning a binding with both references or throwing if it is
 * absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogEnterUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and never null once constructed, since bind throws rather than passing a missing view.
   */
  @NonNull
  public final EditText urlEdit;

  private DialogEnterUrlBinding(@NonNull LinearLayout rootView, @NonNull EditText urlEdit) {
    this.rootView = rootView;
    this.urlEdit = urlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching happens only once, through addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_enter_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterUrlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editTextUrl;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast.
      return new DialogEnterUrlBinding((LinearLayout) rootView, urlEdit);
    }
    // With a single lookup, id here is always R.id.editTextUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
