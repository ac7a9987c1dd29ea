/*
 * Binds the dialog_hotdetected layout into twenty typed child fields plus its LinearLayout root.
 * The two inflate overloads parse the layout and delegate to bind, which also serves as the entry
 * point for a tree that is already inflated. bind checks all twenty IDs in field order and hands
 * the views to the private constructor, or throws for the first ID it cannot find. The fields are
 * final and set once, so a binding refers to one inflated tree for its whole life.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogHotdetectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmotionCheck;

  @NonNull
  public final ImageView ivLongTextCheck;

  @NonNull
  public final ImageView ivSensitiveCheck;

  @NonNull
  public final ImageView ivTextCorrect;

  /**
   * llFirst, llResult and llSecond are bound as LinearLayout, so changing any of them in the
   * layout to another ViewGroup class would make the matching lookup in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvCheckNoError;

  /**
   * Three text view classes are mixed here: TextView, ShapeTextView and, for tvTitle,
   * MediumTextView. Each field's declared type must match the view class in the layout for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvDetectedNow;

  @NonNull
  public final TextView tvEmotionText;

  @NonNull
  public final TextView tvLongText;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final ShapeTextView tvSave3;

  @NonNull
  public final ShapeTextView tvSaveNow;

  @NonNull
  public final ShapeTextView tvSaveNow2;

  @NonNull
  public final TextView tvSensitiveCheck;

  @NonNull
  public final TextView tvTextCorrect;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final ShapeTextView tvViewNow;

  /**
   * Takes twenty-one arguments, many of the same type; the order must follow the field list,
   * because swapping two TextView arguments would still compile and bind the wrong view to a
   * field.
   */
  private DialogHotdetectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmotionCheck, @NonNull ImageView ivLongTextCheck,
      @NonNull ImageView ivSensitiveCheck, @NonNull ImageView ivTextCorrect,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llResult, @NonNull LinearLayout llSecond,
      @NonNull TextView tvCheckNoError, @NonNull ShapeTextView tvDetectedNow,
      @NonNull TextView tvEmotionText, @NonNull TextView tvLongText, @NonNull TextView tvResultText,
      @NonNull ShapeTextView tvSave3, @NonNull ShapeTextView tvSaveNow,
      @NonNull ShapeTextView tvSaveNow2, @NonNull TextView tvSensitiveCheck,
      @NonNull TextView tvTextCorrect, @NonNull MediumTextView tvTitle,
      @NonNull ShapeTextView tvViewNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmotionCheck = ivEmotionCheck;
    this.ivLongTextCheck = ivLongTextCheck;
    this.ivSensitiveCheck = ivSensitiveCheck;
    this.ivTextCorrect = ivTextCorrect;
    this.llFirst = llFirst;
    this.llResult = llResult;
    this.llSecond = llSecond;
    this.tvCheckNoError = tvCheckNoError;
    this.tvDetectedNow = tvDetectedNow;
    this.tvEmotionText = tvEmotionText;
    this.tvLongText = tvLongText;
    this.tvResultText = tvResultText;
    this.tvSave3 = tvSave3;
    this.tvSaveNow = tvSaveNow;
    this.tvSaveNow2 = tvSaveNow2;
    this.tvSensitiveCheck = tvSensitiveCheck;
    this.tvTextCorrect = tvTextCorrect;
    this.tvTitle = tvTitle;
    this.tvViewNow = tvViewNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotdetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotdetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflater can size the root from the parent
    // while bind still receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_hotdetected, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotdetectedBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out with its ID.
    int id;
    // For example, if llResult is missing, the five image lookups and llFirst pass, id holds
    // R.id.llResult at the break, and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmotionCheck;
      ImageView ivEmotionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionCheck == null) {
        break missingId;
      }

      id = R.id.ivLongTextCheck;
      ImageView ivLongTextCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLongTextCheck == null) {
        break missingId;
      }

      id = R.id.ivSensitiveCheck;
      ImageView ivSensitiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSensitiveCheck == null) {
        break missingId;
      }

      id = R.id.ivTextCorrect;
      ImageView ivTextCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivTextCorrect == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tvCheckNoError;
      TextView tvCheckNoError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNoError == null) {
        break missingId;
      }

      id = R.id.tvDetectedNow;
      ShapeTextView tvDetectedNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectedNow == null) {
        break missingId;
      }

      id = R.id.tvEmotionText;
      TextView tvEmotionText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionText == null) {
        break missingId;
      }

      id = R.id.tvLongText;
      TextView tvLongText = ViewBindings.findChildViewById(rootView, id);
      if (tvLongText == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvSave3;
      ShapeTextView tvSave3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave3 == null) {
        break missingId;
      }

      id = R.id.tvSaveNow;
      ShapeTextView tvSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNow == null) {
        break missingId;
      }

      id = R.id.tvSaveNow2;
      ShapeTextView tvSaveNow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNow2 == null) {
        break missingId;
      }

      id = R.id.tvSensitiveCheck;
      TextView tvSensitiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveCheck == null) {
        break missingId;
      }

      id = R.id.tvTextCorrect;
      TextView tvTextCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCorrect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewNow;
      ShapeTextView tvViewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNow == null) {
        break missingId;
      }

      // All twenty views were found; the root cast assumes a LinearLayout, matching the type
      // getRoot returns.
      return new DialogHotdetectedBinding((LinearLayout) rootView, ivClose, ivEmotionCheck,
          ivLongTextCheck, ivSensitiveCheck, ivTextCorrect, llFirst, llResult, llSecond,
          tvCheckNoError, tvDetectedNow, tvEmotionText, tvLongText, tvResultText, tvSave3, tvSaveNow,
          tvSaveNow2, tvSensitiveCheck, tvTextCorrect, tvTitle, tvViewNow);
    }
    // The name is looked up only on failure, so a successful bind does no resource-name work, and
    // the message carries the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
