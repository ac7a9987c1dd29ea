/*
 * Wraps the dialog_team_data layout, a LinearLayout root with a close image and a text view.
 * inflate produces the tree and bind finds both children by id, throwing if either is absent,
 * before storing them in final public fields.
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

public final class DialogTeamDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamDataCloseIv;

  @NonNull
  public final TextView teamDataTv;

  /**
   * Private, so bind is the sole creator, and both children are known to be non-null.
   */
  private DialogTeamDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamDataCloseIv, @NonNull TextView teamDataTv) {
    this.rootView = rootView;
    this.teamDataCloseIv = teamDataCloseIv;
    this.teamDataTv = teamDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The close image is checked before the text view. When both are missing, only
      // team_data_close_iv is reported.
      id = R.id.team_data_close_iv;
      ImageView teamDataCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (teamDataCloseIv == null) {
        break missingId;
      }

      id = R.id.team_data_tv;
      TextView teamDataTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDataTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogTeamDataBinding((LinearLayout) rootView, teamDataCloseIv, teamDataTv);
    }
    // The message uses the resource entry name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
