/*
 * Binds the screen from activity_un_disturb_model, which has a `RoundTextView` and a `SwitchView`
 * under a `LinearLayout` root. `inflate` builds the tree and passes it to `bind`, which finds both
 * views by id or throws a `NullPointerException` naming the missing one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.SwitchView;
import com.flyco.roundview.RoundTextView;

public final class ActivityUnDisturbModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from btn_notification_settings and never null once a binding exists, since `bind` throws
   * before construction when that view is absent.
   */
  @NonNull
  public final RoundTextView notificationSettingsButton;

  @NonNull
  public final SwitchView notificationSwitch;

  private ActivityUnDisturbModelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView notificationSettingsButton, @NonNull SwitchView notificationSwitch) {
    this.rootView = rootView;
    this.notificationSettingsButton = notificationSettingsButton;
    this.notificationSwitch = notificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnDisturbModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnDisturbModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_un_disturb_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnDisturbModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With btn_notification_settings present but switchView missing, the second step breaks with
    // `id` equal to `R.id.switchView`, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.btn_notification_settings;
      RoundTextView notificationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsButton == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // The root cast requires activity_un_disturb_model to have a `LinearLayout` as its outermost
      // element.
      return new ActivityUnDisturbModelBinding((LinearLayout) rootView, notificationSettingsButton,
          notificationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
