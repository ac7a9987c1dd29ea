/*
 * Binds the activity_teammemberinvite layout to typed fields for its avatar, list, team name and
 * info texts, and two shape buttons. Either inflate overload inflates the layout without attaching
 * it, optionally adds it to the parent, and then calls bind. bind looks up six children in a fixed
 * order, builds the object through the private constructor, and otherwise throws
 * NullPointerException naming the first missing id. Each field's declared type must match the view
 * class the layout uses at that id, or the lookup throws ClassCastException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set only by bind, so a reference taken from an instance stays valid for
 * that inflated tree.
 */
public final class ActivityTeammemberinviteBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, which means the layout's outermost element must be that class;
   * getRoot returns this view.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeMediumTextView tvSavePoster;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final ShapeMediumTextView tvToInvite;

  /**
   * Private: instances exist only after bind has found all six children.
   */
  private ActivityTeammemberinviteBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull RecyclerView recyclerView,
      @NonNull ShapeMediumTextView tvSavePoster, @NonNull TextView tvTeamInfo,
      @NonNull TextView tvTeamName, @NonNull ShapeMediumTextView tvToInvite) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.recyclerView = recyclerView;
    this.tvSavePoster = tvSavePoster;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamName = tvTeamName;
    this.tvToInvite = tvToInvite;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammemberinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent; the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeammemberinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself, which bind then
    // searches. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_teammemberinvite, parent, false);
    // When attaching, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeammemberinviteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error lines below, with id still holding the
    // failed id. If cvAvatar is missing, the error names cvAvatar even when later views are
    // missing too.
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSavePoster;
      ShapeMediumTextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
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

      id = R.id.tvToInvite;
      ShapeMediumTextView tvToInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvToInvite == null) {
        break missingId;
      }

      // The root cast is the final check; a layout whose root is not a ShapeLinearLayout fails
      // here with ClassCastException.
      return new ActivityTeammemberinviteBinding((ShapeLinearLayout) rootView, cvAvatar,
          recyclerView, tvSavePoster, tvTeamInfo, tvTeamName, tvToInvite);
    }
    // The resource name turns the numeric id into a readable entry, such as one ending in
    // id/tvTeamName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
