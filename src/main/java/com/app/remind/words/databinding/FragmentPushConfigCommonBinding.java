/*
 * Binds R.layout.fragment_push_config_common, turning two EditTexts, a SwitchView, six TextViews,
 * a DrawableTextView and a ShapeTextView into final fields beside the LinearLayout root. inflate
 * builds the tree and hands it to bind, which looks up the eleven IDs in declared order. bind
 * builds the binding only when all of them are found. Callers read and change the widgets only
 * through these fields; the binding holds no values of its own. A missing view ends bind with a
 * NullPointerException naming the first absent ID.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class FragmentPushConfigCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields give callers the widgets, not their text; any input has to be read from the
   * EditText when needed, since the binding stores nothing else.
   */
  @NonNull
  public final EditText edtPrivateKey;

  @NonNull
  public final EditText edtPushUrl;

  @NonNull
  public final SwitchView svMicroPhone;

  /**
   * The field names mirror the layout IDs, including the spelling tvHightDefinition. bind uses the
   * IDs, not these names, to find the views.
   */
  @NonNull
  public final TextView tv15Fps;

  @NonNull
  public final TextView tv25Fps;

  @NonNull
  public final TextView tv30Fps;

  @NonNull
  public final DrawableTextView tvCourse;

  @NonNull
  public final TextView tvHightDefinition;

  @NonNull
  public final TextView tvNormalDefinition;

  /**
   * ShapeTextView, SwitchView and DrawableTextView are library widgets. Their field types must
   * match the classes declared in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvStartLive;

  @NonNull
  public final TextView tvSuperDefinition;

  private FragmentPushConfigCommonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPrivateKey, @NonNull EditText edtPushUrl,
      @NonNull SwitchView svMicroPhone, @NonNull TextView tv15Fps, @NonNull TextView tv25Fps,
      @NonNull TextView tv30Fps, @NonNull DrawableTextView tvCourse,
      @NonNull TextView tvHightDefinition, @NonNull TextView tvNormalDefinition,
      @NonNull ShapeTextView tvStartLive, @NonNull TextView tvSuperDefinition) {
    this.rootView = rootView;
    this.edtPrivateKey = edtPrivateKey;
    this.edtPushUrl = edtPushUrl;
    this.svMicroPhone = svMicroPhone;
    this.tv15Fps = tv15Fps;
    this.tv25Fps = tv25Fps;
    this.tv30Fps = tv30Fps;
    this.tvCourse = tvCourse;
    this.tvHightDefinition = tvHightDefinition;
    this.tvNormalDefinition = tvNormalDefinition;
    this.tvStartLive = tvStartLive;
    this.tvSuperDefinition = tvSuperDefinition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushConfigCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushConfigCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root for bind; the parent, if any,
    // only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_push_config_common, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushConfigCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments; if edtPrivateKey and a later
      // view are both missing, only R.id.edtPrivateKey is reported.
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

      id = R.id.tvCourse;
      DrawableTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvHightDefinition;
      TextView tvHightDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvHightDefinition == null) {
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

      // Reached only when all eleven lookups have succeeded; the cast then requires the root to be
      // a LinearLayout.
      return new FragmentPushConfigCommonBinding((LinearLayout) rootView, edtPrivateKey, edtPushUrl,
          svMicroPhone, tv15Fps, tv25Fps, tv30Fps, tvCourse, tvHightDefinition, tvNormalDefinition,
          tvStartLive, tvSuperDefinition);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
