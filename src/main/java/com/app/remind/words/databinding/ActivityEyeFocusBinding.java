/*
 * Binds the activity_eye_focus layout to typed fields: a back image, a focus view, a radio group
 * with three radio buttons, and three text views under a ConstraintLayout. Both inflate overloads
 * produce the root view and end in bind. bind resolves nine ids one after another under that root
 * and builds the binding only when all are present. On the first missing id it throws a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityEyeFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, whatever
   * widget the layout declares.
   */
  @NonNull
  public final View ivEyeFocus;

  @NonNull
  public final RadioButton rbDistinct1;

  @NonNull
  public final RadioButton rbDistinct2;

  @NonNull
  public final RadioButton rbDistinct3;

  /**
   * Found on its own id: bind checks only that each id exists somewhere under the root, not that
   * the three buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgDistinctCount;

  @NonNull
  public final TextView tvEyeFocus;

  @NonNull
  public final TextView tvEyeFocusCountDown;

  @NonNull
  public final TextView tvEyeLink;

  private ActivityEyeFocusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull View ivEyeFocus, @NonNull RadioButton rbDistinct1, @NonNull RadioButton rbDistinct2,
      @NonNull RadioButton rbDistinct3, @NonNull RadioGroup rgDistinctCount,
      @NonNull TextView tvEyeFocus, @NonNull TextView tvEyeFocusCountDown,
      @NonNull TextView tvEyeLink) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEyeFocus = ivEyeFocus;
    this.rbDistinct1 = rbDistinct1;
    this.rbDistinct2 = rbDistinct2;
    this.rbDistinct3 = rbDistinct3;
    this.rgDistinctCount = rgDistinctCount;
    this.tvEyeFocus = tvEyeFocus;
    this.tvEyeFocusCountDown = tvEyeFocusCountDown;
    this.tvEyeLink = tvEyeLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating rather than by the inflater, so the
    // returned value is the inflated root that bind expects. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_eye_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeFocusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Searches follow the listed order, and id always holds the id being checked. If rbDistinct2
    // is missing, the block is left with id equal to R.id.rbDistinct2, and rbDistinct3 through
    // tvEyeLink are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEyeFocus;
      View ivEyeFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeFocus == null) {
        break missingId;
      }

      id = R.id.rbDistinct1;
      RadioButton rbDistinct1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinct1 == null) {
        break missingId;
      }

      id = R.id.rbDistinct2;
      RadioButton rbDistinct2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinct2 == null) {
        break missingId;
      }

      id = R.id.rbDistinct3;
      RadioButton rbDistinct3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinct3 == null) {
        break missingId;
      }

      id = R.id.rgDistinctCount;
      RadioGroup rgDistinctCount = ViewBindings.findChildViewById(rootView, id);
      if (rgDistinctCount == null) {
        break missingId;
      }

      id = R.id.tvEyeFocus;
      TextView tvEyeFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeFocus == null) {
        break missingId;
      }

      id = R.id.tvEyeFocusCountDown;
      TextView tvEyeFocusCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeFocusCountDown == null) {
        break missingId;
      }

      id = R.id.tvEyeLink;
      TextView tvEyeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeLink == null) {
        break missingId;
      }

      // Reached only after nine successful lookups. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityEyeFocusBinding((ConstraintLayout) rootView, ivBack, ivEyeFocus,
          rbDistinct1, rbDistinct2, rbDistinct3, rgDistinctCount, tvEyeFocus, tvEyeFocusCountDown,
          tvEyeLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
