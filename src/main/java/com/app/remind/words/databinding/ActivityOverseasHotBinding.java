/*
 * Binds the activity_overseas_hot layout to typed references. inflate builds the view tree from
 * that layout and passes its root to bind. bind can also take a root that was inflated elsewhere.
 * It looks up five child views by ID and wraps them, together with the root, in one holder whose
 * fields are final. An instance exists only when all five views were found, because bind throws
 * otherwise.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOverseasHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkErrorText;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityOverseasHotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkErrorText, @NonNull LinearLayout noContentLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.networkErrorText = networkErrorText;
    this.noContentLayout = noContentLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseasHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseasHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the call returns the layout's own
    // root rather than the parent, and bind needs that root. A non-null parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_overseas_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseasHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.overseas_hot_network_err_tv;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      id = R.id.overseas_hot_no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.overseas_hot_no_network_layout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.overseas_hot_refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.overseas_hot_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of any other type makes it
      // throw ClassCastException instead of the missing-view error.
      return new ActivityOverseasHotBinding((LinearLayout) rootView, networkErrorText,
          noContentLayout, noNetworkLayout, refreshLayout, recyclerView);
    }
    // For example, if the error text and no-content layout are found but the no-network layout is
    // not, id still holds R.id.overseas_hot_no_network_layout, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
