/*
 * Wraps the layout resource layout_landscape_core_view270 in an object whose final fields hold its
 * child views, so callers reach each view without their own findViewById calls. Both inflate
 * overloads end in bind. bind walks a fixed list of IDs, looks each one up under the given root,
 * and stops at the first ID that finds nothing, throwing with that ID's resource name. Only when
 * every lookup succeeds does bind call the private constructor, which just stores the root and the
 * found views. The fields are set once, so one binding stays tied to one inflated view tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.floats.myFloat.ObservableScrollView;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.VerticalEditText;
import com.app.remind.words.util.VerticalTextView;
import com.app.remind.words.views.TouchDispatchLinearLayout;
import com.chinalwb.are.render.AreTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeVerticalTextView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LayoutLandscapeCoreView270Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * TouchDispatchLinearLayout, so a tree whose root is of another class fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final TouchDispatchLinearLayout rootView;

  /**
   * Each public field is marked NonNull because bind throws before construction if any of them is
   * not found. The declared type is the type bind asks for when it looks the view up.
   */
  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * Filled from the ID contentT, not from an ID spelled like the field, so renaming this field
   * does not change which view it receives.
   */
  @NonNull
  public final AreTextView contentText;

  @NonNull
  public final CornerView cornorView;

  @NonNull
  public final ImageView dragT;

  @NonNull
  public final VerticalEditText edtScript;

  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final ImageView floatChoseScript;

  @NonNull
  public final ConstraintLayout floatHeadLayout;

  @NonNull
  public final VerticalTextView floatReturnFirstWord;

  @NonNull
  public final ImageView floatVerticalLeftTv;

  @NonNull
  public final ImageView floatVerticalRightTv;

  @NonNull
  public final ImageView iconMic;

  @NonNull
  public final ImageView ivAiBottomHide;

  @NonNull
  public final ImageView ivBottomEdit;

  @NonNull
  public final ImageView ivFloatCamera1;

  @NonNull
  public final ImageView ivFloatCamera2;

  @NonNull
  public final ImageView ivFloatCamera3;

  @NonNull
  public final ImageView ivFloatCamera4;

  @NonNull
  public final ImageView ivFloatCamera5;

  @NonNull
  public final ImageView ivMoreCamera;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivScrollBottomHide;

  @NonNull
  public final ShapeLinearLayout llModifyScript;

  @NonNull
  public final ShapeLinearLayout llRecognition;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout rlAiXuanfu;

  @NonNull
  public final RelativeLayout rlDrag;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlRotate;

  @NonNull
  public final RelativeLayout rlSelectCamera;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final VerticalTextView scrollTips;

  /**
   * Typed as ObservableScrollView, while textScrollView below is a plain ScrollView. The two come
   * from different IDs, and bind checks each one separately.
   */
  @NonNull
  public final ObservableScrollView scrollV;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView timeCount2;

  @NonNull
  public final VerticalTextView tvLanguage;

  @NonNull
  public final ShapeVerticalTextView tvModifyBack;

  @NonNull
  public final ShapeVerticalTextView tvModifySave;

  @NonNull
  public final VerticalTextView tvRecognition;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found. The argument order must match the call at the end of bind exactly, because many
   * arguments share a type and a swap would still compile.
   */
  private LayoutLandscapeCoreView270Binding(@NonNull TouchDispatchLinearLayout rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull AreTextView contentText,
      @NonNull CornerView cornorView, @NonNull ImageView dragT,
      @NonNull VerticalEditText edtScript, @NonNull RelativeLayout floatBottomLayout,
      @NonNull ImageView floatChoseScript, @NonNull ConstraintLayout floatHeadLayout,
      @NonNull VerticalTextView floatReturnFirstWord, @NonNull ImageView floatVerticalLeftTv,
      @NonNull ImageView floatVerticalRightTv, @NonNull ImageView iconMic,
      @NonNull ImageView ivAiBottomHide, @NonNull ImageView ivBottomEdit,
      @NonNull ImageView ivFloatCamera1, @NonNull ImageView ivFloatCamera2,
      @NonNull ImageView ivFloatCamera3, @NonNull ImageView ivFloatCamera4,
      @NonNull ImageView ivFloatCamera5, @NonNull ImageView ivMoreCamera,
      @NonNull ImageView ivScale, @NonNull ImageView ivScrollBottomHide,
      @NonNull ShapeLinearLayout llModifyScript, @NonNull ShapeLinearLayout llRecognition,
      @NonNull ImageView playIv, @NonNull RelativeLayout rlAiXuanfu,
      @NonNull RelativeLayout rlDrag, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlRotate,
      @NonNull RelativeLayout rlSelectCamera, @NonNull RelativeLayout rlSetting,
      @NonNull VerticalTextView scrollTips, @NonNull ObservableScrollView scrollV,
      @NonNull ScrollView textScrollView, @NonNull TextView timeCount,
      @NonNull TextView timeCount2, @NonNull VerticalTextView tvLanguage,
      @NonNull ShapeVerticalTextView tvModifyBack, @NonNull ShapeVerticalTextView tvModifySave,
      @NonNull VerticalTextView tvRecognition) {
    // Assignments only: no view is checked or changed here, so the fields point to the same
    // objects that live in the inflated tree.
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.contentText = contentText;
    this.cornorView = cornorView;
    this.dragT = dragT;
    this.edtScript = edtScript;
    this.floatBottomLayout = floatBottomLayout;
    this.floatChoseScript = floatChoseScript;
    this.floatHeadLayout = floatHeadLayout;
    this.floatReturnFirstWord = floatReturnFirstWord;
    this.floatVerticalLeftTv = floatVerticalLeftTv;
    this.floatVerticalRightTv = floatVerticalRightTv;
    this.iconMic = iconMic;
    this.ivAiBottomHide = ivAiBottomHide;
    this.ivBottomEdit = ivBottomEdit;
    this.ivFloatCamera1 = ivFloatCamera1;
    this.ivFloatCamera2 = ivFloatCamera2;
    this.ivFloatCamera3 = ivFloatCamera3;
    this.ivFloatCamera4 = ivFloatCamera4;
    this.ivFloatCamera5 = ivFloatCamera5;
    this.ivMoreCamera = ivMoreCamera;
    this.ivScale = ivScale;
    this.ivScrollBottomHide = ivScrollBottomHide;
    this.llModifyScript = llModifyScript;
    this.llRecognition = llRecognition;
    this.playIv = playIv;
    this.rlAiXuanfu = rlAiXuanfu;
    this.rlDrag = rlDrag;
    this.rlHide = rlHide;
    this.rlHome = rlHome;
    this.rlRotate = rlRotate;
    this.rlSelectCamera = rlSelectCamera;
    this.rlSetting = rlSetting;
    this.scrollTips = scrollTips;
    this.scrollV = scrollV;
    this.textScrollView = textScrollView;
    this.timeCount = timeCount;
    this.timeCount2 = timeCount2;
    this.tvLanguage = tvLanguage;
    this.tvModifyBack = tvModifyBack;
    this.tvModifySave = tvModifySave;
    this.tvRecognition = tvRecognition;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to TouchDispatchLinearLayout, so
   * callers can use that class's own members without a cast.
   */
  @Override
  @NonNull
  public TouchDispatchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeCoreView270Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root. The root's
    // layout_ width, height and margin attributes are therefore not applied until a caller adds
    // the view with params of its own.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutLandscapeCoreView270Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind must get the
    // layout's root. Passing parent still lets the inflater give the root layout params built for
    // that parent.
    View root = inflater.inflate(R.layout.layout_landscape_core_view270, parent, false);
    if (attachToParent) {
      // The root is added after inflation, keeping the layout params the inflater created. This
      // has the same effect as letting the inflater attach it, while keeping hold of the root
      // itself.
      parent.addView(root);
    }
    // If any ID is absent, bind throws here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every ID looked up below
   * and its root is a TouchDispatchLinearLayout.
   */
  @NonNull
  public static LayoutLandscapeCoreView270Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and identifies the
    // view that was not found.
    int id;
    // A break out of this labelled block skips the return and lands on the error code after it, so
    // no loop or flag is needed. The label shares the name missingId with the String below without
    // a clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.camera_layout;
      // ViewBindings.findChildViewById returns null when no view under rootView has the ID. Its
      // result is generic, so if a view with this ID exists but is not a RelativeLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // Every lookup follows the same three steps: set id, look up, break on null. The order of
      // the steps decides which missing view is reported. If both contentT and rlHide are absent,
      // bind stops at contentT and never checks rlHide.
      id = R.id.contentT;
      AreTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cornorView;
      CornerView cornorView = ViewBindings.findChildViewById(rootView, id);
      if (cornorView == null) {
        break missingId;
      }

      id = R.id.dragT;
      ImageView dragT = ViewBindings.findChildViewById(rootView, id);
      if (dragT == null) {
        break missingId;
      }

      id = R.id.edtScript;
      VerticalEditText edtScript = ViewBindings.findChildViewById(rootView, id);
      if (edtScript == null) {
        break missingId;
      }

      id = R.id.floatBottomLayout;
      RelativeLayout floatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomLayout == null) {
        break missingId;
      }

      id = R.id.float_chose_script;
      ImageView floatChoseScript = ViewBindings.findChildViewById(rootView, id);
      if (floatChoseScript == null) {
        break missingId;
      }

      id = R.id.floatHeadLayout;
      ConstraintLayout floatHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatHeadLayout == null) {
        break missingId;
      }

      id = R.id.float_return_first_word;
      VerticalTextView floatReturnFirstWord = ViewBindings.findChildViewById(rootView, id);
      if (floatReturnFirstWord == null) {
        break missingId;
      }

      id = R.id.float_vertical_left_tv;
      ImageView floatVerticalLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (floatVerticalLeftTv == null) {
        break missingId;
      }

      id = R.id.float_vertical_right_tv;
      ImageView floatVerticalRightTv = ViewBindings.findChildViewById(rootView, id);
      if (floatVerticalRightTv == null) {
        break missingId;
      }

      id = R.id.icon_mic;
      ImageView iconMic = ViewBindings.findChildViewById(rootView, id);
      if (iconMic == null) {
        break missingId;
      }

      id = R.id.ivAiBottomHide;
      ImageView ivAiBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBottomHide == null) {
        break missingId;
      }

      id = R.id.ivBottomEdit;
      ImageView ivBottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEdit == null) {
        break missingId;
      }

      // The five camera image views each need their own ID. With ivFloatCamera3 absent, id stays
      // R.id.ivFloatCamera3 at the break and the message names it, even if ivFloatCamera4 and
      // ivFloatCamera5 exist.
      id = R.id.ivFloatCamera1;
      ImageView ivFloatCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCamera1 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera2;
      ImageView ivFloatCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCamera2 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera3;
      ImageView ivFloatCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCamera3 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera4;
      ImageView ivFloatCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCamera4 == null) {
        break missingId;
      }

      id = R.id.ivFloatCamera5;
      ImageView ivFloatCamera5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCamera5 == null) {
        break missingId;
      }

      id = R.id.ivMoreCamera;
      ImageView ivMoreCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCamera == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ivScrollBottomHide;
      ImageView ivScrollBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollBottomHide == null) {
        break missingId;
      }

      id = R.id.llModifyScript;
      ShapeLinearLayout llModifyScript = ViewBindings.findChildViewById(rootView, id);
      if (llModifyScript == null) {
        break missingId;
      }

      id = R.id.llRecognition;
      ShapeLinearLayout llRecognition = ViewBindings.findChildViewById(rootView, id);
      if (llRecognition == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.rlAiXuanfu;
      RelativeLayout rlAiXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (rlAiXuanfu == null) {
        break missingId;
      }

      id = R.id.rlDrag;
      RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
      if (rlDrag == null) {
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

      id = R.id.rlRotate;
      RelativeLayout rlRotate = ViewBindings.findChildViewById(rootView, id);
      if (rlRotate == null) {
        break missingId;
      }

      id = R.id.rlSelectCamera;
      RelativeLayout rlSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCamera == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.scroll_tips;
      VerticalTextView scrollTips = ViewBindings.findChildViewById(rootView, id);
      if (scrollTips == null) {
        break missingId;
      }

      // scrollV is looked up by type ObservableScrollView. A plain ScrollView under this ID would
      // fail the cast rather than be accepted.
      id = R.id.scrollV;
      ObservableScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.textScrollView;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.time_count2;
      TextView timeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (timeCount2 == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      VerticalTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvModifyBack;
      ShapeVerticalTextView tvModifyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyBack == null) {
        break missingId;
      }

      id = R.id.tvModifySave;
      ShapeVerticalTextView tvModifySave = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySave == null) {
        break missingId;
      }

      id = R.id.tvRecognition;
      VerticalTextView tvRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognition == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, last, so a
      // wrong root class only shows up in a tree where all the IDs are present.
      return new LayoutLandscapeCoreView270Binding((TouchDispatchLinearLayout) rootView,
          cameraLayout, contentText, cornorView, dragT, edtScript, floatBottomLayout,
          floatChoseScript, floatHeadLayout, floatReturnFirstWord, floatVerticalLeftTv,
          floatVerticalRightTv, iconMic, ivAiBottomHide, ivBottomEdit, ivFloatCamera1,
          ivFloatCamera2, ivFloatCamera3, ivFloatCamera4, ivFloatCamera5, ivMoreCamera, ivScale,
          ivScrollBottomHide, llModifyScript, llRecognition, playIv, rlAiXuanfu, rlDrag, rlHide,
          rlHome, rlRotate, rlSelectCamera, rlSetting, scrollTips, scrollV, textScrollView,
          timeCount, timeCount2, tvLanguage, tvModifyBack, tvModifySave, tvRecognition);
    }
    // getResourceName turns the int ID back into its full name in package:type/entry form, for
    // example ending in id/rlHide when the rlHide lookup failed. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means every caller of bind, and of
    // both inflate overloads, gets either a complete binding or this exception, never a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
