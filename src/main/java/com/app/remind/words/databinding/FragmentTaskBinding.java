/*
 * Wraps the fragment_task layout: a LinearLayout root holding a plain View, a SlidingTabLayout and
 * the app's ScrollViewPager. inflate produces the tree, and bind fetches the three children,
 * building the holder only once all are found and throwing with the missing id's name otherwise.
 * The tab layout and pager sit side by side as fields, and this class does not link them.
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
import com.app.remind.words.util.ScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the statusBar id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingTabLayout taskTabLayout;

  /**
   * The view under task_viewpager must be a ScrollViewPager or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollViewPager taskViewPager;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull SlidingTabLayout taskTabLayout, @NonNull ScrollViewPager taskViewPager) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.taskTabLayout = taskTabLayout;
    this.taskViewPager = taskViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; addView below does the attaching, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // Checks run in field order, and a break carries the failing id out of the block; views found
    // earlier are discarded.
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.taskTabLayout;
      SlidingTabLayout taskTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTabLayout == null) {
        break missingId;
      }

      id = R.id.task_viewpager;
      ScrollViewPager taskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (taskViewPager == null) {
        break missingId;
      }

      return new FragmentTaskBinding((LinearLayout) rootView, statusBar, taskTabLayout,
          taskViewPager);
    }
    // The name comes from the resources of rootView, so it matches the package that defines the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
