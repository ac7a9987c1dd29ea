/*
 * Binds the activity_connect_mobile layout: a LinearLayout root with two TextViews, a
 * RecyclerView, a RelativeLayout and a SwipeRefreshLayout, all required and exposed as final
 * fields. Both inflate overloads funnel into bind. bind looks the five children up by id, in field
 * order, and builds the object through the private constructor. The first view not found ends the
 * lookups and produces an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityConnectMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectWifi;

  @NonNull
  public final RecyclerView mainRecycleView;

  /**
   * Typed as RelativeLayout, so the view under no_wifi_linear must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout noWifiLinear;

  /**
   * An androidx SwipeRefreshLayout; it must be found under the root like every other field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView wifiName;

  private ActivityConnectMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectWifi, @NonNull RecyclerView mainRecycleView,
      @NonNull RelativeLayout noWifiLinear, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView wifiName) {
    // Only bind calls this, after all five views were found, so none of the references is null.
    this.rootView = rootView;
    this.connectWifi = connectWifi;
    this.mainRecycleView = mainRecycleView;
    this.noWifiLinear = noWifiLinear;
    this.swipeRefresh = swipeRefresh;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens in addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectMobileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run connect_wifi, main_recycle_view, no_wifi_linear, swipe_refresh, wifi_name. If
    // swipe_refresh is absent, the first three were found, id holds R.id.swipe_refresh at the
    // break, and wifi_name is never searched.
    missingId: {
      id = R.id.connect_wifi;
      TextView connectWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectWifi == null) {
        break missingId;
      }

      id = R.id.main_recycle_view;
      RecyclerView mainRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycleView == null) {
        break missingId;
      }

      id = R.id.no_wifi_linear;
      RelativeLayout noWifiLinear = ViewBindings.findChildViewById(rootView, id);
      if (noWifiLinear == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new ActivityConnectMobileBinding((LinearLayout) rootView, connectWifi,
          mainRecycleView, noWifiLinear, swipeRefresh, wifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
