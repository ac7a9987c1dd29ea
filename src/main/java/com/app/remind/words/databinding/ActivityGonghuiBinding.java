/*
 * Inflates or wraps the activity_gonghui layout and holds typed references to its root
 * LinearLayout and eleven required child views. Both inflate overloads build the view tree and
 * pass it to bind. bind is the one place that finds the children and calls the private
 * constructor, so an instance exists only when every field is set. Callers then read the public
 * final fields directly instead of looking views up themselves.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityGonghuiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final LinearLayout applySuccessLayout;

  @NonNull
  public final LinearLayout joinSuccessLayout;

  @NonNull
  public final ShapeTextView applyTextView;

  @NonNull
  public final TextView applyVipDaysText;

  @NonNull
  public final TextView joinSuccessBottomTipText;

  @NonNull
  public final ShapeTextView saveQrCodeButton;

  @NonNull
  public final TextView saveQrCodeTipText;

  @NonNull
  public final TextView vipDaysJoinSuccessText;

  /**
   * Private so that only bind, after every lookup has returned a view, can create an instance; the
   * references are stored as given, without further checks.
   */
  private ActivityGonghuiBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeEditText editText, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout applyLayout, @NonNull LinearLayout applySuccessLayout,
      @NonNull LinearLayout joinSuccessLayout, @NonNull ShapeTextView applyTextView,
      @NonNull TextView applyVipDaysText, @NonNull TextView joinSuccessBottomTipText,
      @NonNull ShapeTextView saveQrCodeButton, @NonNull TextView saveQrCodeTipText,
      @NonNull TextView vipDaysJoinSuccessText) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.qrCodeImage = qrCodeImage;
    this.applyLayout = applyLayout;
    this.applySuccessLayout = applySuccessLayout;
    this.joinSuccessLayout = joinSuccessLayout;
    this.applyTextView = applyTextView;
    this.applyVipDaysText = applyVipDaysText;
    this.joinSuccessBottomTipText = joinSuccessBottomTipText;
    this.saveQrCodeButton = saveQrCodeButton;
    this.saveQrCodeTipText = saveQrCodeTipText;
    this.vipDaysJoinSuccessText = vipDaysJoinSuccessText;
  }

  /**
   * The covariant LinearLayout return type overrides the View-typed method of ViewBinding, so
   * callers get the layout's own type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached to nothing; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityGonghuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGonghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // here, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gonghui, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view exception, this throws ClassCastException if rootView is not a
   * LinearLayout or if a view found under an ID is not the type of its local variable.
   */
  @NonNull
  public static ActivityGonghuiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are tried in alphabetical order of their names, so when several are absent only the
      // first is reported: with both llApply and tvApply missing, the message names llApply.
      id = R.id.editText;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.llApplySuccess;
      LinearLayout applySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessLayout == null) {
        break missingId;
      }

      id = R.id.llJoinSuccess;
      LinearLayout joinSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinSuccessLayout == null) {
        break missingId;
      }

      id = R.id.tvApply;
      ShapeTextView applyTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.tvApplyVipDays;
      TextView applyVipDaysText = ViewBindings.findChildViewById(rootView, id);
      if (applyVipDaysText == null) {
        break missingId;
      }

      id = R.id.tvJoinSuccessBottomTip;
      TextView joinSuccessBottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (joinSuccessBottomTipText == null) {
        break missingId;
      }

      id = R.id.tvSaveQrCode;
      ShapeTextView saveQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeButton == null) {
        break missingId;
      }

      id = R.id.tvSaveQrCodeTip;
      TextView saveQrCodeTipText = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeTipText == null) {
        break missingId;
      }

      id = R.id.tvVipDaysJoinSuccess;
      TextView vipDaysJoinSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (vipDaysJoinSuccessText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityGonghuiBinding((LinearLayout) rootView, editText, qrCodeImage, applyLayout,
          applySuccessLayout, joinSuccessLayout, applyTextView, applyVipDaysText,
          joinSuccessBottomTipText, saveQrCodeButton, saveQrCodeTipText, vipDaysJoinSuccessText);
    }
    // The labelled block is left early only through a break, so here id still holds the failing
    // lookup. For example, it is R.id.ivQrCode when editText was found but ivQrCode was not, and
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
