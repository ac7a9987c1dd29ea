/*
 * Binds the dialog_hotteaminfo layout, whose root is a ShapeLinearLayout, to six typed children,
 * including a CircleImageView and a ShapeMediumTextView. inflate and bind follow one path: the
 * layout is parsed without attaching, added to a parent only on request, and then bind looks up
 * each child and either builds the binding or throws with the missing ID's name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class DialogHotteaminfoBinding implements ViewBinding {
  /**
   * The root is typed as ShapeLinearLayout, and getRoot returns it with that type, so callers can
   * use its own methods without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeMediumTextView tvPayJoin;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final TextView tvTeamName;

  private DialogHotteaminfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ShapeMediumTextView tvPayJoin,
      @NonNull TextView tvTeamInfo, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvPayJoin = tvPayJoin;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotteaminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotteaminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout root; passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hotteaminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotteaminfoBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out with its ID.
    int id;
    // Six lookups run in field order, starting with ivAvatar; for example, a missing tvPayJoin
    // leaves id at R.id.tvPayJoin after three successes, and tvTeamInfo and tvTeamName are never
    // checked.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPayJoin;
      ShapeMediumTextView tvPayJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayJoin == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only once all six children are found; the root cast fails with a
      // ClassCastException if the layout root is another type.
      return new DialogHotteaminfoBinding((ShapeLinearLayout) rootView, ivAvatar, ivClose,
          recyclerView, tvPayJoin, tvTeamInfo, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
