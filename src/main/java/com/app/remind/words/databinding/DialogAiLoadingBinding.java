/*
 * Binds the dialog_ai_loading layout, whose CardView root holds a Lottie animation view, a
 * platform ProgressBar, a Material LinearProgressIndicator and two TextViews. inflate builds the
 * tree and hands it to bind, which looks up the five children by id in a fixed order. bind
 * constructs the binding only when all five are present. An absent child ends binding with a
 * NullPointerException naming its id, so every field of a built instance is non-null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.remind.words.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DialogAiLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library, so the element under
   * animationView must be that class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Two progress views are exposed: the platform ProgressBar here and the Material indicator
   * below. Each has its own id, and both must exist for binding to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private DialogAiLoadingBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAiLoadingBinding((CardView) rootView, animationView, progressBar,
          progressIndicator, subtitleText, titleText);
    }
    // The message carries the resource name rather than the number, so a missing titleText, for
    // example, shows up under its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
