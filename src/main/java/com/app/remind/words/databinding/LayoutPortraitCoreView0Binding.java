/*
 * Binds the views of a large layout whose root is a TouchDispatchLinearLayout to 42 public final
 * fields plus the private root. inflate inflates the layout and passes its root to bind. bind runs
 * 42 lookups against that root in the same order as the constructor parameters, and only when all
 * of them return a view does it call the constructor, which copies each into its field. The first
 * null lookup ends the chain and throws a NullPointerException carrying that id's resource name,
 * so holders of a binding can read any field without a null check. Several field names differ from
 * their ids, which are snake_case in the layout, such as camera_layout for cameraLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class LayoutPortraitCoreView0Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to TouchDispatchLinearLayout so callers need no cast.
   */
  @NonNull
  private final TouchDispatchLinearLayout rootView;

  /**
   * Looked up by R.id.camera_layout; the field name is the camelCase form of the id.
   */
  @NonNull
  public final ShapeRelativeLayout cameraLayout;

  @NonNull
  public final TextView contentT;

  @NonNull
  public final CornerView cornorView;

  @NonNull
  public final ImageView dragT;

  @NonNull
  public final EditText edtScript;

  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final ImageView floatChoseScript;

  /**
   * The only ConstraintLayout among the fields, from the androidx constraintlayout library.
   */
  @NonNull
  public final ConstraintLayout floatHeadLayout;

  @NonNull
  public final TextView floatReturnFirstWord;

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

  /**
   * ivFloatCamera1 through ivFloatCamera5 are five numbered ImageView fields, each found under its
   * own id and each required on its own; a layout with only four of them fails on the fifth.
   */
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

  /**
   * llCameraBg, llModifyScript and llRecognition are typed as ShapeLinearLayout, so plain
   * LinearLayouts with these ids would fail the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout llCameraBg;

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
  public final TextView scrollTips;

  /**
   * The two scroll containers are bound separately: scrollV as ObservableScrollView and
   * textScrollView as a platform HorizontalScrollView.
   */
  @NonNull
  public final ObservableScrollView scrollV;

  @NonNull
  public final HorizontalScrollView textScrollView;

  /**
   * timeCount and timeCount2 map to time_count and time_count2 and are two distinct required
   * views.
   */
  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView timeCount2;

  /**
   * Three fields are typed as ShapeTextView, while tvRecognition below is a plain TextView, so any
   * TextView subclass can sit under its id.
   */
  @NonNull
  public final ShapeTextView tvLanguage;

  @NonNull
  public final ShapeTextView tvModifyBack;

  @NonNull
  public final ShapeTextView tvModifySave;

  @NonNull
  public final TextView tvRecognition;

  /**
   * Private; the only caller is bind, which passes each argument already checked for null, in the
   * same order as the fields.
   */
  private LayoutPortraitCoreView0Binding(@NonNull TouchDispatchLinearLayout rootView,
      @NonNull ShapeRelativeLayout cameraLayout, @NonNull TextView contentT,
      @NonNull CornerView cornorView, @NonNull ImageView dragT, @NonNull EditText edtScript,
      @NonNull RelativeLayout floatBottomLayout, @NonNull ImageView floatChoseScript,
      @NonNull ConstraintLayout floatHeadLayout, @NonNull TextView floatReturnFirstWord,
      @NonNull ImageView floatVerticalLeftTv, @NonNull ImageView floatVerticalRightTv,
      @NonNull ImageView iconMic, @NonNull ImageView ivAiBottomHide,
      @NonNull ImageView ivBottomEdit, @NonNull ImageView ivFloatCamera1,
      @NonNull ImageView ivFloatCamera2, @NonNull ImageView ivFloatCamera3,
      @NonNull ImageView ivFloatCamera4, @NonNull ImageView ivFloatCamera5,
      @NonNull ImageView ivMoreCamera, @NonNull ImageView ivScale,
      @NonNull ImageView ivScrollBottomHide, @NonNull ShapeLinearLayout llCameraBg,
      @NonNull ShapeLinearLayout llModifyScript, @NonNull ShapeLinearLayout llRecognition,
      @NonNull ImageView playIv, @NonNull RelativeLayout rlAiXuanfu, @NonNull RelativeLayout rlDrag,
      @NonNull RelativeLayout rlHide, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlRotate, @NonNull RelativeLayout rlSelectCamera,
      @NonNull RelativeLayout rlSetting, @NonNull TextView scrollTips,
      @NonNull ObservableScrollView scrollV, @NonNull HorizontalScrollView textScrollView,
      @NonNull TextView timeCount, @NonNull TextView timeCount2, @NonNull ShapeTextView tvLanguage,
      @NonNull ShapeTextView tvModifyBack, @NonNull ShapeTextView tvModifySave,
      @NonNull TextView tvRecognition) {
    // Fields are assigned in parameter order; since all are final, this constructor is the only
    // place they are set and they never change afterwards.
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.contentT = contentT;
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
    this.llCameraBg = llCameraBg;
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

  @Override
  @NonNull
  public TouchDispatchLinearLayout getRoot() {
    // Returns the same instance on every call; the binding does not re-inflate.
    return rootView;
  }

  @NonNull
  public static LayoutPortraitCoreView0Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and its XML
    // layout attributes yield no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitCoreView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured below by addView, so bind always
    // receives the inflated layout's own root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.layout_portrait_core_view0, parent, false);
    // When attaching, parent must be non-null; a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortraitCoreView0Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces 42 nested ifs: each step writes the id it is about to search into
    // id, and a failed search breaks out with id still holding it.
    missingId: {
      id = R.id.camera_layout;
      // findChildViewById is generic, so the cast to ShapeRelativeLayout happens at this
      // assignment; a view of another class under the id throws ClassCastException, which the
      // missing-id path does not catch.
      ShapeRelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.contentT;
      TextView contentT = ViewBindings.findChildViewById(rootView, id);
      if (contentT == null) {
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
      // Order decides the report: if both edtScript and tvRecognition were absent, the search
      // stops here and the message names only edtScript, because later ids are never tried.
      EditText edtScript = ViewBindings.findChildViewById(rootView, id);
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
      TextView floatReturnFirstWord = ViewBindings.findChildViewById(rootView, id);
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

      // The five numbered cameras are checked in ascending order, so a gap at ivFloatCamera3 is
      // reported before ivFloatCamera4 or ivFloatCamera5 are searched.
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

      id = R.id.llCameraBg;
      ShapeLinearLayout llCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (llCameraBg == null) {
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

      // rlAiXuanfu through rlSetting are seven RelativeLayout lookups in a row, each required.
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

      // Another snake_case id: scroll_tips becomes the field scrollTips, and a missing view here
      // reports the name scroll_tips.
      id = R.id.scroll_tips;
      TextView scrollTips = ViewBindings.findChildViewById(rootView, id);
      if (scrollTips == null) {
        break missingId;
      }

      id = R.id.scrollV;
      ObservableScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.textScrollView;
      HorizontalScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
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
      ShapeTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvModifyBack;
      ShapeTextView tvModifyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyBack == null) {
        break missingId;
      }

      id = R.id.tvModifySave;
      ShapeTextView tvModifySave = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySave == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 searches found a view.
      id = R.id.tvRecognition;
      TextView tvRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognition == null) {
        break missingId;
      }

      // The root is cast to TouchDispatchLinearLayout only after every child is found, so a root
      // of another class fails with ClassCastException after the lookups rather than with the
      // missing-id message.
      return new LayoutPortraitCoreView0Binding((TouchDispatchLinearLayout) rootView, cameraLayout,
          contentT, cornorView, dragT, edtScript, floatBottomLayout, floatChoseScript,
          floatHeadLayout, floatReturnFirstWord, floatVerticalLeftTv, floatVerticalRightTv, iconMic,
          ivAiBottomHide, ivBottomEdit, ivFloatCamera1, ivFloatCamera2, ivFloatCamera3,
          ivFloatCamera4, ivFloatCamera5, ivMoreCamera, ivScale, ivScrollBottomHide, llCameraBg,
          llModifyScript, llRecognition, playIv, rlAiXuanfu, rlDrag, rlHide, rlHome, rlRotate,
          rlSelectCamera, rlSetting, scrollTips, scrollV, textScrollView, timeCount, timeCount2,
          tvLanguage, tvModifyBack, tvModifySave, tvRecognition);
    }
    // Reached only by a break. getResourceName gives the id's full name as package:type/entry, for
    // example "<package>:id/time_count2" when time_count2 was the first view not found, and that
    // string is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout mismatch rather than a null argument; a
    // layout that lacks any of these 42 ids fails at bind time, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
