/*
 * Binds the children of the team add dialog layout to typed fields on its ShapeRelativeLayout
 * root. Both inflate overloads end in bind, which can also take a root that is already inflated.
 * bind resolves every child before the private constructor runs, so an instance never holds a null
 * field, and a missing child fails with a NullPointerException naming its ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class DialogTeamscriptAddBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final DrawableTextView createTeamText;

  @NonNull
  public final DrawableTextView joinTeamText;

  @NonNull
  public final TextView titleText;

  private DialogTeamscriptAddBinding(@NonNull ShapeRelativeLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull DrawableTextView createTeamText,
      @NonNull DrawableTextView joinTeamText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.createTeamText = createTeamText;
    this.joinTeamText = joinTeamText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTeamscriptAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamscriptAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it use the parent's layout params for the
    // root and still return the inflated root, which bind needs. With true it would return the
    // parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_teamscript_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamscriptAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvCreateTeam;
      DrawableTextView createTeamText = ViewBindings.findChildViewById(rootView, id);
      if (createTeamText == null) {
        break missingId;
      }

      id = R.id.tvJoinTeam;
      DrawableTextView joinTeamText = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a
      // ShapeRelativeLayout.
      return new DialogTeamscriptAddBinding((ShapeRelativeLayout) rootView, closeImage,
          createTeamText, joinTeamText, titleText);
    }
    // id still holds the last ID tried. If tvCreateTeam and tvTitle are both absent, the lookup
    // stops at tvCreateTeam and the message ends in its resource name, of the form
    // package:id/tvCreateTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
