/*
 * Gives typed access to the views of the activity_new_check_sensitive_words layout. inflate builds
 * the view tree and hands its root to bind. bind looks up six required children by id and passes
 * them to the private constructor, and getRoot returns the root it was given. The constructor is
 * reached only from bind after every lookup succeeded, so each public field of an instance is
 * non-null; a layout lacking any of the ids makes bind throw instead of returning.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.chinalwb.are.AREditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityNewCheckSensitiveWordsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view passed to bind, cast to
   * LinearLayout, so a layout whose top element is another class fails that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AREditText editCheckSensitiveWords;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView checkButton;

  @NonNull
  public final ShapeTextView clearButton;

  @NonNull
  public final TextView resultTitleView;

  @NonNull
  public final TextView tipsView;

  private ActivityNewCheckSensitiveWordsBinding(@NonNull LinearLayout rootView,
      @NonNull AREditText editCheckSensitiveWords, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView checkButton, @NonNull ShapeTextView clearButton,
      @NonNull TextView resultTitleView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.editCheckSensitiveWords = editCheckSensitiveWords;
    this.recyclerView = recyclerView;
    this.checkButton = checkButton;
    this.clearButton = clearButton;
    this.resultTitleView = resultTitleView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCheckSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCheckSensitiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params for root, while false keeps
    // inflate returning the layout's own root instead of parent, which is what bind needs.
    // Attaching is then done by hand, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_check_sensitive_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCheckSensitiveWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_check_sensitivewords;
      AREditText editCheckSensitiveWords = ViewBindings.findChildViewById(rootView, id);
      if (editCheckSensitiveWords == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      ShapeTextView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tvResultTile;
      TextView resultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      return new ActivityNewCheckSensitiveWordsBinding((LinearLayout) rootView,
          editCheckSensitiveWords, recyclerView, checkButton, clearButton, resultTitleView,
          tipsView);
    }
    // Turns the id left by the break into its full resource name. For example, if the editor and
    // recyclerView are found but tvCheck is not, id is R.id.tvCheck and the message ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
