/*
 * Gives typed access to a LinearLayout-rooted layout containing an AreTextView, a
 * CustomHorizedScrollView and an inner LinearLayout. inflate creates the view tree and delegates
 * to bind. bind resolves the three children by id in that order and throws NullPointerException
 * naming the first one it cannot find. The holder does not change the views; it only keeps final
 * references to them for the caller.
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
import com.app.remind.words.floats.horizontal.CustomHorizedScrollView;
import com.chinalwb.are.render.AreTextView;

public final class HorizontalSrcollTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AreTextView customAreTv;

  @NonNull
  public final CustomHorizedScrollView customHorizontalScroll;

  /**
   * This inner LinearLayout is a separate child found by the linear_layout id, not the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private HorizontalSrcollTextBinding(@NonNull LinearLayout root, @NonNull AreTextView customAreTv,
      @NonNull CustomHorizedScrollView customHorizontalScroll,
      @NonNull LinearLayout linearLayout) {
    this.root = root;
    this.customAreTv = customAreTv;
    this.customHorizontalScroll = customHorizontalScroll;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HorizontalSrcollTextBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // A null from any lookup ends the block at once, so later ids are never searched and id
      // keeps the failing one for the message.
      id = R.id.custom_are_tv;
      AreTextView customAreTv = ViewBindings.findChildViewById(rootView, id);
      if (customAreTv == null) {
        break missingId;
      }

      id = R.id.custom_horizontal_scroll;
      CustomHorizedScrollView customHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (customHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast and the argument order must match the constructor; getting either wrong
      // fails at run time or binds the wrong view.
      return new HorizontalSrcollTextBinding((LinearLayout) rootView, customAreTv,
          customHorizontalScroll, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizontalSrcollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSrcollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind needs.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.horizontal_srcoll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
