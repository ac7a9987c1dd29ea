/*
 * Holds the inflated fragment_home view tree: a LinearLayout root with a TextView, an ImageView, a
 * RelativeLayout top bar, a status bar view, a SlidingTabLayout and a ViewPager. inflate creates
 * the tree and hands it to bind, which looks up all six children in field order. bind either
 * returns a binding with every field set or throws naming the first missing id. It only finds the
 * tab layout and the pager and does no wiring between them.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingTabLayout tabHome;

  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * Private; bind is its only caller and passes it views already checked non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUs,
      @NonNull ImageView ivPc, @NonNull RelativeLayout rlTopBar, @NonNull View statusBar,
      @NonNull SlidingTabLayout tabHome, @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.ivPc = ivPc;
    this.rlTopBar = rlTopBar;
    this.statusBar = statusBar;
    this.tabHome = tabHome;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root's layout attributes from
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A given parent only supplies
    // layout params, and attachToParent is honored by the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    // Several ids here are snake_case (contact_us, tab_home, viewpager_home) while their fields
    // are camelCase, and the error reports the id name. If statusBar is absent, the first three
    // lookups pass and the fourth breaks out, so tab_home and viewpager_home are never checked.
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.ivPc;
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_home;
      SlidingTabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, contactUs, ivPc, rlTopBar, statusBar,
          tabHome, viewpagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
