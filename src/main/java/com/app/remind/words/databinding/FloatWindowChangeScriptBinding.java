/*
 * Binds the float_window_change_script layout, a RelativeLayout holding a single RecyclerView.
 * inflate delegates to bind, which finds rcv_script and wraps it together with the root. The class
 * only locates the RecyclerView and stores it.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatWindowChangeScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Located by R.id.rcv_script; the field name and the id differ.
   */
  @NonNull
  public final RecyclerView scriptList;

  private FloatWindowChangeScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView scriptList) {
    this.rootView = rootView;
    this.scriptList = scriptList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowChangeScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowChangeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window_change_script, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowChangeScriptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_script;
      // If rcv_script exists but is not a RecyclerView, the assignment of the generic result
      // throws ClassCastException.
      RecyclerView scriptList = ViewBindings.findChildViewById(rootView, id);
      if (scriptList == null) {
        break missingId;
      }

      // The root cast happens only after the list is found, so a missing rcv_script is reported
      // first.
      return new FloatWindowChangeScriptBinding((RelativeLayout) rootView, scriptList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
