/*
 * Binds the activity_real_name_check layout, a LinearLayout root holding three EditText fields and
 * one TextView, to typed fields. inflate builds the tree and passes it to bind. bind looks up the
 * four children in order and either returns a fully populated instance or throws, naming the first
 * id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityRealNameCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText realIdcard;

  @NonNull
  public final EditText realName;

  @NonNull
  public final EditText realPhoneNumber;

  @NonNull
  public final TextView saveRealMessage;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ActivityRealNameCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText realIdcard, @NonNull EditText realName,
      @NonNull EditText realPhoneNumber, @NonNull TextView saveRealMessage) {
    this.rootView = rootView;
    this.realIdcard = realIdcard;
    this.realName = realName;
    this.realPhoneNumber = realPhoneNumber;
    this.saveRealMessage = saveRealMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attaching is done separately below so that
    // it happens at most once.
    View root = inflater.inflate(R.layout.activity_real_name_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search leaves the failing id in place when the block is exited by a
      // break.
      id = R.id.real_idcard;
      EditText realIdcard = ViewBindings.findChildViewById(rootView, id);
      if (realIdcard == null) {
        break missingId;
      }

      id = R.id.real_name;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_phone_number;
      EditText realPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (realPhoneNumber == null) {
        break missingId;
      }

      id = R.id.save_real_message;
      TextView saveRealMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveRealMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRealNameCheckBinding((LinearLayout) rootView, realIdcard, realName,
          realPhoneNumber, saveRealMessage);
    }
    // Example: if real_idcard and real_name are found but real_phone_number is absent, the message
    // names real_phone_number and save_real_message is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
