/*
 * Binds the dialog_afflatus_selecttag layout, exposing five SupportFlowLayout containers under a
 * LinearLayout root. inflate builds the tree, and bind looks each container up by id. bind passes
 * all five to the private constructor only when every one exists; otherwise it stops at the first
 * absent id and throws a NullPointerException naming it. Field names and ids differ in prefix, so
 * the lookups in bind are what tie each field to its resource.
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
import com.valrivio.library.widget.SupportFlowLayout;

public final class DialogAfflatusSelecttagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the flBgm id. Each flow field below likewise comes from the fl-prefixed id with the
   * same suffix.
   */
  @NonNull
  public final SupportFlowLayout flowBgm;

  @NonNull
  public final SupportFlowLayout flowChongTu;

  @NonNull
  public final SupportFlowLayout flowFengGe;

  @NonNull
  public final SupportFlowLayout flowGuShi;

  @NonNull
  public final SupportFlowLayout flowZhuJue;

  /**
   * Takes the containers in the order bind finds them, so any reordering of parameters must be
   * mirrored in the call at the end of bind.
   */
  private DialogAfflatusSelecttagBinding(@NonNull LinearLayout rootView,
      @NonNull SupportFlowLayout flowBgm, @NonNull SupportFlowLayout flowChongTu,
      @NonNull SupportFlowLayout flowFengGe, @NonNull SupportFlowLayout flowGuShi,
      @NonNull SupportFlowLayout flowZhuJue) {
    this.rootView = rootView;
    this.flowBgm = flowBgm;
    this.flowChongTu = flowChongTu;
    this.flowFengGe = flowFengGe;
    this.flowGuShi = flowGuShi;
    this.flowZhuJue = flowZhuJue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfflatusSelecttagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfflatusSelecttagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; root stays the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_afflatus_selecttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfflatusSelecttagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBgm;
      SupportFlowLayout flowBgm = ViewBindings.findChildViewById(rootView, id);
      if (flowBgm == null) {
        break missingId;
      }

      id = R.id.flChongTu;
      SupportFlowLayout flowChongTu = ViewBindings.findChildViewById(rootView, id);
      if (flowChongTu == null) {
        break missingId;
      }

      id = R.id.flFengGe;
      SupportFlowLayout flowFengGe = ViewBindings.findChildViewById(rootView, id);
      if (flowFengGe == null) {
        break missingId;
      }

      id = R.id.flGuShi;
      SupportFlowLayout flowGuShi = ViewBindings.findChildViewById(rootView, id);
      if (flowGuShi == null) {
        break missingId;
      }

      id = R.id.flZhuJue;
      SupportFlowLayout flowZhuJue = ViewBindings.findChildViewById(rootView, id);
      if (flowZhuJue == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogAfflatusSelecttagBinding((LinearLayout) rootView, flowBgm, flowChongTu,
          flowFengGe, flowGuShi, flowZhuJue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
