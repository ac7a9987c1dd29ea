/*
 * Binds a layout_widget_ip4 tree to typed fields for its eight identified children besides the
 * root. The inflate overloads create the view tree and hand it to bind, which finds each id in a
 * fixed order. It throws at the first absent one, naming it by resource name, and only when every
 * lookup succeeds does it construct the object. Every public field is therefore non-null for the
 * life of an instance.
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

public final class LayoutWidgetIp4Binding implements ViewBinding {
  /**
   * The view given to bind, narrowed to FrameLayout; getRoot returns this reference unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtContentText;

  @NonNull
  public final EditText edtContentTitle;

  @NonNull
  public final EditText edtSubTitle;

  /**
   * Typed MediumEditText while the other three text fields are plain EditText; the layout's view
   * under edtTitle must match, or binding fails with a ClassCastException.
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
   * Private so only bind constructs instances, always with all eight children already checked
   * against null.
   */
  private LayoutWidgetIp4Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtContentText,
      @NonNull EditText edtContentTitle, @NonNull EditText edtSubTitle,
      @NonNull MediumEditText edtTitle, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlHeader, @NonNull DrawableTextView tvDelete) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtContentText = edtContentText;
    this.edtContentTitle = edtContentTitle;
    this.edtSubTitle = edtSubTitle;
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
  public static LayoutWidgetIp4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetIp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching happens
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_widget_ip4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetIp4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the constructor call with id still set to the absent view's id; if
    // rlFooter is absent, for instance, rlHeader and tvDelete are never looked up.
    missingId: {
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContentText;
      EditText edtContentText = ViewBindings.findChildViewById(rootView, id);
      if (edtContentText == null) {
        break missingId;
      }

      id = R.id.edtContentTitle;
      EditText edtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitle == null) {
        break missingId;
      }

      id = R.id.edtSubTitle;
      EditText edtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtSubTitle == null) {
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

      // The cast requires the layout root to be a FrameLayout, and throws ClassCastException
      // otherwise.
      return new LayoutWidgetIp4Binding((FrameLayout) rootView, dispatchLayout, edtContentText,
          edtContentTitle, edtSubTitle, edtTitle, rlFooter, rlHeader, tvDelete);
    }
    // getResourceName gives the message the id's package:type/entry form, and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
