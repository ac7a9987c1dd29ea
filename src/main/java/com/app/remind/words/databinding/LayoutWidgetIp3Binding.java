/*
 * Binds one layout_widget_ip3 tree to typed fields for its identified children: a title, a
 * subtitle, six numbered tag inputs, header and footer containers, a delete view and the
 * dispatchLayout container. Callers get an instance only through inflate or bind, and both funnel
 * into bind's ordered lookup. The first absent id aborts binding with an exception that names it,
 * so a layout missing even one of the twelve children can never produce a partly filled binding.
 * getRoot exposes the FrameLayout passed to bind.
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

public final class LayoutWidgetIp3Binding implements ViewBinding {
  /**
   * The root exactly as passed to bind, narrowed to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtSubTitle;

  /**
   * One of six tag fields, edtTag1 through edtTag6, each found under its own id; all six must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final EditText edtTag1;

  @NonNull
  public final EditText edtTag2;

  @NonNull
  public final EditText edtTag3;

  @NonNull
  public final EditText edtTag4;

  @NonNull
  public final EditText edtTag5;

  @NonNull
  public final EditText edtTag6;

  /**
   * Typed MediumEditText, so the view under edtTitle must be that class or a subclass of it, or
   * the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final MediumEditText edtTitle;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final DrawableTextView tvDelete;

  /**
   * Private, so bind is the only caller and every argument reaching here has already passed a null
   * check.
   */
  private LayoutWidgetIp3Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtSubTitle,
      @NonNull EditText edtTag1, @NonNull EditText edtTag2, @NonNull EditText edtTag3,
      @NonNull EditText edtTag4, @NonNull EditText edtTag5, @NonNull EditText edtTag6,
      @NonNull MediumEditText edtTitle, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlHeader, @NonNull DrawableTextView tvDelete) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtSubTitle = edtSubTitle;
    this.edtTag1 = edtTag1;
    this.edtTag2 = edtTag2;
    this.edtTag3 = edtTag3;
    this.edtTag4 = edtTag4;
    this.edtTag5 = edtTag5;
    this.edtTag6 = edtTag6;
    this.edtTitle = edtTitle;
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
  public static LayoutWidgetIp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetIp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached in the next step,
    // and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_ip3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetIp3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id; if
    // edtTag4 is absent, edtTag1 to edtTag3 were found, edtTag5 onward are skipped, and the
    // message names edtTag4.
    missingId: {
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtSubTitle;
      EditText edtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtSubTitle == null) {
        break missingId;
      }

      id = R.id.edtTag1;
      EditText edtTag1 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag1 == null) {
        break missingId;
      }

      id = R.id.edtTag2;
      EditText edtTag2 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag2 == null) {
        break missingId;
      }

      id = R.id.edtTag3;
      EditText edtTag3 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag3 == null) {
        break missingId;
      }

      id = R.id.edtTag4;
      EditText edtTag4 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag4 == null) {
        break missingId;
      }

      id = R.id.edtTag5;
      EditText edtTag5 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag5 == null) {
        break missingId;
      }

      id = R.id.edtTag6;
      EditText edtTag6 = ViewBindings.findChildViewById(rootView, id);
      if (edtTag6 == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      MediumEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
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

      // Reached only after all twelve lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new LayoutWidgetIp3Binding((FrameLayout) rootView, dispatchLayout, edtSubTitle,
          edtTag1, edtTag2, edtTag3, edtTag4, edtTag5, edtTag6, edtTitle, rlFooter, rlHeader,
          tvDelete);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
