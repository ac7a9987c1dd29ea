/*
 * Binds the layout_voicetext_float_portrait_core_view layout, rooted at a
 * TouchDispatchLinearLayout, to a holder with seventeen final fields, one for each child view the
 * layout must contain. Callers either inflate the layout through an inflate overload, which always
 * ends in bind, or hand an existing tree to bind directly. bind looks up the children by id in a
 * fixed order and builds the holder only when all seventeen are found. Otherwise it throws a
 * NullPointerException that names the first missing id. The holder keeps no other state, so
 * binding the same tree twice gives two holders that point at the same views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.floats.myFloat.ObservableScrollView;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.views.TouchDispatchLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * The view fields are public and final, so callers read views straight off the holder, and none is
 * reassigned after construction.
 */
public final class LayoutVoicetextFloatPortraitCoreViewBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which returns it typed as
   * TouchDispatchLinearLayout rather than as a plain View.
   */
  @NonNull
  private final TouchDispatchLinearLayout rootView;

  @NonNull
  public final CornerView cornorView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final ConstraintLayout floatHeadLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final RelativeLayout rlDrag;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlPasteText;

  @NonNull
  public final ShapeRelativeLayout rlSaveTip;

  @NonNull
  public final RelativeLayout rlStickBottom;

  @NonNull
  public final RelativeLayout rlStickTop;

  @NonNull
  public final ObservableScrollView scrollV;

  @NonNull
  public final ShapeTextView tvCancelSave;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * This constructor is private, so bind is the only way to create a holder, and every argument
   * has already passed its null check.
   */
  private LayoutVoicetextFloatPortraitCoreViewBinding(@NonNull TouchDispatchLinearLayout rootView,
      @NonNull CornerView cornorView, @NonNull EditText edtContent,
      @NonNull RelativeLayout floatBottomLayout, @NonNull ConstraintLayout floatHeadLayout,
      @NonNull ImageView ivEdit, @NonNull ImageView ivScale, @NonNull RelativeLayout rlDrag,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlPasteText,
      @NonNull ShapeRelativeLayout rlSaveTip, @NonNull RelativeLayout rlStickBottom,
      @NonNull RelativeLayout rlStickTop, @NonNull ObservableScrollView scrollV,
      @NonNull ShapeTextView tvCancelSave, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.cornorView = cornorView;
    this.edtContent = edtContent;
    this.floatBottomLayout = floatBottomLayout;
    this.floatHeadLayout = floatHeadLayout;
    this.ivEdit = ivEdit;
    this.ivScale = ivScale;
    this.rlDrag = rlDrag;
    this.rlEdit = rlEdit;
    this.rlHide = rlHide;
    this.rlHome = rlHome;
    this.rlPasteText = rlPasteText;
    this.rlSaveTip = rlSaveTip;
    this.rlStickBottom = rlStickBottom;
    this.rlStickTop = rlStickTop;
    this.scrollV = scrollV;
    this.tvCancelSave = tvCancelSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public TouchDispatchLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the seventeen children with ViewBindings.findChildViewById, which searches below
   * rootView and does not match rootView itself. When several children are missing, the order of
   * the lookups decides which id is reported.
   */
  @NonNull
  public static LayoutVoicetextFloatPortraitCoreViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that just failed.
      // For example, if cornorView and edtContent are found but floatBottomLayout is null, the
      // exception names floatBottomLayout and the fourteen later lookups never run.
      id = R.id.cornorView;
      CornerView cornorView = ViewBindings.findChildViewById(rootView, id);
      if (cornorView == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.floatBottomLayout;
      RelativeLayout floatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomLayout == null) {
        break missingId;
      }

      id = R.id.floatHeadLayout;
      ConstraintLayout floatHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatHeadLayout == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.rlDrag;
      RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
      if (rlDrag == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlHide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlPasteText;
      RelativeLayout rlPasteText = ViewBindings.findChildViewById(rootView, id);
      if (rlPasteText == null) {
        break missingId;
      }

      id = R.id.rlSaveTip;
      ShapeRelativeLayout rlSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveTip == null) {
        break missingId;
      }

      id = R.id.rlStickBottom;
      RelativeLayout rlStickBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlStickBottom == null) {
        break missingId;
      }

      id = R.id.rlStickTop;
      RelativeLayout rlStickTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStickTop == null) {
        break missingId;
      }

      id = R.id.scrollV;
      ObservableScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.tvCancelSave;
      ShapeTextView tvCancelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The cast throws
      // ClassCastException if the root is not a TouchDispatchLinearLayout.
      return new LayoutVoicetextFloatPortraitCoreViewBinding((TouchDispatchLinearLayout) rootView,
          cornorView, edtContent, floatBottomLayout, floatHeadLayout, ivEdit, ivScale, rlDrag,
          rlEdit, rlHide, rlHome, rlPasteText, rlSaveTip, rlStickBottom, rlStickTop, scrollV,
          tvCancelSave, tvSave);
    }
    // This line is reached only through a break, so id is the first required id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutVoicetextFloatPortraitCoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicetextFloatPortraitCoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the layout's root rather than parent, and
    // bind then runs on that root. When the flag is true the view is added afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_voicetext_float_portrait_core_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after the root may
    // already have been added to parent.
    return bind(root);
  }
}
