/*
 * Binds the team-code search and join screen: `inflate` builds the activity_teamsearch_join layout
 * and `bind` looks up seven required child views by id, keeping them in final fields next to the
 * root. Callers use either `inflate` overload or call `bind` on a tree that is already inflated.
 * Both paths end in `bind`, which either returns a fully filled instance or throws. Fields never
 * change after construction.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityTeamsearchJoinBinding implements ViewBinding {
  /**
   * Kept private and reached through `getRoot`, which the `ViewBinding` interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because `bind` only reaches the constructor once all
   * seven lookups have succeeded.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final EditText teamCodeInput;

  @NonNull
  public final ShapeLinearLayout teamInfoLayout;

  @NonNull
  public final ShapeRelativeLayout inputLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ShapeTextView searchButton;

  @NonNull
  public final TextView teamNameText;

  private ActivityTeamsearchJoinBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull EditText teamCodeInput,
      @NonNull ShapeLinearLayout teamInfoLayout, @NonNull ShapeRelativeLayout inputLayout,
      @NonNull TextView errorText, @NonNull ShapeTextView searchButton,
      @NonNull TextView teamNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.teamCodeInput = teamCodeInput;
    this.teamInfoLayout = teamInfoLayout;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.searchButton = searchButton;
    this.teamNameText = teamNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamsearchJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsearchJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater build layout params for that
    // container, while attaching is left to the caller's flag below. A true `attachToParent` needs
    // a non-null parent, because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_teamsearch_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsearchJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets `id` before its lookup, so a break leaves `id` naming the view that failed.
    // If several views are missing, the one reported is the earliest in this order.
    missingId: {
      id = R.id.cvTeamAvatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.edtTeamCode;
      EditText teamCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (teamCodeInput == null) {
        break missingId;
      }

      id = R.id.llTeamInfo;
      ShapeLinearLayout teamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlInput;
      ShapeRelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ShapeTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a `LinearLayout`; any other root type fails
      // here with a `ClassCastException`.
      return new ActivityTeamsearchJoinBinding((LinearLayout) rootView, avatarView, teamCodeInput,
          teamInfoLayout, inputLayout, errorText, searchButton, teamNameText);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so a missing
    // edtTeamCode is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
