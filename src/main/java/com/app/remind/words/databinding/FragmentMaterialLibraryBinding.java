/*
 * Binds the fragment_material_library layout to six typed fields: two image views, a shape layout,
 * a bare status bar view, a sliding tab layout and a ViewPager. Both inflate overloads end in
 * bind, which resolves each id under the root in a fixed order and builds the holder only when all
 * six are found. Because the fields are final and set in one private constructor, code that holds
 * this binding can use any field without a null check.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentMaterialLibraryBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView activityGifView;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMaterialLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftButton, @NonNull ImageView activityGifView,
      @NonNull ShapeLinearLayout searchLayout, @NonNull View statusBarView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.activityGifView = activityGifView;
    this.searchLayout = searchLayout;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation identical in both cases;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_material_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLibraryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_left;
      // The first failed lookup leaves id pointing at that view; if btn_left exists but ivActGif
      // does not, the error names ivActGif and no later id is checked.
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ivActGif;
      ImageView activityGifView = ViewBindings.findChildViewById(rootView, id);
      if (activityGifView == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBarView is typed only as View, so any widget with this id passes; the lookup fails
      // only when the id is absent.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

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

      // All six lookups succeeded by this point; the root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new FragmentMaterialLibraryBinding((LinearLayout) rootView, leftButton,
          activityGifView, searchLayout, statusBarView, tabLayout, viewPager);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the
    // NullPointerException message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
