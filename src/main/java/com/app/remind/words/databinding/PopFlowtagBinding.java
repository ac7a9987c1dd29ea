/*
 * Binds the pop_flowtag layout: two plain Views found under mask1 and mask2 beneath a LinearLayout
 * root. inflate creates the view tree and bind resolves both ids. It returns a binding only when
 * each id is present and otherwise throws a NullPointerException with the missing id's name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopFlowtagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast to use any widget-specific methods.
   */
  @NonNull
  public final View firstMask;

  @NonNull
  public final View secondMask;

  private PopFlowtagBinding(@NonNull LinearLayout rootView, @NonNull View firstMask,
      @NonNull View secondMask) {
    this.rootView = rootView;
    this.firstMask = firstMask;
    this.secondMask = secondMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFlowtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFlowtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_flowtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFlowtagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // mask1 is checked first, so when neither mask exists the message names mask1.
    missingId: {
      id = R.id.mask1;
      View firstMask = ViewBindings.findChildViewById(rootView, id);
      if (firstMask == null) {
        break missingId;
      }

      id = R.id.mask2;
      View secondMask = ViewBindings.findChildViewById(rootView, id);
      if (secondMask == null) {
        break missingId;
      }

      return new PopFlowtagBinding((LinearLayout) rootView, firstMask, secondMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
