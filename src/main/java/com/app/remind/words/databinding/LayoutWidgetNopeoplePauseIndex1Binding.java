/*
 * Binds the views of the layout_widget_nopeople_pause_index1 layout to typed fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind looks up nine child views by id, stops at the
 * first one that is absent, and otherwise builds the holder through the private constructor. An
 * instance therefore exists only when every field has been found, and getRoot returns the
 * FrameLayout that callers place on screen.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;

public final class LayoutWidgetNopeoplePauseIndex1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking this id reports dispatchLayout even when later
   * views are missing too.
   */
  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText contentEdit1;

  @NonNull
  public final EditText contentEdit2;

  @NonNull
  public final MediumEditText subTitleEdit;

  @NonNull
  public final MediumEditText titleEdit;

  @NonNull
  public final MediumEditText waitTipEdit;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DrawableTextView deleteText;

  /**
   * Private so that bind is the only way to create an instance; it receives only views already
   * checked for null, which keeps the NonNull promise on every public field.
   */
  private LayoutWidgetNopeoplePauseIndex1Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText contentEdit1,
      @NonNull EditText contentEdit2, @NonNull MediumEditText subTitleEdit,
      @NonNull MediumEditText titleEdit, @NonNull MediumEditText waitTipEdit,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull DrawableTextView deleteText) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.contentEdit1 = contentEdit1;
    this.contentEdit2 = contentEdit2;
    this.subTitleEdit = subTitleEdit;
    this.titleEdit = titleEdit;
    this.waitTipEdit = waitTipEdit;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetNopeoplePauseIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetNopeoplePauseIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the next step, so the returned root is always the inflated layout
    // itself. With attachToParent true, parent must not be null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_widget_nopeople_pause_index1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetNopeoplePauseIndex1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dispatchLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContent1;
      EditText contentEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit1 == null) {
        break missingId;
      }

      id = R.id.edtContent2;
      EditText contentEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit2 == null) {
        break missingId;
      }

      id = R.id.edtSubTitle;
      MediumEditText subTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEdit == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      MediumEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.edtWaitTip;
      MediumEditText waitTipEdit = ViewBindings.findChildViewById(rootView, id);
      if (waitTipEdit == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      DrawableTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a FrameLayout; a root of any other type
      // fails here with ClassCastException.
      return new LayoutWidgetNopeoplePauseIndex1Binding((FrameLayout) rootView, dispatchLayout,
          contentEdit1, contentEdit2, subTitleEdit, titleEdit, waitTipEdit, footerLayout,
          headerLayout, deleteText);
    }
    // Reached only through a break, with id holding the last id tried. For example, if edtContent2
    // and tvDelete are both missing, the lookup stops at edtContent2, and only that name appears
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
