/*
 * Binds R.layout.activity_youtubedl_history, a LinearLayout root holding a SwipeRecyclerView and a
 * tooltip TextView. inflate passes the built tree to bind, which returns a binding only when both
 * children are found and otherwise throws a NullPointerException naming the absent one.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityYoutubedlHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from the view with ID recyclerView, which must be a SwipeRecyclerView, not just a
   * RecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView historyRecycler;

  @NonNull
  public final TextView tooltipText;

  private ActivityYoutubedlHistoryBinding(@NonNull LinearLayout root,
      @NonNull SwipeRecyclerView historyRecycler, @NonNull TextView tooltipText) {
    this.root = root;
    this.historyRecycler = historyRecycler;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYoutubedlHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubedlHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_youtubedl_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubedlHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is absent, id still equals R.id.recyclerView, tv_tooltip is never searched,
    // and the exception names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      SwipeRecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.tv_tooltip;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYoutubedlHistoryBinding((LinearLayout) rootView, historyRecycler,
          tooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
