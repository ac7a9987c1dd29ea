/*
 * Wraps the dialog_join_team layout, exposing an EditText for an invitation code, a close image
 * and two text views as typed fields. bind finds all four children under the root and maps each
 * snake_case id to a camelCase field, for instance join_invitation_code_et to
 * joinInvitationCodeEt. Both inflate methods end in bind, so every binding holds four non-null
 * children and a LinearLayout root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_join_team.xml.
 */
public final class DialogJoinTeamBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so that view must be the LinearLayout root of
   * this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText joinInvitationCodeEt;

  @NonNull
  public final ImageView joinTeamCloseIv;

  @NonNull
  public final TextView joinTeamInfoTv;

  @NonNull
  public final TextView joinTeamTv;

  private DialogJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText joinInvitationCodeEt, @NonNull ImageView joinTeamCloseIv,
      @NonNull TextView joinTeamInfoTv, @NonNull TextView joinTeamTv) {
    this.rootView = rootView;
    this.joinInvitationCodeEt = joinInvitationCodeEt;
    this.joinTeamCloseIv = joinTeamCloseIv;
    this.joinTeamInfoTv = joinTeamInfoTv;
    this.joinTeamTv = joinTeamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinTeamBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run join_invitation_code_et, join_team_close_iv, join_team_info_tv, join_team_tv. On
    // the first null, the break skips the return with id left pointing at that view, so with two
    // missing, only the earlier one appears in the message.
    missingId: {
      id = R.id.join_invitation_code_et;
      EditText joinInvitationCodeEt = ViewBindings.findChildViewById(view, id);
      if (joinInvitationCodeEt == null) {
        break missingId;
      }

      id = R.id.join_team_close_iv;
      ImageView joinTeamCloseIv = ViewBindings.findChildViewById(view, id);
      if (joinTeamCloseIv == null) {
        break missingId;
      }

      id = R.id.join_team_info_tv;
      TextView joinTeamInfoTv = ViewBindings.findChildViewById(view, id);
      if (joinTeamInfoTv == null) {
        break missingId;
      }

      id = R.id.join_team_tv;
      TextView joinTeamTv = ViewBindings.findChildViewById(view, id);
      if (joinTeamTv == null) {
        break missingId;
      }

      // All four lookups succeeded; their order here matches the constructor's parameter order,
      // not the lookup order by coincidence.
      return new DialogJoinTeamBinding((LinearLayout) view, joinInvitationCodeEt, joinTeamCloseIv,
          joinTeamInfoTv, joinTeamTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogJoinTeamBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The root is inflated detached and then added by hand when attachToRoot is true, so a null
    // parent is allowed only when attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_join_team, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no parent-derived layout params.
    return inflateAttach(inflater, null, false);
  }
}
