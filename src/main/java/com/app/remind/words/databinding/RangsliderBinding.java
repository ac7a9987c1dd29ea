/*
 * Wraps a layout whose root view is itself a RangeSlider and exposes it both as the binding root
 * and as slider, so the two fields always refer to the same object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.baselibrary.widget.videorangeslider.RangeSlider;
import com.app.remind.words.R;

public final class RangsliderBinding implements ViewBinding {
  @NonNull
  private final RangeSlider root;

  @NonNull
  public final RangeSlider slider;

  private RangsliderBinding(@NonNull RangeSlider root, @NonNull RangeSlider slider) {
    this.root = root;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RangeSlider getRoot() {
    return root;
  }

  @NonNull
  public static RangsliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rangslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangsliderBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null argument would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast directly, so a root of any other type throws
    // ClassCastException.
    RangeSlider slider = (RangeSlider) rootView;

    return new RangsliderBinding((RangeSlider) rootView, slider);
  }
}
