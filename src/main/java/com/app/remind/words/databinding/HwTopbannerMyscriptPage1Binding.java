/*
 * Binds a LinearLayout-rooted page that holds ten DrawableTextView children and exposes each as a
 * public final field. Both inflate methods inflate the page and pass its root to bind. bind
 * resolves the ten ids one after another, from tvIndexFunctionDistinct to
 * tvIndexFunctionVirtualBg, and only then calls the private constructor. A missing id stops the
 * search at that point and becomes a NullPointerException naming it, so no partly filled holder
 * exists. Callers reach the root through getRoot and the children through the fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

/**
 * Private, so callers reach it only through getRoot, which returns it as a LinearLayout.
 */
public final class HwTopbannerMyscriptPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Each of the ten fields is assigned once in the constructor and never reassigned, so a holder
   * keeps pointing at the views found when it was bound.
   */
  @NonNull
  public final DrawableTextView tvIndexFunctionDistinct;

  @NonNull
  public final DrawableTextView tvIndexFunctionDuiKouXing;

  @NonNull
  public final DrawableTextView tvIndexFunctionLink2Script;

  @NonNull
  public final DrawableTextView tvIndexFunctionMaterial;

  @NonNull
  public final DrawableTextView tvIndexFunctionMore;

  @NonNull
  public final DrawableTextView tvIndexFunctionNsx;

  @NonNull
  public final DrawableTextView tvIndexFunctionRemoveWater;

  @NonNull
  public final DrawableTextView tvIndexFunctionTurnLink;

  @NonNull
  public final DrawableTextView tvIndexFunctionVideo2script;

  @NonNull
  public final DrawableTextView tvIndexFunctionVirtualBg;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that every argument is non-null.
   */
  private HwTopbannerMyscriptPage1Binding(@NonNull LinearLayout root,
      @NonNull DrawableTextView tvIndexFunctionDistinct,
      @NonNull DrawableTextView tvIndexFunctionDuiKouXing,
      @NonNull DrawableTextView tvIndexFunctionLink2Script,
      @NonNull DrawableTextView tvIndexFunctionMaterial,
      @NonNull DrawableTextView tvIndexFunctionMore, @NonNull DrawableTextView tvIndexFunctionNsx,
      @NonNull DrawableTextView tvIndexFunctionRemoveWater,
      @NonNull DrawableTextView tvIndexFunctionTurnLink,
      @NonNull DrawableTextView tvIndexFunctionVideo2script,
      @NonNull DrawableTextView tvIndexFunctionVirtualBg) {
    this.root = root;
    this.tvIndexFunctionDistinct = tvIndexFunctionDistinct;
    this.tvIndexFunctionDuiKouXing = tvIndexFunctionDuiKouXing;
    this.tvIndexFunctionLink2Script = tvIndexFunctionLink2Script;
    this.tvIndexFunctionMaterial = tvIndexFunctionMaterial;
    this.tvIndexFunctionMore = tvIndexFunctionMore;
    this.tvIndexFunctionNsx = tvIndexFunctionNsx;
    this.tvIndexFunctionRemoveWater = tvIndexFunctionRemoveWater;
    this.tvIndexFunctionTurnLink = tvIndexFunctionTurnLink;
    this.tvIndexFunctionVideo2script = tvIndexFunctionVideo2script;
    this.tvIndexFunctionVirtualBg = tvIndexFunctionVirtualBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HwTopbannerMyscriptPage1Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error code after it. The
    // block's only normal exit is the return at its end.
    missingId: {
      id = R.id.tvIndexFunctionDistinct;
      // The lookup is generic, so the type is checked when the result is assigned. A view of
      // another type under this id throws ClassCastException here rather than producing a null.
      DrawableTextView tvIndexFunctionDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionDistinct == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionDuiKouXing;
      DrawableTextView tvIndexFunctionDuiKouXing = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionDuiKouXing == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionLink2Script;
      DrawableTextView tvIndexFunctionLink2Script = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionLink2Script == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionMaterial;
      DrawableTextView tvIndexFunctionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionMaterial == null) {
        break missingId;
      }

      // Worked case: the first four lookups succeed and tvIndexFunctionMore is absent. The jump
      // happens here, and the message names this id even if later ids are missing too.
      id = R.id.tvIndexFunctionMore;
      DrawableTextView tvIndexFunctionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionMore == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionNsx;
      DrawableTextView tvIndexFunctionNsx = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionNsx == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionRemoveWater;
      DrawableTextView tvIndexFunctionRemoveWater = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionRemoveWater == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionTurnLink;
      DrawableTextView tvIndexFunctionTurnLink = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionTurnLink == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionVideo2script;
      DrawableTextView tvIndexFunctionVideo2script = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionVideo2script == null) {
        break missingId;
      }

      id = R.id.tvIndexFunctionVirtualBg;
      DrawableTextView tvIndexFunctionVirtualBg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFunctionVirtualBg == null) {
        break missingId;
      }

      // All ten children share one type, so the arguments must follow the constructor's parameter
      // order exactly. A swap would still compile but would bind the wrong views to the fields.
      return new HwTopbannerMyscriptPage1Binding((LinearLayout) rootView, tvIndexFunctionDistinct,
          tvIndexFunctionDuiKouXing, tvIndexFunctionLink2Script, tvIndexFunctionMaterial,
          tvIndexFunctionMore, tvIndexFunctionNsx, tvIndexFunctionRemoveWater,
          tvIndexFunctionTurnLink, tvIndexFunctionVideo2script, tvIndexFunctionVirtualBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HwTopbannerMyscriptPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwTopbannerMyscriptPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the page root, and parent only supplies layout
    // params. Returning the parent instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.hw_topbanner_myscript_page1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
