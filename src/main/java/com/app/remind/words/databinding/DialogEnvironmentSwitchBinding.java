/*
 * Binds a layout with a ShapeLinearLayout root holding two text views. inflate builds the tree and
 * bind finds both children by id, tvReal first, and passes them with the root to the private
 * constructor, or throws naming the first absent id.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogEnvironmentSwitchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView realText;

  @NonNull
  public final TextView testText;

  private DialogEnvironmentSwitchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView realText, @NonNull TextView testText) {
    this.rootView = rootView;
    this.realText = realText;
    this.testText = testText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only shapes layout params, and addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.dialog_environment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnvironmentSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both text views are absent, the block exits at tvReal and the message names it; tvTest is
    // then never searched.
    missingId: {
      id = R.id.tvReal;
      TextView realText = ViewBindings.findChildViewById(rootView, id);
      if (realText == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogEnvironmentSwitchBinding((ShapeLinearLayout) rootView, realText, testText);
    }
    // Reached only through a break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
