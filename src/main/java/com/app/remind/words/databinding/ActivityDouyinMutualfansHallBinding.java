/*
 * Gives typed access to the children of one inflated layout whose root is a FrameLayout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind, and both inflate overloads end in bind. bind looks up each of the fifteen children
 * by its R.id value and calls the private constructor only when every lookup succeeds. The fields
 * are final and set once, so each binding stays tied to the one view tree it was built from.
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

public final class ActivityDouyinMutualfansHallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the FrameLayout type rather than
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorLeadFlow;

  @NonNull
  public final View indicatorMutualFan;

  @NonNull
  public final View indicatorMyCar;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as DrawableTextView, not ImageView, so code that uses it gets the text view API and not
   * the image view API.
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
  public final LinearLayout llTabLeadFlow;

  @NonNull
  public final LinearLayout llTabMutualFan;

  @NonNull
  public final LinearLayout llTabMyCar;

  /**
   * Holds the library IRecyclerView type, so the view found under this id in bind must be of that
   * class or the assignment there throws a ClassCastException.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvTabLeadFlow;

  @NonNull
  public final MediumTextView tvTabMutualFan;

  @NonNull
  public final MediumTextView tvTabZhangFenCar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDouyinMutualfansHallBinding(@NonNull FrameLayout rootView,
      @NonNull View indicatorLeadFlow, @NonNull View indicatorMutualFan,
      @NonNull View indicatorMyCar, @NonNull ImageView ivBanner,
      @NonNull DrawableTextView ivEmpty, @NonNull ImageView ivFache, @NonNull ImageView ivMiandan,
      @NonNull ImageView ivMyCar, @NonNull LinearLayout llTabLeadFlow,
      @NonNull LinearLayout llTabMutualFan, @NonNull LinearLayout llTabMyCar,
      @NonNull IRecyclerView recyclerView, @NonNull MediumTextView tvTabLeadFlow,
      @NonNull MediumTextView tvTabMutualFan, @NonNull MediumTextView tvTabZhangFenCar) {
    this.rootView = rootView;
    this.indicatorLeadFlow = indicatorLeadFlow;
    this.indicatorMutualFan = indicatorMutualFan;
    this.indicatorMyCar = indicatorMyCar;
    this.ivBanner = ivBanner;
    this.ivEmpty = ivEmpty;
    this.ivFache = ivFache;
    this.ivMiandan = ivMiandan;
    this.ivMyCar = ivMyCar;
    this.llTabLeadFlow = llTabLeadFlow;
    this.llTabMutualFan = llTabMutualFan;
    this.llTabMyCar = llTabMyCar;
    this.recyclerView = recyclerView;
    this.tvTabLeadFlow = tvTabLeadFlow;
    this.tvTabMutualFan = tvTabMutualFan;
    this.tvTabZhangFenCar = tvTabZhangFenCar;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDouyinMutualfansHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinMutualfansHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is left to the next step so that root remains the inflated view, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_douyin_mutualfans_hall, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinMutualfansHallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // lookup that failed. For example, if ivBanner is absent, the three indicator lookups succeed,
    // id equals R.id.ivBanner at the break, and the message names that id.
    missingId: {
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

      // The cast assumes rootView is this layout's FrameLayout root; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDouyinMutualfansHallBinding((FrameLayout) rootView, indicatorLeadFlow,
          indicatorMutualFan, indicatorMyCar, ivBanner, ivEmpty, ivFache, ivMiandan, ivMyCar,
          llTabLeadFlow, llTabMutualFan, llTabMyCar, recyclerView, tvTabLeadFlow, tvTabMutualFan,
          tvTabZhangFenCar);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id in a
    // readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that guard bind must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
