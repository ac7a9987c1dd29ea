/*
 * Binds the activity_batch_add layout, exposing its EditText, Toolbar, a RoundTextView and two
 * TextViews as final fields. inflate creates the view tree and passes the root to bind. bind
 * resolves each view by id in a fixed order and either returns a holder with all five or throws,
 * naming the first id it could not find. Instances come only from bind, so every field is non-null
 * once an instance exists.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityBatchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText batchInput;

  /**
   * This is the androidx Toolbar, not the platform one. A view with this id of a different class
   * fails the assignment in bind with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView importIndex;

  @NonNull
  public final TextView importScript;

  @NonNull
  public final TextView wordCount;

  private ActivityBatchAddBinding(@NonNull LinearLayout rootView, @NonNull EditText batchInput,
      @NonNull Toolbar toolbar, @NonNull RoundTextView importIndex, @NonNull TextView importScript,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.batchInput = batchInput;
    this.toolbar = toolbar;
    this.importIndex = importIndex;
    this.importScript = importScript;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if etBatchInput is present but toolbar is absent,
    // the break leaves id equal to R.id.toolbar and the message names that id.
    missingId: {
      id = R.id.etBatchInput;
      EditText batchInput = ViewBindings.findChildViewById(rootView, id);
      if (batchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvImportIndex;
      RoundTextView importIndex = ViewBindings.findChildViewById(rootView, id);
      if (importIndex == null) {
        break missingId;
      }

      id = R.id.tvImportScript;
      TextView importScript = ViewBindings.findChildViewById(rootView, id);
      if (importScript == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityBatchAddBinding((LinearLayout) rootView, batchInput, toolbar, importIndex,
          importScript, wordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so id is the lookup that returned null, shown by its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
