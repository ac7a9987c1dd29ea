/*
 * Binds the activity_batchimport layout: three parallel groups, each a ShapeRelativeLayout with an
 * ImageView and a MediumTextView, are looked up by id and held as final fields. inflate creates
 * the tree and passes its root to bind. bind checks nine ids in order (icons first, then layouts,
 * then titles) and returns a holder only when all nine are found. The first missing id ends the
 * search and becomes the message of a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ActivityBatchimportBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns the exact view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView syncDouYinIcon;

  @NonNull
  public final ImageView syncPersonalIcon;

  @NonNull
  public final ImageView syncTeamScriptIcon;

  /**
   * Field names don't always follow their ids: syncPersonalLayout is bound to
   * R.id.rlSyncPersonalScript, while the other two layouts match their ids directly.
   */
  @NonNull
  public final ShapeRelativeLayout syncDouYinLayout;

  @NonNull
  public final ShapeRelativeLayout syncPersonalLayout;

  @NonNull
  public final ShapeRelativeLayout syncTeamLayout;

  @NonNull
  public final MediumTextView syncDouYinTitle;

  @NonNull
  public final MediumTextView syncPersonalTitle;

  @NonNull
  public final MediumTextView syncTeamScriptTitle;

  /**
   * Private, so only bind creates instances. Arguments follow the order of the lookups, and none
   * is checked again here because bind has already rejected null.
   */
  private ActivityBatchimportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView syncDouYinIcon, @NonNull ImageView syncPersonalIcon,
      @NonNull ImageView syncTeamScriptIcon, @NonNull ShapeRelativeLayout syncDouYinLayout,
      @NonNull ShapeRelativeLayout syncPersonalLayout, @NonNull ShapeRelativeLayout syncTeamLayout,
      @NonNull MediumTextView syncDouYinTitle, @NonNull MediumTextView syncPersonalTitle,
      @NonNull MediumTextView syncTeamScriptTitle) {
    this.rootView = rootView;
    this.syncDouYinIcon = syncDouYinIcon;
    this.syncPersonalIcon = syncPersonalIcon;
    this.syncTeamScriptIcon = syncTeamScriptIcon;
    this.syncDouYinLayout = syncDouYinLayout;
    this.syncPersonalLayout = syncPersonalLayout;
    this.syncTeamLayout = syncTeamLayout;
    this.syncDouYinTitle = syncDouYinTitle;
    this.syncPersonalTitle = syncPersonalTitle;
    this.syncTeamScriptTitle = syncTeamScriptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchimportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is consulted for layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchimportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the inflater never adds the view. The flag is honoured
    // by the explicit addView below, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_batchimport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchimportBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting. If, say, ivSyncPersonal and tvSyncTeamScriptTitle
    // are both missing, the check on ivSyncPersonal runs first. The message names it, and
    // tvSyncTeamScriptTitle is never searched.
    missingId: {
      id = R.id.ivSyncDouYin;
      // The generic lookup is cast to ImageView on assignment. A view with this id of another
      // class throws ClassCastException rather than taking the missing-id path.
      ImageView syncDouYinIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncDouYinIcon == null) {
        break missingId;
      }

      id = R.id.ivSyncPersonal;
      ImageView syncPersonalIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncPersonalIcon == null) {
        break missingId;
      }

      id = R.id.ivSyncTeamScript;
      ImageView syncTeamScriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncTeamScriptIcon == null) {
        break missingId;
      }

      id = R.id.rlSyncDouYin;
      ShapeRelativeLayout syncDouYinLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncDouYinLayout == null) {
        break missingId;
      }

      id = R.id.rlSyncPersonalScript;
      ShapeRelativeLayout syncPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncPersonalLayout == null) {
        break missingId;
      }

      id = R.id.rlSyncTeam;
      ShapeRelativeLayout syncTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncTeamLayout == null) {
        break missingId;
      }

      id = R.id.tvSyncDouYinTitle;
      MediumTextView syncDouYinTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncDouYinTitle == null) {
        break missingId;
      }

      id = R.id.tvSyncPersonalTitle;
      MediumTextView syncPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tvSyncTeamScriptTitle;
      MediumTextView syncTeamScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncTeamScriptTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. Casting rootView to LinearLayout throws ClassCastException if
      // the layout root has another type.
      return new ActivityBatchimportBinding((LinearLayout) rootView, syncDouYinIcon,
          syncPersonalIcon, syncTeamScriptIcon, syncDouYinLayout, syncPersonalLayout, syncTeamLayout,
          syncDouYinTitle, syncPersonalTitle, syncTeamScriptTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
