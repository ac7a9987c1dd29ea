/*
 * Binds the R.layout.activity_wxvideoturnlink tree, a LinearLayout root holding two
 * ShapeRelativeLayout containers and three TextViews, to typed final fields. inflate builds the
 * tree and delegates to bind, which finds the five children in a fixed order and constructs the
 * binding only when all are present, else throws naming the first absent ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ActivityWxvideoturnlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the view with ID customLinkEdit, which must be a ShapeRelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout customLinkLayout;

  /**
   * Filled from the view with ID turnLink.
   */
  @NonNull
  public final ShapeRelativeLayout turnLinkLayout;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView viewHistoryText;

  private ActivityWxvideoturnlinkBinding(@NonNull LinearLayout root,
      @NonNull ShapeRelativeLayout customLinkLayout, @NonNull ShapeRelativeLayout turnLinkLayout,
      @NonNull TextView titleText1, @NonNull TextView titleText2,
      @NonNull TextView viewHistoryText) {
    this.root = root;
    this.customLinkLayout = customLinkLayout;
    this.turnLinkLayout = turnLinkLayout;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.viewHistoryText = viewHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxvideoturnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxvideoturnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so bind always gets the LinearLayout
    // root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wxvideoturnlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxvideoturnlinkBinding bind(@NonNull View rootView) {
    int id;
    // If tvTitle1 is absent, the block exits with id still equal to R.id.tvTitle1, tvTitle2 and
    // tvViewHistory are never searched, and the exception names tvTitle1.
    missingId: {
      id = R.id.customLinkEdit;
      ShapeRelativeLayout customLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLinkLayout == null) {
        break missingId;
      }

      id = R.id.turnLink;
      ShapeRelativeLayout turnLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnLinkLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.tvViewHistory;
      TextView viewHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryText == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWxvideoturnlinkBinding((LinearLayout) rootView, customLinkLayout,
          turnLinkLayout, titleText1, titleText2, viewHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
