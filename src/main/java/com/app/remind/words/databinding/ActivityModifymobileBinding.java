/*
 * Builds the holder for the activity_modifymobile screen, whose root is a LinearLayout containing
 * three step containers plus their input fields, code buttons and labels. inflate creates the view
 * tree and hands the root to bind, which checks fifteen ids in a fixed order, throws on the first
 * one missing, and otherwise passes every view to the private constructor. The resulting object
 * keeps direct references to all fifteen views at once, so callers can reach any of them,
 * whichever container they sit in, without further lookups.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityModifymobileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; a different root tag
   * in the layout makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMobile;

  /**
   * The Step2 and Step3 code fields are separate views with their own ids; both must exist in the
   * layout even if only one is in use at a time.
   */
  @NonNull
  public final EditText edtSmsCodeStep2;

  @NonNull
  public final EditText edtSmsCodeStep3;

  /**
   * llMobile, llSmsCode and llStep1 to llStep3 are all bound as LinearLayout; changing one of them
   * in the layout to another ViewGroup class makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final ShapeTextView tvBind;

  @NonNull
  public final ShapeTextView tvConfirmSmsCodeStep2;

  /**
   * tvGetCode and tvGetNewMobileCode are distinct ids; bind requires both, so dropping either from
   * the layout fails the whole bind.
   */
  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final ShapeTextView tvGetNewMobileCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final ShapeTextView tvSmsCountDown;

  @NonNull
  public final TextView tvStep2Tip;

  /**
   * Several runs of parameters share a type (three EditText, five LinearLayout, five
   * ShapeTextView), so swapping two neighbours still compiles but binds the wrong view; keep this
   * order matched to the call in bind.
   */
  private ActivityModifymobileBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMobile,
      @NonNull EditText edtSmsCodeStep2, @NonNull EditText edtSmsCodeStep3,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llSmsCode, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull ShapeTextView tvBind,
      @NonNull ShapeTextView tvConfirmSmsCodeStep2, @NonNull ShapeTextView tvGetCode,
      @NonNull ShapeTextView tvGetNewMobileCode, @NonNull TextView tvPhoneNumber,
      @NonNull ShapeTextView tvSmsCountDown, @NonNull TextView tvStep2Tip) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtSmsCodeStep2 = edtSmsCodeStep2;
    this.edtSmsCodeStep3 = edtSmsCodeStep3;
    this.llMobile = llMobile;
    this.llSmsCode = llSmsCode;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.tvBind = tvBind;
    this.tvConfirmSmsCodeStep2 = tvConfirmSmsCodeStep2;
    this.tvGetCode = tvGetCode;
    this.tvGetNewMobileCode = tvGetNewMobileCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSmsCountDown = tvSmsCountDown;
    this.tvStep2Tip = tvStep2Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifymobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifymobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_modifymobile, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifymobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtMobile;
      // Each lookup searches the whole tree under rootView, so moving a view into or out of a step
      // container needs no change here as long as its id and class stay the same.
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtSmsCodeStep2;
      EditText edtSmsCodeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCodeStep2 == null) {
        break missingId;
      }

      id = R.id.edtSmsCodeStep3;
      EditText edtSmsCodeStep3 = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCodeStep3 == null) {
        break missingId;
      }

      // The order of these checks decides which id the error names when several are missing; it
      // follows the constructor's parameter order.
      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.tvBind;
      // A view of another class at this id fails the assignment with ClassCastException, not the
      // null check.
      ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvConfirmSmsCodeStep2;
      ShapeTextView tvConfirmSmsCodeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSmsCodeStep2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGetNewMobileCode;
      ShapeTextView tvGetNewMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNewMobileCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSmsCountDown;
      ShapeTextView tvSmsCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountDown == null) {
        break missingId;
      }

      id = R.id.tvStep2Tip;
      TextView tvStep2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Tip == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups return non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityModifymobileBinding((LinearLayout) rootView, edtMobile, edtSmsCodeStep2,
          edtSmsCodeStep3, llMobile, llSmsCode, llStep1, llStep2, llStep3, tvBind,
          tvConfirmSmsCodeStep2, tvGetCode, tvGetNewMobileCode, tvPhoneNumber, tvSmsCountDown,
          tvStep2Tip);
    }
    // id still holds the lookup that failed: if llStep2 and tvBind are both absent, only llStep2
    // is reported, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
