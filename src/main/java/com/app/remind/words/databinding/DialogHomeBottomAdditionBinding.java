/*
 * Binds the dialog_home_bottom_addition layout, whose root is a ShapeRelativeLayout, to one
 * TextView field and four DrawableTextView fields. inflate builds the tree and passes it to bind.
 * bind looks up tvCancel, then the four tvCreate ids, and throws a NullPointerException naming the
 * first id not found. getRoot returns the same root object that was passed to bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class DialogHomeBottomAdditionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, while the child views
   * are public final fields.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final DrawableTextView createAfflatusText;

  @NonNull
  public final DrawableTextView createAiScriptText;

  @NonNull
  public final DrawableTextView createPersonalScriptText;

  @NonNull
  public final DrawableTextView createTeamScriptText;

  /**
   * Private, so objects come only from bind, after every view has been checked for null.
   */
  private DialogHomeBottomAdditionBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull DrawableTextView createAfflatusText,
      @NonNull DrawableTextView createAiScriptText,
      @NonNull DrawableTextView createPersonalScriptText,
      @NonNull DrawableTextView createTeamScriptText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.createAfflatusText = createAfflatusText;
    this.createAiScriptText = createAiScriptText;
    this.createPersonalScriptText = createPersonalScriptText;
    this.createTeamScriptText = createTeamScriptText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBottomAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBottomAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView attaches the
    // root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_bottom_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBottomAdditionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, past the constructor call, with id left at the
    // failing view. For example, if tvCreateAiScript is absent, tvCancel and tvCreateAfflatus are
    // found, and the exception names tvCreateAiScript.
    missingId: {
      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvCreateAfflatus;
      DrawableTextView createAfflatusText = ViewBindings.findChildViewById(rootView, id);
      if (createAfflatusText == null) {
        break missingId;
      }

      id = R.id.tvCreateAiScript;
      DrawableTextView createAiScriptText = ViewBindings.findChildViewById(rootView, id);
      if (createAiScriptText == null) {
        break missingId;
      }

      id = R.id.tvCreatePersonalscript;
      DrawableTextView createPersonalScriptText = ViewBindings.findChildViewById(rootView, id);
      if (createPersonalScriptText == null) {
        break missingId;
      }

      id = R.id.tvCreateTeamscript;
      DrawableTextView createTeamScriptText = ViewBindings.findChildViewById(rootView, id);
      if (createTeamScriptText == null) {
        break missingId;
      }

      // Reached when all five lookups succeed. The cast throws ClassCastException if the root is
      // not a ShapeRelativeLayout.
      return new DialogHomeBottomAdditionBinding((ShapeRelativeLayout) rootView, cancelText,
          createAfflatusText, createAiScriptText, createPersonalScriptText, createTeamScriptText);
    }
    // getResourceName turns the failed int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
