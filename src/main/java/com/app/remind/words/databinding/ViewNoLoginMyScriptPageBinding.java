/*
 * Binds the view_no_login_my_script_page layout, exposing its LinearLayout root and one
 * IRecyclerView found under R.id.rcv_defaultScript. bind performs that single lookup and either
 * returns a new instance or throws a NullPointerException with the ID's resource name. The inflate
 * overloads inflate the layout and pass its root to bind.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ViewNoLoginMyScriptPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind throws instead of constructing when the lookup fails.
   */
  @NonNull
  public final IRecyclerView scriptRecyclerView;

  private ViewNoLoginMyScriptPageBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView scriptRecyclerView) {
    this.rootView = rootView;
    this.scriptRecyclerView = scriptRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLoginMyScriptPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLoginMyScriptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_login_my_script_page, parent, false);
    // parent is required only in this branch; with attachToParent false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLoginMyScriptPageBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_defaultScript;
      IRecyclerView scriptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scriptRecyclerView == null) {
        break missingId;
      }

      return new ViewNoLoginMyScriptPageBinding((LinearLayout) rootView, scriptRecyclerView);
    }
    // Only reachable after the lookup returns null, so id here is always R.id.rcv_defaultScript.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
