/*
 * Binds one layout_widget_nopeople_final_index1 tree to typed fields for ten identified children:
 * several text inputs, a round image view, header and footer containers, a delete view and the
 * dispatchLayout container. Inflation from the layout and binding an existing view both end in
 * bind. bind finds each id in declaration order, stops at the first absent one and throws with its
 * resource name. Only a complete set of views reaches the private constructor, so every field of a
 * returned instance is non-null.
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
import com.valrivio.library.widget.RoundImageView;

public final class LayoutWidgetNopeopleFinalIndex1Binding implements ViewBinding {
  /**
   * Kept exactly as passed to bind, narrowed to FrameLayout, and handed back unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtContentDesc;

  @NonNull
  public final EditText edtDurationOnLine;

  @NonNull
  public final EditText edtSubTitle;

  /**
   * Declared as MediumEditText, so bind needs the view under edtTitle to be of that type, or the
   * lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final MediumEditText edtTitle;

  /**
   * Declared as RoundImageView, so bind needs the view under ivPic to be of that type.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final DrawableTextView tvDelete;

  /**
   * Private; bind is the only caller and passes views in the same order it finds them.
   */
  private LayoutWidgetNopeopleFinalIndex1Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtContent,
      @NonNull EditText edtContentDesc, @NonNull EditText edtDurationOnLine,
      @NonNull EditText edtSubTitle, @NonNull MediumEditText edtTitle,
      @NonNull RoundImageView ivPic, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlHeader, @NonNull DrawableTextView tvDelete) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtContent = edtContent;
    this.edtContentDesc = edtContentDesc;
    this.edtDurationOnLine = edtDurationOnLine;
    this.edtSubTitle = edtSubTitle;
    this.edtTitle = edtTitle;
    this.ivPic = ivPic;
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
  public static LayoutWidgetNopeopleFinalIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetNopeopleFinalIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds the root's layout params for that parent's type while
    // leaving it detached; the later addView runs only when attachToParent is true, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_nopeople_final_index1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetNopeopleFinalIndex1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single labeled block lets every failed lookup share one exit; because id is set before
    // each lookup, an absent edtDurationOnLine leaves id equal to R.id.edtDurationOnLine, and the
    // lookups from edtSubTitle onward are skipped.
    missingId: {
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtContentDesc;
      EditText edtContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtContentDesc == null) {
        break missingId;
      }

      id = R.id.edtDurationOnLine;
      EditText edtDurationOnLine = ViewBindings.findChildViewById(rootView, id);
      if (edtDurationOnLine == null) {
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

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Runs only after all ten lookups return views; a layout root that is not a FrameLayout
      // fails this cast with a ClassCastException.
      return new LayoutWidgetNopeopleFinalIndex1Binding((FrameLayout) rootView, dispatchLayout,
          edtContent, edtContentDesc, edtDurationOnLine, edtSubTitle, edtTitle, ivPic, rlFooter,
          rlHeader, tvDelete);
    }
    // getResourceName gives the message the id's package:type/entry form, and throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
