/*
 * Inflates or wraps the topbanner_myscript_page_2024 layout and exposes its single RecyclerView.
 * bind resolves the list by ID and either returns the binding or throws a NullPointerException
 * that names the missing ID.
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

public final class TopbannerMyscriptPage2024Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.itemRecyclerView; the field name drops the View suffix.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  private TopbannerMyscriptPage2024Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.itemRecycler = itemRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbannerMyscriptPage2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbannerMyscriptPage2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topbanner_myscript_page_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbannerMyscriptPage2024Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Only one lookup guards this block, so the exception below can only ever report
    // itemRecyclerView.
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TopbannerMyscriptPage2024Binding((LinearLayout) rootView, itemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
