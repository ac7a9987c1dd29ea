/*
 * Binds the dialog_menu_ai_image_json layout: a LinearLayout root with five required TextViews.
 * The inflate methods build the tree and end in bind, and bind can also wrap an existing tree.
 * bind checks the five views in order and constructs an instance only when all are found,
 * otherwise it throws with the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogMenuAiImageJsonBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView field is final and non-null on any built instance, because bind checks it
   * before calling the constructor.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDarkElegantCard;

  @NonNull
  public final TextView tvMoreCards;

  @NonNull
  public final TextView tvOrganicCurveCard;

  @NonNull
  public final TextView tvYellowThemeCard;

  /**
   * Private, so instances come only from bind.
   */
  private DialogMenuAiImageJsonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDarkElegantCard, @NonNull TextView tvMoreCards,
      @NonNull TextView tvOrganicCurveCard, @NonNull TextView tvYellowThemeCard) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDarkElegantCard = tvDarkElegantCard;
    this.tvMoreCards = tvMoreCards;
    this.tvOrganicCurveCard = tvOrganicCurveCard;
    this.tvYellowThemeCard = tvYellowThemeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuAiImageJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuAiImageJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_menu_ai_image_json, parent, false);
    // A true attachToParent with a null parent would fail at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuAiImageJsonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDarkElegantCard;
      TextView tvDarkElegantCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkElegantCard == null) {
        break missingId;
      }

      id = R.id.tvMoreCards;
      TextView tvMoreCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCards == null) {
        break missingId;
      }

      id = R.id.tvOrganicCurveCard;
      TextView tvOrganicCurveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganicCurveCard == null) {
        break missingId;
      }

      id = R.id.tvYellowThemeCard;
      TextView tvYellowThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowThemeCard == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogMenuAiImageJsonBinding((LinearLayout) rootView, tvCancel,
          tvDarkElegantCard, tvMoreCards, tvOrganicCurveCard, tvYellowThemeCard);
    }
    // If tvMoreCards and tvYellowThemeCard were both absent, tvMoreCards's id is reported, since
    // its lookup comes first and the break skips the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
