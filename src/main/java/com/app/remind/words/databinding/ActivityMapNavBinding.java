/*
 * Gives typed references to the activity_map_nav layout: a RoundTextView, three LinearLayouts, a
 * NavigatorViewStub and three TextViews, under a RelativeLayout root. Inflation always goes
 * through bind. bind resolves the eight children in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the missing id's resource name. The fields are
 * final and set once, so each binding stays tied to the one tree it was built from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;
import com.tencent.navix.api.layer.NavigatorViewStub;

public final class ActivityMapNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView startNavButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout endPointLayout;

  @NonNull
  public final LinearLayout startPointLayout;

  /**
   * Typed as the class from the imported navigation package, so bind fails with ClassCastException
   * if the view with id navigator_view_stub is of another class.
   */
  @NonNull
  public final NavigatorViewStub navigatorViewStub;

  @NonNull
  public final TextView currentCityText;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final TextView startPointText;

  private ActivityMapNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView startNavButton, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout endPointLayout, @NonNull LinearLayout startPointLayout,
      @NonNull NavigatorViewStub navigatorViewStub, @NonNull TextView currentCityText,
      @NonNull TextView endPointText, @NonNull TextView startPointText) {
    this.rootView = rootView;
    this.startNavButton = startNavButton;
    this.bottomLayout = bottomLayout;
    this.endPointLayout = endPointLayout;
    this.startPointLayout = startPointLayout;
    this.navigatorViewStub = navigatorViewStub;
    this.currentCityText = currentCityText;
    this.endPointText = endPointText;
    this.startPointText = startPointText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so bind always receives the layout's
    // RelativeLayout root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNavBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups share one exit, and each failure breaks here with id already set. For
    // example, a layout that has every earlier view but lacks tvEndPoint reports tvEndPoint, even
    // if tvStartPoint is missing too.
    missingId: {
      id = R.id.btnStartNav;
      RoundTextView btnStartNav = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNav == null) {
        break missingId;
      }

      // The XML id is layout_bottom_view while the field is bottomLayout, so search the layout
      // file by the id, not by the field name.
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutEndPoint;
      LinearLayout layoutEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndPoint == null) {
        break missingId;
      }

      id = R.id.layoutStartPoint;
      LinearLayout layoutStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartPoint == null) {
        break missingId;
      }

      id = R.id.navigator_view_stub;
      NavigatorViewStub navigatorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (navigatorViewStub == null) {
        break missingId;
      }

      id = R.id.tvCurrentCity;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout's root element changes type, this line
      // throws ClassCastException after all eight lookups have passed.
      return new ActivityMapNavBinding((RelativeLayout) rootView, btnStartNav, layoutBottomView,
          layoutEndPoint, layoutStartPoint, navigatorViewStub, tvCurrentCity, tvEndPoint,
          tvStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause, yet they
    // can still fail at runtime when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
