/*
 * Wraps the dialog_jointeam_tip layout, exposing a close image, a team logo image, a team name
 * label and a ShapeTextView action label as typed fields. bind resolves the four children in
 * declaration order and throws on the first that cannot be found. The inflate methods only differ
 * in parent handling and always hand the new root to bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_jointeam_tip.xml.
 */
public final class DialogJointeamTipBinding implements ViewBinding {
  /**
   * Root of the tree, taken from the view passed to bind and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ShapeTextView tvToView;

  private DialogJointeamTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTeamLogo, @NonNull TextView teamName, @NonNull ShapeTextView tvToView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTeamLogo = ivTeamLogo;
    this.teamName = teamName;
    this.tvToView = tvToView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJointeamTipBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // ivClose, ivTeamLogo, teamName and tvToView are checked in that order; the labeled break lets
    // one throw statement serve every lookup, using whichever id was assigned last.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(view, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(view, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tvToView;
      ShapeTextView tvToView = ViewBindings.findChildViewById(view, id);
      if (tvToView == null) {
        break missingId;
      }

      // Each argument is non-null at this point, since any null lookup would have broken out of
      // the block above.
      return new DialogJointeamTipBinding((LinearLayout) view, ivClose, ivTeamLogo, teamName,
          tvToView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogJointeamTipBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it;
    // addView then attaches only if asked, so a true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jointeam_tip, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJointeamTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflateAttach(inflater, null, false);
  }
}
