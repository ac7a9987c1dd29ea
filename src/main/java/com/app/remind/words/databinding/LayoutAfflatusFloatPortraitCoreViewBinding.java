/*
 * Binds the layout_afflatus_float_portrait_core_view layout, whose root is a
 * TouchDispatchLinearLayout, to twenty-four typed child views: an EditText, an
 * ObservableScrollView, a CornerView, two ImageViews, a ConstraintLayout, fifteen relative layouts
 * and three text views. inflate inflates the layout and delegates to bind. bind looks up every
 * child in a fixed order, builds the binding only when all are present, and otherwise throws
 * naming the first id it could not find. Public fields are final, so a binding's references do not
 * change after construction.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class LayoutAfflatusFloatPortraitCoreViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as TouchDispatchLinearLayout so callers get
   * that class without casting.
   */
  @NonNull
  private final TouchDispatchLinearLayout rootView;

  @NonNull
  public final CornerView cornorView;

  @NonNull
  public final EditText edtContent;

  /**
   * floatBottomLayout is one of fourteen plain RelativeLayout fields; among the rl fields only
   * rlSaveTip uses ShapeRelativeLayout.
   */
  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final ConstraintLayout floatHeadLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlCopyText;

  @NonNull
  public final RelativeLayout rlDownload;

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
  public final RelativeLayout rlTest1;

  @NonNull
  public final RelativeLayout rlTest3;

  @NonNull
  public final RelativeLayout rlTest5;

  @NonNull
  public final ObservableScrollView scrollV;

  @NonNull
  public final ShapeTextView tvCancelSave;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Fourteen parameters share the type RelativeLayout, so the compiler cannot catch two of them
   * swapped; the argument order in bind must match this list exactly.
   */
  private LayoutAfflatusFloatPortraitCoreViewBinding(
      @NonNull TouchDispatchLinearLayout rootView, @NonNull CornerView cornorView,
      @NonNull EditText edtContent, @NonNull RelativeLayout floatBottomLayout,
      @NonNull ConstraintLayout floatHeadLayout, @NonNull ImageView ivEdit,
      @NonNull ImageView ivScale, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlCopyText, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlDrag, @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlPasteText,
      @NonNull ShapeRelativeLayout rlSaveTip, @NonNull RelativeLayout rlStickBottom,
      @NonNull RelativeLayout rlStickTop, @NonNull RelativeLayout rlTest1,
      @NonNull RelativeLayout rlTest3, @NonNull RelativeLayout rlTest5,
      @NonNull ObservableScrollView scrollV, @NonNull ShapeTextView tvCancelSave,
      @NonNull TextView tvDownload, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.cornorView = cornorView;
    this.edtContent = edtContent;
    this.floatBottomLayout = floatBottomLayout;
    this.floatHeadLayout = floatHeadLayout;
    this.ivEdit = ivEdit;
    this.ivScale = ivScale;
    this.rlClear = rlClear;
    this.rlCopyText = rlCopyText;
    this.rlDownload = rlDownload;
    this.rlDrag = rlDrag;
    this.rlEdit = rlEdit;
    this.rlHide = rlHide;
    this.rlHome = rlHome;
    this.rlPasteText = rlPasteText;
    this.rlSaveTip = rlSaveTip;
    this.rlStickBottom = rlStickBottom;
    this.rlStickTop = rlStickTop;
    this.rlTest1 = rlTest1;
    this.rlTest3 = rlTest3;
    this.rlTest5 = rlTest5;
    this.scrollV = scrollV;
    this.tvCancelSave = tvCancelSave;
    this.tvDownload = tvDownload;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same root passed to the constructor; every bound field was found beneath it.
   */
  @Override
  @NonNull
  public TouchDispatchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfflatusFloatPortraitCoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfflatusFloatPortraitCoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent if one is given, but is never attached by the
    // inflater itself; the branch below does that and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_afflatus_float_portrait_core_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfflatusFloatPortraitCoreViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, from cornorView to tvSave, and stop at
      // the first null.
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
      // floatHeadLayout is assigned as a ConstraintLayout; a view with this id of another class
      // would throw ClassCastException on assignment instead of reaching the missing-view error.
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

      // Every rl view from rlClear to rlTest5, including rlTest1, rlTest3 and rlTest5, is
      // required; removing any of them from the layout makes every bind call throw.
      id = R.id.rlClear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlCopyText;
      RelativeLayout rlCopyText = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyText == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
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
      // rlSaveTip is the one rl lookup typed as ShapeRelativeLayout rather than RelativeLayout, so
      // the layout must use that class for this id.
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

      id = R.id.rlTest1;
      RelativeLayout rlTest1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTest1 == null) {
        break missingId;
      }

      id = R.id.rlTest3;
      RelativeLayout rlTest3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTest3 == null) {
        break missingId;
      }

      id = R.id.rlTest5;
      RelativeLayout rlTest5 = ViewBindings.findChildViewById(rootView, id);
      if (rlTest5 == null) {
        break missingId;
      }

      id = R.id.scrollV;
      // scrollV is typed as ObservableScrollView, so a plain ScrollView with this id would not
      // bind.
      ObservableScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      // tvCancelSave and tvSave are both ShapeTextView while tvDownload between them is a plain
      // TextView, so their classes in the layout must match these declarations.
      id = R.id.tvCancelSave;
      ShapeTextView tvCancelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast then requires the
      // layout's top view to be a TouchDispatchLinearLayout.
      return new LayoutAfflatusFloatPortraitCoreViewBinding((TouchDispatchLinearLayout) rootView,
          cornorView, edtContent, floatBottomLayout, floatHeadLayout, ivEdit, ivScale, rlClear,
          rlCopyText, rlDownload, rlDrag, rlEdit, rlHide, rlHome, rlPasteText, rlSaveTip,
          rlStickBottom, rlStickTop, rlTest1, rlTest3, rlTest5, scrollV, tvCancelSave, tvDownload,
          tvSave);
    }
    // For example, if both rlHide and tvSave are missing, rlHide is checked first, so id holds
    // R.id.rlHide and only that name appears in the message; tvSave is reported only once rlHide
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
