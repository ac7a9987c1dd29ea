/*
 * Binds the activity_connected layout, which has a LinearLayout root and one required
 * RecyclerView. With a single child, bind checks it directly and throws at once when it is absent,
 * with no labeled block.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewConnected;

  private ActivityConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewConnected) {
    this.rootView = rootView;
    this.recycleViewConnected = recycleViewConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedBinding bind(@NonNull View rootView) {
    // recycle_view_connected is the only lookup, so a failed bind always names this id.
    int id = R.id.recycle_view_connected;
    RecyclerView recycleViewConnected = ViewBindings.findChildViewById(rootView, id);
    if (recycleViewConnected == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be a LinearLayout, matching getRoot's return type.
    return new ActivityConnectedBinding((LinearLayout) rootView, recycleViewConnected);
  }
}
