/*
 * Wraps one inflated layout_widget_ip2 tree and keeps typed references to sixteen identified
 * children besides the root: text fields, two round image views, two linear and two relative
 * containers, and a drawable text view. Fields whose names end in 1 and 2 come in pairs of the
 * same view type, each found by its own id. Inflation and binding meet in bind, which checks every
 * id in declaration order before building the object. That is why each public field can be read
 * without a null check once an instance exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;
import com.valrivio.library.widget.RoundImageView;

public final class LayoutWidgetIp2Binding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed to FrameLayout; getRoot returns this same reference
   * and not a copy or a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText editProductName1;

  @NonNull
  public final EditText editProductName2;

  @NonNull
  public final EditText editProductOriginalPrice1;

  @NonNull
  public final EditText editProductOriginalPrice2;

  @NonNull
  public final EditText editProductPrice1;

  @NonNull
  public final EditText editProductPrice2;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtSubTitle;

  /**
   * Declared as MediumEditText, unlike the plain EditText fields, so bind's lookup for this id
   * must find that subclass; a view of another class under edtTitle fails with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final MediumEditText edtTitle;

  @NonNull
  public final RoundImageView ivProductPic1;

  @NonNull
  public final RoundImageView ivProductPic2;

  @NonNull
  public final LinearLayout llSalePrice;

  @NonNull
  public final LinearLayout llSalePrice2;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final DrawableTextView tvDelete;

  /**
   * Takes seventeen views in the same order bind resolves them; keeping this private means no
   * caller can build a binding with a missing child.
   */
  private LayoutWidgetIp2Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText editProductName1,
      @NonNull EditText editProductName2, @NonNull EditText editProductOriginalPrice1,
      @NonNull EditText editProductOriginalPrice2, @NonNull EditText editProductPrice1,
      @NonNull EditText editProductPrice2, @NonNull EditText edtRemark,
      @NonNull EditText edtSubTitle, @NonNull MediumEditText edtTitle,
      @NonNull RoundImageView ivProductPic1, @NonNull RoundImageView ivProductPic2,
      @NonNull LinearLayout llSalePrice, @NonNull LinearLayout llSalePrice2,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlHeader,
      @NonNull DrawableTextView tvDelete) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.editProductName1 = editProductName1;
    this.editProductName2 = editProductName2;
    this.editProductOriginalPrice1 = editProductOriginalPrice1;
    this.editProductOriginalPrice2 = editProductOriginalPrice2;
    this.editProductPrice1 = editProductPrice1;
    this.editProductPrice2 = editProductPrice2;
    this.edtRemark = edtRemark;
    this.edtSubTitle = edtSubTitle;
    this.edtTitle = edtTitle;
    this.ivProductPic1 = ivProductPic1;
    this.ivProductPic2 = ivProductPic2;
    this.llSalePrice = llSalePrice;
    this.llSalePrice2 = llSalePrice2;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetIp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetIp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root, not the parent, comes back from the
    // inflater; when attachToParent is true the code adds the root to the parent afterwards, and a
    // null parent then fails on addView.
    View root = inflater.inflate(R.layout.layout_widget_ip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetIp2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all sixteen lookups one shared failure path; a child is in scope
    // only inside it, so construction must happen before the block ends.
    missingId: {
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.editProductName1;
      EditText editProductName1 = ViewBindings.findChildViewById(rootView, id);
      if (editProductName1 == null) {
        break missingId;
      }

      id = R.id.editProductName2;
      EditText editProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (editProductName2 == null) {
        break missingId;
      }

      id = R.id.editProductOriginalPrice1;
      EditText editProductOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (editProductOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.editProductOriginalPrice2;
      EditText editProductOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (editProductOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.editProductPrice1;
      EditText editProductPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (editProductPrice1 == null) {
        break missingId;
      }

      id = R.id.editProductPrice2;
      EditText editProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (editProductPrice2 == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edtSubTitle;
      EditText edtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtSubTitle == null) {
        break missingId;
      }

      // The generic lookup takes its target type from this declaration, which is where the
      // MediumEditText requirement is enforced.
      id = R.id.edtTitle;
      MediumEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivProductPic1;
      RoundImageView ivProductPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic1 == null) {
        break missingId;
      }

      id = R.id.ivProductPic2;
      RoundImageView ivProductPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic2 == null) {
        break missingId;
      }

      id = R.id.llSalePrice;
      LinearLayout llSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (llSalePrice == null) {
        break missingId;
      }

      id = R.id.llSalePrice2;
      LinearLayout llSalePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llSalePrice2 == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      DrawableTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, for example after tvDelete, the
      // last id checked, is found.
      return new LayoutWidgetIp2Binding((FrameLayout) rootView, dispatchLayout, editProductName1,
          editProductName2, editProductOriginalPrice1, editProductOriginalPrice2,
          editProductPrice1, editProductPrice2, edtRemark, edtSubTitle, edtTitle, ivProductPic1,
          ivProductPic2, llSalePrice, llSalePrice2, rlFooter, rlHeader, tvDelete);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; if the id
    // is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
