/*
 * Binds the float_toast layout, exposing its RelativeLayout root and one TextView as fields.
 * inflate builds the view tree and passes its root to bind, which requires add_tv somewhere below
 * the root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  /**
   * This is the same object as rootView, since bind passes the root for both, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout toastLayout;

  private FloatToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout toastLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.float_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_tv;
      // findChildViewById searches below the root, so add_tv must be on a descendant, not on the
      // root view itself.
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      // The cast follows the lookup, so a non-RelativeLayout root throws ClassCastException only
      // when add_tv was found.
      RelativeLayout toastLayout = (RelativeLayout) rootView;

      return new FloatToastBinding((RelativeLayout) rootView, addTv, toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing required view, naming its resource, so a
    // layout lacking add_tv cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
