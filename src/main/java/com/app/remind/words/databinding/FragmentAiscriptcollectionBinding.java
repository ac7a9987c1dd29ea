/*
 * Binds the fragment_aiscriptcollection layout: a LinearLayout root holding a SlidingTabLayout and
 * a ViewPager found by id. inflate creates the layout and passes its root to bind. bind returns an
 * instance with both fields set or throws a NullPointerException naming the first absent id. The
 * fields are final and set once in the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentAiscriptcollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SlidingTabLayout, not the TabLayout bound in FragmenFindBinding, so callers use its API for
   * this field.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAiscriptcollectionBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiscriptcollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiscriptcollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures bind receives the layout root rather than the parent. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_aiscriptcollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiscriptcollectionBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // tabLayout is checked first, so it is named when both views are absent.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root fails with ClassCastException only
      // after both lookups succeed.
      return new FragmentAiscriptcollectionBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // id holds the absent view's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
