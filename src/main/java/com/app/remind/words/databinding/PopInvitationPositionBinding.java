/*
 * Binds the pop_invitation_position layout, a RelativeLayout root holding a TextView and an
 * ImageView. inflate builds the view, and bind looks up the TextView and then the ImageView by id,
 * so a returned binding carries both. If either is absent, bind throws a NullPointerException
 * containing that view's resource name. A root of another type fails the cast.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopInvitationPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.invitation_firends_become_member_tv.
   */
  @NonNull
  public final TextView becomeMemberText;

  /**
   * Filled from R.id.invitation_firends_position_iv.
   */
  @NonNull
  public final ImageView positionIcon;

  private PopInvitationPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView becomeMemberText, @NonNull ImageView positionIcon) {
    this.rootView = rootView;
    this.becomeMemberText = becomeMemberText;
    this.positionIcon = positionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInvitationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInvitationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_invitation_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInvitationPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The TextView is resolved first. If it exists and the ImageView does not, id holds
    // R.id.invitation_firends_position_iv when control falls to the throw.
    missingId: {
      id = R.id.invitation_firends_become_member_tv;
      TextView becomeMemberText = ViewBindings.findChildViewById(rootView, id);
      if (becomeMemberText == null) {
        break missingId;
      }

      id = R.id.invitation_firends_position_iv;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      return new PopInvitationPositionBinding((RelativeLayout) rootView, becomeMemberText,
          positionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
