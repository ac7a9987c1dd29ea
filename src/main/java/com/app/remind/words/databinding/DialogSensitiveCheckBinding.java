/*
 * Binds the dialog_sensitive_check layout to twelve typed views plus its LinearLayout root.
 * inflate produces the tree and hands its root to bind, which looks up each view by id and only
 * then calls the private constructor; a missing view aborts with a NullPointerException naming the
 * id. The public field names differ from the ids (ivGif becomes gifImage, llChecking becomes
 * checkingLayout, tvOk becomes okText), so search the layout for the id used in bind, not for the
 * field name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogSensitiveCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceCountText;

  @NonNull
  public final TextView checkWarnResultText;

  @NonNull
  public final TextView checkWordLens2Text;

  @NonNull
  public final TextView checkWordLensText;

  @NonNull
  public final ShapeTextView continueSaveText;

  @NonNull
  public final ShapeLinearLayout checkingLayout;

  /**
   * Bound from id ivGif. The field is typed as a plain ImageView, so any ImageView subclass in the
   * layout is accepted.
   */
  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final ShapeTextView iKnowText;

  @NonNull
  public final ShapeTextView okText;

  /**
   * noErrorNoButtonLayout, noErrorWithButtonLayout and withWarnLayout come from
   * llCheckNoErrorNoButton, llCheckNoErrorWithButton and llCheckWithWarn; together with
   * checkingLayout, they make four fields of one type.
   */
  @NonNull
  public final ShapeLinearLayout noErrorNoButtonLayout;

  @NonNull
  public final ShapeLinearLayout noErrorWithButtonLayout;

  @NonNull
  public final ShapeLinearLayout withWarnLayout;

  /**
   * The parameters follow a different order from the lookups in bind, and several share a type
   * (four TextViews, four ShapeLinearLayouts, three ShapeTextViews), so a misordered argument
   * compiles and binds a field to the wrong view.
   */
  private DialogSensitiveCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceCountText, @NonNull TextView checkWarnResultText,
      @NonNull TextView checkWordLens2Text, @NonNull TextView checkWordLensText,
      @NonNull ShapeTextView continueSaveText, @NonNull ShapeLinearLayout checkingLayout,
      @NonNull ImageView gifImage, @NonNull ShapeTextView iKnowText, @NonNull ShapeTextView okText,
      @NonNull ShapeLinearLayout noErrorNoButtonLayout,
      @NonNull ShapeLinearLayout noErrorWithButtonLayout,
      @NonNull ShapeLinearLayout withWarnLayout) {
    this.rootView = rootView;
    this.balanceCountText = balanceCountText;
    this.checkWarnResultText = checkWarnResultText;
    this.checkWordLens2Text = checkWordLens2Text;
    this.checkWordLensText = checkWordLensText;
    this.continueSaveText = continueSaveText;
    this.checkingLayout = checkingLayout;
    this.gifImage = gifImage;
    this.iKnowText = iKnowText;
    this.okText = okText;
    this.noErrorNoButtonLayout = noErrorNoButtonLayout;
    this.noErrorWithButtonLayout = noErrorWithButtonLayout;
    this.withWarnLayout = withWarnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sensitive_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run alphabetically by id, not in field order. When several views are absent, only
      // the first one in this sequence, starting with ivGif, is named in the error.
      id = R.id.ivGif;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.llCheckNoErrorNoButton;
      ShapeLinearLayout noErrorNoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (noErrorNoButtonLayout == null) {
        break missingId;
      }

      id = R.id.llCheckNoErrorWithButton;
      ShapeLinearLayout noErrorWithButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (noErrorWithButtonLayout == null) {
        break missingId;
      }

      id = R.id.llCheckWithWarn;
      ShapeLinearLayout withWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (withWarnLayout == null) {
        break missingId;
      }

      id = R.id.llChecking;
      ShapeLinearLayout checkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView balanceCountText = ViewBindings.findChildViewById(rootView, id);
      if (balanceCountText == null) {
        break missingId;
      }

      id = R.id.tvCheckWarnResult;
      TextView checkWarnResultText = ViewBindings.findChildViewById(rootView, id);
      if (checkWarnResultText == null) {
        break missingId;
      }

      // checkWordLensText is bound here from tvCheckWordLens, and checkWordLens2Text comes from
      // the next lookup; keep each of the two ids paired with its own local.
      id = R.id.tvCheckWordLens;
      TextView checkWordLensText = ViewBindings.findChildViewById(rootView, id);
      if (checkWordLensText == null) {
        break missingId;
      }

      id = R.id.tvCheckWordLens2;
      TextView checkWordLens2Text = ViewBindings.findChildViewById(rootView, id);
      if (checkWordLens2Text == null) {
        break missingId;
      }

      id = R.id.tvContinueSave;
      ShapeTextView continueSaveText = ViewBindings.findChildViewById(rootView, id);
      if (continueSaveText == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      ShapeTextView iKnowText = ViewBindings.findChildViewById(rootView, id);
      if (iKnowText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ShapeTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order. Each local must land on the
      // parameter of the same name, and the compiler cannot catch a mix-up between same-typed
      // locals.
      return new DialogSensitiveCheckBinding((LinearLayout) rootView, balanceCountText,
          checkWarnResultText, checkWordLens2Text, checkWordLensText, continueSaveText,
          checkingLayout, gifImage, iKnowText, okText, noErrorNoButtonLayout,
          noErrorWithButtonLayout, withWarnLayout);
    }
    // Reached only through a break, with id still holding the value from the failed lookup; for
    // example, it holds llCheckWithWarn's id if the first three views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
