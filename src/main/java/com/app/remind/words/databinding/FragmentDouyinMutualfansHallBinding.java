/*
 * Holds the inflated fragment_douyin_mutualfans_hall view tree: a FrameLayout root and nineteen
 * child views. They include four indicator views, four tab LinearLayouts, four tab
 * MediumTextViews, four ImageViews, a DrawableTextView, an IRecyclerView and a status bar view.
 * Callers get a binding only through inflate or bind. inflate builds the tree and defers to bind,
 * which resolves all nineteen ids in a fixed order. bind either returns a fully populated binding
 * or throws naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentDouyinMutualfansHallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorGongZhongHao;

  @NonNull
  public final View indicatorLeadFlow;

  @NonNull
  public final View indicatorMutualFan;

  @NonNull
  public final View indicatorMyCar;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Despite its iv prefix this field is a DrawableTextView, so code that treats it as an ImageView
   * will not compile.
   */
  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final ImageView ivFache;

  @NonNull
  public final ImageView ivMiandan;

  @NonNull
  public final ImageView ivMyCar;

  @NonNull
  public final LinearLayout llTabGongZhongHao;

  @NonNull
  public final LinearLayout llTabLeadFlow;

  @NonNull
  public final LinearLayout llTabMutualFan;

  @NonNull
  public final LinearLayout llTabMyCar;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final MediumTextView tvTabGongZhongHao;

  @NonNull
  public final MediumTextView tvTabLeadFlow;

  @NonNull
  public final MediumTextView tvTabMutualFan;

  @NonNull
  public final MediumTextView tvTabZhangFenCar;

  private FragmentDouyinMutualfansHallBinding(@NonNull FrameLayout rootView,
      @NonNull View indicatorGongZhongHao, @NonNull View indicatorLeadFlow,
      @NonNull View indicatorMutualFan, @NonNull View indicatorMyCar, @NonNull ImageView ivBanner,
      @NonNull DrawableTextView ivEmpty, @NonNull ImageView ivFache, @NonNull ImageView ivMiandan,
      @NonNull ImageView ivMyCar, @NonNull LinearLayout llTabGongZhongHao,
      @NonNull LinearLayout llTabLeadFlow, @NonNull LinearLayout llTabMutualFan,
      @NonNull LinearLayout llTabMyCar, @NonNull IRecyclerView recyclerView,
      @NonNull View statusBarView, @NonNull MediumTextView tvTabGongZhongHao,
      @NonNull MediumTextView tvTabLeadFlow, @NonNull MediumTextView tvTabMutualFan,
      @NonNull MediumTextView tvTabZhangFenCar) {
    this.rootView = rootView;
    this.indicatorGongZhongHao = indicatorGongZhongHao;
    this.indicatorLeadFlow = indicatorLeadFlow;
    this.indicatorMutualFan = indicatorMutualFan;
    this.indicatorMyCar = indicatorMyCar;
    this.ivBanner = ivBanner;
    this.ivEmpty = ivEmpty;
    this.ivFache = ivFache;
    this.ivMiandan = ivMiandan;
    this.ivMyCar = ivMyCar;
    this.llTabGongZhongHao = llTabGongZhongHao;
    this.llTabLeadFlow = llTabLeadFlow;
    this.llTabMutualFan = llTabMutualFan;
    this.llTabMyCar = llTabMyCar;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvTabGongZhongHao = tvTabGongZhongHao;
    this.tvTabLeadFlow = tvTabLeadFlow;
    this.tvTabMutualFan = tvTabMutualFan;
    this.tvTabZhangFenCar = tvTabZhangFenCar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDouyinMutualfansHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes from XML unapplied, since the
    // inflater has no container to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDouyinMutualfansHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A given parent only supplies layout params, and the
    // manual addView below keeps the inflated root, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.fragment_douyin_mutualfans_hall, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDouyinMutualfansHallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    // Lookups follow the field order and stop at the first miss. For example, if every view up to
    // recyclerView exists but statusBarView does not, fourteen lookups succeed and the fifteenth
    // breaks out with id set to statusBarView. The four tab text views are then never checked, so
    // fixing that one id may expose the next missing one.
    missingId: {
      id = R.id.indicatorGongZhongHao;
      // findChildViewById infers its return type from the local variable. A view that exists under
      // this id but has another class therefore fails here with ClassCastException, not with the
      // missing-id error.
      View indicatorGongZhongHao = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGongZhongHao == null) {
        break missingId;
      }

      id = R.id.indicatorLeadFlow;
      View indicatorLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeadFlow == null) {
        break missingId;
      }

      id = R.id.indicatorMutualFan;
      View indicatorMutualFan = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMutualFan == null) {
        break missingId;
      }

      id = R.id.indicatorMyCar;
      View indicatorMyCar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMyCar == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivFache;
      ImageView ivFache = ViewBindings.findChildViewById(rootView, id);
      if (ivFache == null) {
        break missingId;
      }

      id = R.id.ivMiandan;
      ImageView ivMiandan = ViewBindings.findChildViewById(rootView, id);
      if (ivMiandan == null) {
        break missingId;
      }

      id = R.id.ivMyCar;
      ImageView ivMyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCar == null) {
        break missingId;
      }

      id = R.id.llTabGongZhongHao;
      LinearLayout llTabGongZhongHao = ViewBindings.findChildViewById(rootView, id);
      if (llTabGongZhongHao == null) {
        break missingId;
      }

      id = R.id.llTabLeadFlow;
      LinearLayout llTabLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (llTabLeadFlow == null) {
        break missingId;
      }

      id = R.id.llTabMutualFan;
      LinearLayout llTabMutualFan = ViewBindings.findChildViewById(rootView, id);
      if (llTabMutualFan == null) {
        break missingId;
      }

      id = R.id.llTabMyCar;
      LinearLayout llTabMyCar = ViewBindings.findChildViewById(rootView, id);
      if (llTabMyCar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvTabGongZhongHao;
      MediumTextView tvTabGongZhongHao = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGongZhongHao == null) {
        break missingId;
      }

      id = R.id.tvTabLeadFlow;
      MediumTextView tvTabLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeadFlow == null) {
        break missingId;
      }

      id = R.id.tvTabMutualFan;
      MediumTextView tvTabMutualFan = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMutualFan == null) {
        break missingId;
      }

      id = R.id.tvTabZhangFenCar;
      MediumTextView tvTabZhangFenCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabZhangFenCar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException even after all nineteen lookups pass.
      return new FragmentDouyinMutualfansHallBinding((FrameLayout) rootView, indicatorGongZhongHao,
          indicatorLeadFlow, indicatorMutualFan, indicatorMyCar, ivBanner, ivEmpty, ivFache,
          ivMiandan, ivMyCar, llTabGongZhongHao, llTabLeadFlow, llTabMutualFan, llTabMyCar,
          recyclerView, statusBarView, tvTabGongZhongHao, tvTabLeadFlow, tvTabMutualFan,
          tvTabZhangFenCar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
