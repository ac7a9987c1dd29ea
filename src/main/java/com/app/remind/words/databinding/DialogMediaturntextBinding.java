/*
 * Holds typed references to the dialog_mediaturntext layout: a RelativeLayout root plus two
 * ImageViews, three ShapeLinearLayout containers and six TextViews. Callers either inflate the
 * layout, which routes through bind, or call bind directly on an existing tree. bind runs eleven
 * lookups in a fixed order and breaks out at the first absent one. The constructor runs only when
 * every lookup has found a view, so the public fields are never null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogMediaturntextBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, this is final and set once in the constructor after bind has
   * confirmed the view exists.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llImportTurn;

  @NonNull
  public final ShapeLinearLayout llTurnFailure;

  @NonNull
  public final ShapeLinearLayout llTurnSuccess;

  @NonNull
  public final TextView tvFailureStatus;

  @NonNull
  public final TextView tvFailureTip;

  @NonNull
  public final TextView tvHasTransWords;

  @NonNull
  public final TextView tvImporting;

  @NonNull
  public final TextView tvTransWordCount;

  @NonNull
  public final TextView tvTurning;

  /**
   * Private, so bind is the only caller; the argument order matches the order of the lookups in
   * bind.
   */
  private DialogMediaturntextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull ShapeLinearLayout llImportTurn,
      @NonNull ShapeLinearLayout llTurnFailure, @NonNull ShapeLinearLayout llTurnSuccess,
      @NonNull TextView tvFailureStatus, @NonNull TextView tvFailureTip,
      @NonNull TextView tvHasTransWords, @NonNull TextView tvImporting,
      @NonNull TextView tvTransWordCount, @NonNull TextView tvTurning) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llImportTurn = llImportTurn;
    this.llTurnFailure = llTurnFailure;
    this.llTurnSuccess = llTurnSuccess;
    this.tvFailureStatus = tvFailureStatus;
    this.tvFailureTip = tvFailureTip;
    this.tvHasTransWords = tvHasTransWords;
    this.tvImporting = tvImporting;
    this.tvTransWordCount = tvTransWordCount;
    this.tvTurning = tvTurning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaturntextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout parameters generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaturntextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, which is what bind expects; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_mediaturntext, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all eleven views or throws; it never returns a partial result.
   */
  @NonNull
  public static DialogMediaturntextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llImportTurn;
      ShapeLinearLayout llImportTurn = ViewBindings.findChildViewById(rootView, id);
      if (llImportTurn == null) {
        break missingId;
      }

      id = R.id.llTurnFailure;
      ShapeLinearLayout llTurnFailure = ViewBindings.findChildViewById(rootView, id);
      if (llTurnFailure == null) {
        break missingId;
      }

      id = R.id.llTurnSuccess;
      ShapeLinearLayout llTurnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llTurnSuccess == null) {
        break missingId;
      }

      id = R.id.tvFailureStatus;
      TextView tvFailureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureStatus == null) {
        break missingId;
      }

      id = R.id.tvFailureTip;
      TextView tvFailureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureTip == null) {
        break missingId;
      }

      id = R.id.tvHasTransWords;
      TextView tvHasTransWords = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTransWords == null) {
        break missingId;
      }

      id = R.id.tvImporting;
      TextView tvImporting = ViewBindings.findChildViewById(rootView, id);
      if (tvImporting == null) {
        break missingId;
      }

      id = R.id.tvTransWordCount;
      TextView tvTransWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransWordCount == null) {
        break missingId;
      }

      id = R.id.tvTurning;
      TextView tvTurning = ViewBindings.findChildViewById(rootView, id);
      if (tvTurning == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new DialogMediaturntextBinding((RelativeLayout) rootView, ivClose, ivLogo,
          llImportTurn, llTurnFailure, llTurnSuccess, tvFailureStatus, tvFailureTip,
          tvHasTransWords, tvImporting, tvTransWordCount, tvTurning);
    }
    // Only a break reaches this line. For example, if only llTurnSuccess is absent, the first four
    // lookups succeed, the fifth breaks, and the message names llTurnSuccess's resource, resolved
    // from the int id by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
