/*
 * Binds its layout: a LinearLayout root holding a FrameLayout and a FlowLayout, each found by id.
 * inflate builds the layout and forwards the root to bind. bind checks both ids in order and
 * either returns an instance with both fields set or throws a NullPointerException naming the
 * first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

/**
 * Instances are immutable. Each field is assigned once in the private constructor, which only bind
 * calls.
 */
public final class FragmentAiliveShipinhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShiPinHaoFragmentContainer;

  @NonNull
  public final FlowLayout flowLayout;

  private FragmentAiliveShipinhaoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShiPinHaoFragmentContainer, @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flShiPinHaoFragmentContainer = flShiPinHaoFragmentContainer;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiliveShipinhaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiliveShipinhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ailive_shipinhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiliveShipinhaoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names flShiPinHaoFragmentContainer
      // and never flowLayout.
      id = R.id.flShiPinHaoFragmentContainer;
      FrameLayout flShiPinHaoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShiPinHaoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The cast comes after both lookups. A wrong root type is seen only when both children
      // exist, and it fails with ClassCastException.
      return new FragmentAiliveShipinhaoBinding((LinearLayout) rootView,
          flShiPinHaoFragmentContainer, flowLayout);
    }
    // id is still the id that returned null, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
