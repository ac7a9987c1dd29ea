/*
 * Holds direct references to the children of the color scheme dialog layout, whose root must be a
 * LinearLayout. The inflate overloads create the tree from R.layout.dialog_color_scheme and pass
 * it to bind. bind resolves ten child ids in a fixed order and fails with a NullPointerException
 * naming the first one absent. On success it hands all views to the private constructor, and the
 * instance keeps them as final fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogColorSchemeBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnAddColor;

  /**
   * btnCancel and btnConfirm are typed as RoundTextView while the other three buttons are plain
   * Button, so the views found under these ids must be of those classes or the assignment in bind
   * fails.
   */
  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final Button btnSetBackgroundColor;

  @NonNull
  public final Button btnSetShapeBackgroundColor;

  @NonNull
  public final LinearLayout layoutColorPreviews;

  @NonNull
  public final SeekBar seekBarSteps;

  @NonNull
  public final TextView textSteps;

  @NonNull
  public final View viewBackgroundColorPreview;

  @NonNull
  public final View viewShapeBackgroundColorPreview;

  /**
   * Reached only from bind once all ten lookups have succeeded, so no parameter is ever null here.
   */
  private DialogColorSchemeBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnAddColor,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull Button btnSetBackgroundColor, @NonNull Button btnSetShapeBackgroundColor,
      @NonNull LinearLayout layoutColorPreviews, @NonNull SeekBar seekBarSteps,
      @NonNull TextView textSteps, @NonNull View viewBackgroundColorPreview,
      @NonNull View viewShapeBackgroundColorPreview) {
    this.rootLayout = rootLayout;
    this.btnAddColor = btnAddColor;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSetBackgroundColor = btnSetBackgroundColor;
    this.btnSetShapeBackgroundColor = btnSetShapeBackgroundColor;
    this.layoutColorPreviews = layoutColorPreviews;
    this.seekBarSteps = seekBarSteps;
    this.textSteps = textSteps;
    this.viewBackgroundColorPreview = viewBackgroundColorPreview;
    this.viewShapeBackgroundColorPreview = viewShapeBackgroundColorPreview;
  }

  /**
   * Returns the stored root unchanged on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static DialogColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView;
   * with false, parent may be null.
   */
  @NonNull
  public static DialogColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent can shape the layout params, then
    // attaches separately when asked.
    View root = inflater.inflate(R.layout.dialog_color_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the id that was missing, skipping the
    // constructor call and falling through to the throw below.
    missingId: {
      id = R.id.btnAddColor;
      Button btnAddColor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddColor == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSetBackgroundColor;
      Button btnSetBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btnSetShapeBackgroundColor;
      Button btnSetShapeBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetShapeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.layoutColorPreviews;
      LinearLayout layoutColorPreviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorPreviews == null) {
        break missingId;
      }

      // Example: if seekBarSteps is absent, id is R.id.seekBarSteps at the break, so textSteps and
      // both preview views are never looked up and the message ends in id/seekBarSteps.
      id = R.id.seekBarSteps;
      SeekBar seekBarSteps = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSteps == null) {
        break missingId;
      }

      id = R.id.textSteps;
      TextView textSteps = ViewBindings.findChildViewById(rootView, id);
      if (textSteps == null) {
        break missingId;
      }

      id = R.id.viewBackgroundColorPreview;
      View viewBackgroundColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundColorPreview == null) {
        break missingId;
      }

      id = R.id.viewShapeBackgroundColorPreview;
      View viewShapeBackgroundColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewShapeBackgroundColorPreview == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout,
      // even if every child was found.
      return new DialogColorSchemeBinding((LinearLayout) rootView, btnAddColor, btnCancel,
          btnConfirm, btnSetBackgroundColor, btnSetShapeBackgroundColor, layoutColorPreviews,
          seekBarSteps, textSteps, viewBackgroundColorPreview, viewShapeBackgroundColorPreview);
    }
    // Converts the numeric id into its package:type/entry name so the exception text identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
