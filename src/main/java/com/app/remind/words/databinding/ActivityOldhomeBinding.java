/*
 * Binds activity_oldhome, whose root is a RelativeLayout rather than the LinearLayout used by the
 * other bindings here. bind resolves ten ids (five RadioButtons, the RadioGroup tabsGroup, a
 * FrameLayout and three ImageViews) and only then builds the object, so all ten fields plus the
 * root are non-null. The binding adds no listeners and keeps no selection state; which tab is
 * checked lives in the views themselves.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityOldhomeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind casts the passed root to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton findTab;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final ImageView taskRewardImageView;

  @NonNull
  public final RadioButton materialTab;

  @NonNull
  public final RadioButton meTab;

  @NonNull
  public final RadioButton scriptTab;

  /**
   * tabsGroup and the five tab buttons are separate fields. Each button is found by its own id
   * anywhere under the root, not fetched from tabsGroup's children.
   */
  @NonNull
  public final RadioGroup tabsGroup;

  @NonNull
  public final RadioButton taskTab;

  private ActivityOldhomeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton findTab,
      @NonNull FrameLayout frameLayout, @NonNull ImageView addImageView,
      @NonNull ImageView contactImageView, @NonNull ImageView taskRewardImageView,
      @NonNull RadioButton materialTab, @NonNull RadioButton meTab, @NonNull RadioButton scriptTab,
      @NonNull RadioGroup tabsGroup, @NonNull RadioButton taskTab) {
    this.rootView = rootView;
    this.findTab = findTab;
    this.frameLayout = frameLayout;
    this.addImageView = addImageView;
    this.contactImageView = contactImageView;
    this.taskRewardImageView = taskRewardImageView;
    this.materialTab = materialTab;
    this.meTab = meTab;
    this.scriptTab = scriptTab;
    this.tabsGroup = tabsGroup;
    this.taskTab = taskTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns this layout's RelativeLayout
    // root instead of parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oldhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, find_tab through task_tab, and the
      // exception names the first id in that order that is missing. If ivAdd and tabs_rg are both
      // gone, ivAdd is reported.
      id = R.id.find_tab;
      RadioButton findTab = ViewBindings.findChildViewById(rootView, id);
      if (findTab == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.ivTaskReward;
      ImageView taskRewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardImageView == null) {
        break missingId;
      }

      id = R.id.material_tab;
      RadioButton materialTab = ViewBindings.findChildViewById(rootView, id);
      if (materialTab == null) {
        break missingId;
      }

      id = R.id.me_tab;
      RadioButton meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.script_tab;
      RadioButton scriptTab = ViewBindings.findChildViewById(rootView, id);
      if (scriptTab == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsGroup == null) {
        break missingId;
      }

      id = R.id.task_tab;
      RadioButton taskTab = ViewBindings.findChildViewById(rootView, id);
      if (taskTab == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The RelativeLayout cast fails with
      // ClassCastException if the layout's top element is some other class.
      return new ActivityOldhomeBinding((RelativeLayout) rootView, findTab, frameLayout,
          addImageView, contactImageView, taskRewardImageView, materialTab, meTab, scriptTab,
          tabsGroup, taskTab);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
