/*
 * Binds the layout_layer_settings_dialog layout to typed fields. inflate creates the view tree,
 * and bind looks up each required child by ID, then constructs the binding with the root cast to
 * LinearLayout. Lookups run in a fixed order and stop at the first missing view, whose resource
 * name goes into a NullPointerException, and no binding is created in that case. The binding keeps
 * only view references and no other state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class LayoutLayerSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final Button btnSelectBigWords;

  @NonNull
  public final Button btnSelectColors;

  @NonNull
  public final Button btnSelectImage;

  @NonNull
  public final Button btnSelectWords;

  @NonNull
  public final CheckBox checkboxEnableLayer;

  @NonNull
  public final LinearLayout layoutLayer2Settings;

  /**
   * Called only from bind. Four parameters share the Button type, so their order must match the
   * call in bind exactly, or views would land in the wrong fields without any compile error.
   */
  private LayoutLayerSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull Button btnSelectBigWords, @NonNull Button btnSelectColors,
      @NonNull Button btnSelectImage, @NonNull Button btnSelectWords,
      @NonNull CheckBox checkboxEnableLayer, @NonNull LinearLayout layoutLayer2Settings) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSelectBigWords = btnSelectBigWords;
    this.btnSelectColors = btnSelectColors;
    this.btnSelectImage = btnSelectImage;
    this.btnSelectWords = btnSelectWords;
    this.checkboxEnableLayer = checkboxEnableLayer;
    this.layoutLayer2Settings = layoutLayer2Settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, which bind needs.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_layer_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerSettingsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup. If btnCancel and checkboxEnableLayer are both missing, the
    // first check exits and the exception names btnCancel.
    missingId: {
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

      id = R.id.btnSelectBigWords;
      Button btnSelectBigWords = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBigWords == null) {
        break missingId;
      }

      id = R.id.btnSelectColors;
      Button btnSelectColors = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectColors == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnSelectWords;
      Button btnSelectWords = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWords == null) {
        break missingId;
      }

      id = R.id.checkboxEnableLayer;
      CheckBox checkboxEnableLayer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnableLayer == null) {
        break missingId;
      }

      id = R.id.layoutLayer2Settings;
      LinearLayout layoutLayer2Settings = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer2Settings == null) {
        break missingId;
      }

      // The LinearLayout cast is outside the null checks, so a root of another class fails with
      // ClassCastException after all eight lookups succeed.
      return new LayoutLayerSettingsDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnSelectBigWords, btnSelectColors, btnSelectImage, btnSelectWords, checkboxEnableLayer,
          layoutLayer2Settings);
    }
    // getResourceName yields the package:id/entry form, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
