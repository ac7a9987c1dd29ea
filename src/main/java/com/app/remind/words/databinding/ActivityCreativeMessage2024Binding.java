/*
 * Gives typed access to the activity_creative_message_2024 view tree: one LinearLayout root and 42
 * named children of several widget classes, including spinners, switches, recycler lists, check
 * boxes and text inputs. inflate creates the tree and passes it to bind, and bind can also take a
 * tree made elsewhere. bind fetches each id in the order the fields are declared and stops at the
 * first one that is absent, throwing with its resource name. Otherwise it hands all views to the
 * private constructor, which stores them once in final fields that never change afterwards.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.SwitchView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the views of activity_creative_message_2024. All 42 child fields are final and non-null,
 * and each one can be used without a check once bind returns.
 */
public final class ActivityCreativeMessage2024Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the view given to bind, not the result of
   * any id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the class of the view with that id in the layout.
   * Changing a widget in the layout means changing the field, the constructor parameter and the
   * local in bind together.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final CheckBox cbCustomTarget;

  @NonNull
  public final EditText etCustomProduct;

  @NonNull
  public final EditText etCustomTarget;

  /**
   * The three input_spinner views and the three spinner_ views further down all share the
   * MaterialSpinner type, so in bind only the id tells them apart.
   */
  @NonNull
  public final MaterialSpinner inputSpinnerCount;

  @NonNull
  public final MaterialSpinner inputSpinnerIntonation;

  @NonNull
  public final MaterialSpinner inputSpinnerStyle;

  @NonNull
  public final LinearLayout layoutMenuCount;

  @NonNull
  public final LinearLayout layoutMenuIntonation;

  @NonNull
  public final LinearLayout layoutMenuProduct;

  @NonNull
  public final LinearLayout layoutMenuStyle;

  /**
   * Unlike the other layout_menu fields, this one is a RelativeLayout, so code that handles the
   * menu rows alike must not cast them all to LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutMenuTarget;

  @NonNull
  public final LinearLayout layoutPersonSwitch;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvIntonation;

  @NonNull
  public final TextView layoutTvProduct;

  @NonNull
  public final TextView layoutTvStyle;

  @NonNull
  public final TextView layoutTvTarget;

  @NonNull
  public final TextView messageBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding only holds references. It sets no adapter, layout manager, listener, text or
   * visibility on any view, so the code that uses the binding must do all of that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPerson;

  @NonNull
  public final RecyclerView recyclerViewTarget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields from here to tvPlatformLabel form a second run placed after tvTitle. The
   * constructor parameters, the lookups in bind and the arguments of the final constructor call
   * all follow this same order.
   */
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final CheckBox cbField;

  @NonNull
  public final EditText etField;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutField;

  @NonNull
  public final LinearLayout layoutPlatform;

  @NonNull
  public final LinearLayout layoutSubPlatform;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RecyclerView recyclerWiseMan;

  @NonNull
  public final MaterialSpinner spinnerCategory;

  @NonNull
  public final MaterialSpinner spinnerPlatform;

  @NonNull
  public final MaterialSpinner spinnerSubPlatform;

  @NonNull
  public final SwitchView switchWiseMan;

  @NonNull
  public final TextView tvPlatformLabel;

  /**
   * Parameters are positional, 43 in all: the root, then the 42 children. Many adjacent parameters
   * share a type, such as the TextView run from layoutTvCount to messageBtn, so swapping two
   * arguments still compiles but binds the wrong views.
   */
  private ActivityCreativeMessage2024Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull CheckBox cbCustomTarget,
      @NonNull EditText etCustomProduct, @NonNull EditText etCustomTarget,
      @NonNull MaterialSpinner inputSpinnerCount, @NonNull MaterialSpinner inputSpinnerIntonation,
      @NonNull MaterialSpinner inputSpinnerStyle, @NonNull LinearLayout layoutMenuCount,
      @NonNull LinearLayout layoutMenuIntonation, @NonNull LinearLayout layoutMenuProduct,
      @NonNull LinearLayout layoutMenuStyle, @NonNull RelativeLayout layoutMenuTarget,
      @NonNull LinearLayout layoutPersonSwitch, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvIntonation, @NonNull TextView layoutTvProduct,
      @NonNull TextView layoutTvStyle, @NonNull TextView layoutTvTarget,
      @NonNull TextView messageBtn, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPerson,
      @NonNull RecyclerView recyclerViewTarget, @NonNull NestedScrollView scrollView,
      @NonNull SwitchView switchView, @NonNull DrawableTextView tvShare,
      @NonNull TextView tvTitle, @NonNull TextView btnGenerate, @NonNull CheckBox cbField, @NonNull EditText etField, @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutField, @NonNull LinearLayout layoutPlatform, @NonNull LinearLayout layoutSubPlatform, @NonNull RecyclerView recyclerCards, @NonNull RecyclerView recyclerLabels, @NonNull RecyclerView recyclerWiseMan, @NonNull MaterialSpinner spinnerCategory, @NonNull MaterialSpinner spinnerPlatform, @NonNull MaterialSpinner spinnerSubPlatform, @NonNull SwitchView switchWiseMan, @NonNull TextView tvPlatformLabel) {
    // The compiler requires every final field to be assigned exactly once here, so a newly added
    // field that is left out fails to compile.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.cbCustomTarget = cbCustomTarget;
    this.etCustomProduct = etCustomProduct;
    this.etCustomTarget = etCustomTarget;
    this.inputSpinnerCount = inputSpinnerCount;
    this.inputSpinnerIntonation = inputSpinnerIntonation;
    this.inputSpinnerStyle = inputSpinnerStyle;
    this.layoutMenuCount = layoutMenuCount;
    this.layoutMenuIntonation = layoutMenuIntonation;
    this.layoutMenuProduct = layoutMenuProduct;
    this.layoutMenuStyle = layoutMenuStyle;
    this.layoutMenuTarget = layoutMenuTarget;
    this.layoutPersonSwitch = layoutPersonSwitch;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvIntonation = layoutTvIntonation;
    this.layoutTvProduct = layoutTvProduct;
    this.layoutTvStyle = layoutTvStyle;
    this.layoutTvTarget = layoutTvTarget;
    this.messageBtn = messageBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewPerson = recyclerViewPerson;
    this.recyclerViewTarget = recyclerViewTarget;
    this.scrollView = scrollView;
    this.switchView = switchView;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    // Assignment order has no effect; only the parameter names tie each value to its field.
    this.btnGenerate = btnGenerate;
    this.cbField = cbField;
    this.etField = etField;
    this.layoutCategory = layoutCategory;
    this.layoutField = layoutField;
    this.layoutPlatform = layoutPlatform;
    this.layoutSubPlatform = layoutSubPlatform;
    this.recyclerCards = recyclerCards;
    this.recyclerLabels = recyclerLabels;
    this.recyclerWiseMan = recyclerWiseMan;
    this.spinnerCategory = spinnerCategory;
    this.spinnerPlatform = spinnerPlatform;
    this.spinnerSubPlatform = spinnerSubPlatform;
    this.switchWiseMan = switchWiseMan;
    this.tvPlatformLabel = tvPlatformLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, the one bind received.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: no container supplies layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCreativeMessage2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for the root's layout params even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreativeMessage2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_creative_message_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks it, so when an id is missing, the exception is raised
    // with the view already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, whether it was inflated here or by a
   * caller; bind does no inflation itself.
   */
  @NonNull
  public static ActivityCreativeMessage2024Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_left;
      // Example: if the layout had no btn_left, this returns null, id is still R.id.btn_left, and
      // the message reads the fixed prefix followed by the package-qualified name ending in
      // id/btn_left.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.cb_custom_target;
      // A view found under this id but of a class other than CheckBox fails the implicit generic
      // cast at this assignment with ClassCastException, not the missing-view exception.
      CheckBox cbCustomTarget = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomTarget == null) {
        break missingId;
      }

      id = R.id.et_custom_product;
      EditText etCustomProduct = ViewBindings.findChildViewById(rootView, id);
      if (etCustomProduct == null) {
        break missingId;
      }

      id = R.id.et_custom_target;
      EditText etCustomTarget = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTarget == null) {
        break missingId;
      }

      id = R.id.input_spinner_count;
      MaterialSpinner inputSpinnerCount = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerCount == null) {
        break missingId;
      }

      id = R.id.input_spinner_intonation;
      MaterialSpinner inputSpinnerIntonation = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerIntonation == null) {
        break missingId;
      }

      id = R.id.input_spinner_style;
      MaterialSpinner inputSpinnerStyle = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerStyle == null) {
        break missingId;
      }

      id = R.id.layout_menu_count;
      LinearLayout layoutMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuCount == null) {
        break missingId;
      }

      id = R.id.layout_menu_intonation;
      LinearLayout layoutMenuIntonation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuIntonation == null) {
        break missingId;
      }

      id = R.id.layout_menu_product;
      LinearLayout layoutMenuProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuProduct == null) {
        break missingId;
      }

      id = R.id.layout_menu_style;
      LinearLayout layoutMenuStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuStyle == null) {
        break missingId;
      }

      id = R.id.layout_menu_target;
      RelativeLayout layoutMenuTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTarget == null) {
        break missingId;
      }

      id = R.id.layout_person_switch;
      LinearLayout layoutPersonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonSwitch == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_intonation;
      TextView layoutTvIntonation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIntonation == null) {
        break missingId;
      }

      id = R.id.layout_tv_product;
      TextView layoutTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProduct == null) {
        break missingId;
      }

      id = R.id.layout_tv_style;
      TextView layoutTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStyle == null) {
        break missingId;
      }

      id = R.id.layout_tv_target;
      TextView layoutTvTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTarget == null) {
        break missingId;
      }

      id = R.id.message_btn;
      TextView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ids mix camelCase and snake_case, and each R.id name mirrors the layout's android:id
      // exactly, so renaming an id in the layout means renaming it here too.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPerson;
      RecyclerView recyclerViewPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPerson == null) {
        break missingId;
      }

      id = R.id.recyclerViewTarget;
      RecyclerView recyclerViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTarget == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The search covers all descendants of rootView through findViewById, so views nested inside
      // scrollView or any other container are found by their ids as well.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // R.id.tvShare and R.id.tv_title are the same ids the creative center bindings use. Each
      // R.id name maps to one int across all layouts, so those layouts share these values.
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      // When several ids are missing, only the first in this order is reported. For example, with
      // both btn_generate and tv_platform_label absent, the message names btn_generate.
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cb_field;
      CheckBox cbField = ViewBindings.findChildViewById(rootView, id);
      if (cbField == null) {
        break missingId;
      }

      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_field;
      LinearLayout layoutField = ViewBindings.findChildViewById(rootView, id);
      if (layoutField == null) {
        break missingId;
      }

      id = R.id.layout_platform;
      LinearLayout layoutPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.layout_sub_platform;
      LinearLayout layoutSubPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubPlatform == null) {
        break missingId;
      }

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.recycler_labels;
      RecyclerView recyclerLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabels == null) {
        break missingId;
      }

      id = R.id.recycler_wise_man;
      RecyclerView recyclerWiseMan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWiseMan == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      MaterialSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_platform;
      MaterialSpinner spinnerPlatform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlatform == null) {
        break missingId;
      }

      id = R.id.spinner_sub_platform;
      MaterialSpinner spinnerSubPlatform = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubPlatform == null) {
        break missingId;
      }

      id = R.id.switch_wise_man;
      SwitchView switchWiseMan = ViewBindings.findChildViewById(rootView, id);
      if (switchWiseMan == null) {
        break missingId;
      }

      id = R.id.tv_platform_label;
      TextView tvPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformLabel == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityCreativeMessage2024Binding((LinearLayout) rootView, btnLeft, cbCustomTarget,
          etCustomProduct, etCustomTarget, inputSpinnerCount, inputSpinnerIntonation,
          inputSpinnerStyle, layoutMenuCount, layoutMenuIntonation, layoutMenuProduct,
          layoutMenuStyle, layoutMenuTarget, layoutPersonSwitch, layoutTvCount,
          layoutTvIntonation, layoutTvProduct, layoutTvStyle, layoutTvTarget, messageBtn,
          progressBar, recyclerView, recyclerViewPerson, recyclerViewTarget, scrollView, switchView,
          tvShare, tvTitle, btnGenerate, cbField, etField, layoutCategory, layoutField, layoutPlatform, layoutSubPlatform, recyclerCards, recyclerLabels, recyclerWiseMan, spinnerCategory, spinnerPlatform, spinnerSubPlatform, switchWiseMan, tvPlatformLabel);
    }
    // getResourceName turns the int id into its package:type/entry form, which reads more plainly
    // in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a view of the wrong class surfaces
    // earlier as ClassCastException, so the exception type tells the two kinds of layout mismatch
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
