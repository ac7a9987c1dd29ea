/*
 * Holds the views of the fragment_svip layout: a LinearLayout root, a container LinearLayout,
 * three TextViews and a ShapeTextView. The inflate overloads build the view tree and pass its root
 * to bind. bind resolves all five children by id and only then constructs the holder, so callers
 * can use every field without null checks. A missing child throws a NullPointerException that
 * names the id, and a child of another class throws a ClassCastException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class FragmentSvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout picArrayLayout;

  @NonNull
  public final TextView discountCodeText;

  @NonNull
  public final TextView expireTipText;

  /**
   * Declared as the library's ShapeTextView, so the view under tvPay must be that class or a
   * subclass; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final ShapeTextView payButton;

  @NonNull
  public final TextView serviceAgreementText;

  private FragmentSvipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout picArrayLayout, @NonNull TextView discountCodeText,
      @NonNull TextView expireTipText, @NonNull ShapeTextView payButton,
      @NonNull TextView serviceAgreementText) {
    this.rootView = rootView;
    this.picArrayLayout = picArrayLayout;
    this.discountCodeText = discountCodeText;
    this.expireTipText = expireTipText;
    this.payButton = payButton;
    this.serviceAgreementText = serviceAgreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the layout's own root and bind receives
    // the right view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // id is assigned before each lookup, so on a break it names exactly the view that was missing.
    missingId: {
      id = R.id.llPicArray;
      LinearLayout picArrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (picArrayLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscountCode;
      TextView discountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeText == null) {
        break missingId;
      }

      id = R.id.tvExpireTip;
      TextView expireTipText = ViewBindings.findChildViewById(rootView, id);
      if (expireTipText == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // The fourth lookup. If it fails, the three views already found are dropped and no holder is
      // built.
      ShapeTextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView serviceAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentSvipBinding((LinearLayout) rootView, picArrayLayout, discountCodeText,
          expireTipText, payButton, serviceAgreementText);
    }
    // Turns the integer id into a package:id/name string so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
