/*
 * Binds the views of the layout_shipinhao_part2 layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up each required child by
 * ID in turn and calls the private constructor only once all are found; the first missing ID ends
 * the lookups with a NullPointerException that names it.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class LayoutShipinhaoPart2Binding implements ViewBinding {
  /**
   * The view passed to bind must be a LinearLayout. bind casts it only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPrivateKey;

  @NonNull
  public final EditText edtPushUrl;

  @NonNull
  public final SwitchView svMicroPhone;

  @NonNull
  public final TextView tv15Fps;

  @NonNull
  public final TextView tv25Fps;

  @NonNull
  public final TextView tv30Fps;

  @NonNull
  public final TextView tvHightDefinition;

  @NonNull
  public final ShapeTextView tvLastStep;

  @NonNull
  public final TextView tvNormalDefinition;

  @NonNull
  public final ShapeTextView tvStartLive;

  @NonNull
  public final TextView tvSuperDefinition;

  /**
   * Private, so instances come only from bind, whose checks make every field non-null. The views
   * are held by reference and stay part of the inflated tree.
   */
  private LayoutShipinhaoPart2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPrivateKey, @NonNull EditText edtPushUrl,
      @NonNull SwitchView svMicroPhone, @NonNull TextView tv15Fps, @NonNull TextView tv25Fps,
      @NonNull TextView tv30Fps, @NonNull TextView tvHightDefinition,
      @NonNull ShapeTextView tvLastStep, @NonNull TextView tvNormalDefinition,
      @NonNull ShapeTextView tvStartLive, @NonNull TextView tvSuperDefinition) {
    this.rootView = rootView;
    this.edtPrivateKey = edtPrivateKey;
    this.edtPushUrl = edtPushUrl;
    this.svMicroPhone = svMicroPhone;
    this.tv15Fps = tv15Fps;
    this.tv25Fps = tv25Fps;
    this.tv30Fps = tv30Fps;
    this.tvHightDefinition = tvHightDefinition;
    this.tvLastStep = tvLastStep;
    this.tvNormalDefinition = tvNormalDefinition;
    this.tvStartLive = tvStartLive;
    this.tvSuperDefinition = tvSuperDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static LayoutShipinhaoPart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShipinhaoPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. attachToRoot stays false so that root is
    // this layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.layout_shipinhao_part2, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShipinhaoPart2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it names the view
    // that was not found. Example: if edtPrivateKey and edtPushUrl are present but svMicroPhone is
    // absent, id is R.id.svMicroPhone when the error path runs.
    int id;
    missingId: {
      id = R.id.edtPrivateKey;
      EditText edtPrivateKey = ViewBindings.findChildViewById(rootView, id);
      if (edtPrivateKey == null) {
        break missingId;
      }

      id = R.id.edtPushUrl;
      EditText edtPushUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtPushUrl == null) {
        break missingId;
      }

      // A view under this ID that is not a SwitchView fails the cast on assignment, instead of
      // being reported as missing.
      id = R.id.svMicroPhone;
      SwitchView svMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (svMicroPhone == null) {
        break missingId;
      }

      id = R.id.tv15Fps;
      TextView tv15Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv15Fps == null) {
        break missingId;
      }

      id = R.id.tv25Fps;
      TextView tv25Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv25Fps == null) {
        break missingId;
      }

      id = R.id.tv30Fps;
      TextView tv30Fps = ViewBindings.findChildViewById(rootView, id);
      if (tv30Fps == null) {
        break missingId;
      }

      id = R.id.tvHightDefinition;
      TextView tvHightDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvHightDefinition == null) {
        break missingId;
      }

      id = R.id.tvLastStep;
      ShapeTextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tvNormalDefinition;
      TextView tvNormalDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDefinition == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      ShapeTextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tvSuperDefinition;
      TextView tvSuperDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperDefinition == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // parameter order.
      return new LayoutShipinhaoPart2Binding((LinearLayout) rootView, edtPrivateKey, edtPushUrl,
          svMicroPhone, tv15Fps, tv25Fps, tv30Fps, tvHightDefinition, tvLastStep,
          tvNormalDefinition, tvStartLive, tvSuperDefinition);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
