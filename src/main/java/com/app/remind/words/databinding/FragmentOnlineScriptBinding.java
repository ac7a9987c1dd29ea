/*
 * Wraps the view tree of R.layout.fragment_online_script, holding a SmartRefreshLayout, a
 * RecyclerView, two LinearLayouts and a TextView as final fields next to the LinearLayout root.
 * inflate creates the tree, and bind looks up the five IDs in declared order. bind passes the
 * results to the private constructor only when every one is found. A missing view ends bind with a
 * NullPointerException that names the first absent ID.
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

public final class FragmentOnlineScriptBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to LinearLayout after its lookups, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineScriptNetworkErrTv;

  @NonNull
  public final LinearLayout onlineScriptNoContentLayout;

  @NonNull
  public final LinearLayout onlineScriptNoNetworkLayout;

  /**
   * SmartRefreshLayout comes from the com.scwang library; like the other fields it is assigned
   * once in the constructor and is never null.
   */
  @NonNull
  public final SmartRefreshLayout onlineScriptRefreshLayout;

  @NonNull
  public final RecyclerView onlineScriptRv;

  private FragmentOnlineScriptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineScriptNetworkErrTv,
      @NonNull LinearLayout onlineScriptNoContentLayout,
      @NonNull LinearLayout onlineScriptNoNetworkLayout,
      @NonNull SmartRefreshLayout onlineScriptRefreshLayout, @NonNull RecyclerView onlineScriptRv) {
    this.rootView = rootView;
    this.onlineScriptNetworkErrTv = onlineScriptNetworkErrTv;
    this.onlineScriptNoContentLayout = onlineScriptNoContentLayout;
    this.onlineScriptNoNetworkLayout = onlineScriptNoNetworkLayout;
    this.onlineScriptRefreshLayout = onlineScriptRefreshLayout;
    this.onlineScriptRv = onlineScriptRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not the parent; the parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_online_script, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineScriptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // R.id constants follow the layout's exact ID spelling, which mixes snake_case here with
      // refreshLayout below; renaming an ID in the XML changes the constant bind needs.
      id = R.id.online_script_network_err_tv;
      TextView onlineScriptNetworkErrTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptNetworkErrTv == null) {
        break missingId;
      }

      id = R.id.online_script_no_content_layout;
      LinearLayout onlineScriptNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptNoContentLayout == null) {
        break missingId;
      }

      id = R.id.online_script_no_network_layout;
      LinearLayout onlineScriptNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptNoNetworkLayout == null) {
        break missingId;
      }

      id = R.id.online_script_refreshLayout;
      SmartRefreshLayout onlineScriptRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptRefreshLayout == null) {
        break missingId;
      }

      id = R.id.online_script_rv;
      RecyclerView onlineScriptRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptRv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; id is then no longer needed.
      return new FragmentOnlineScriptBinding((LinearLayout) rootView, onlineScriptNetworkErrTv,
          onlineScriptNoContentLayout, onlineScriptNoNetworkLayout, onlineScriptRefreshLayout,
          onlineScriptRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
