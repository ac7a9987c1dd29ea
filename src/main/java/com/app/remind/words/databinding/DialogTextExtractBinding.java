/*
 * Binds the four buttons of the text extract dialog layout to fields on a plain LinearLayout root.
 * Callers inflate through either overload or hand an inflated root to bind. bind resolves
 * btnExtractContent, btnExtractCopy, btnExtractQuotes and btnExtractWordCloud in that order and
 * throws for the first one absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogTextExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each Button field is resolved from the btnExtract-prefixed ID that matches its name, so
   * changing a button ID in the layout means changing its lookup in bind.
   */
  @NonNull
  public final Button extractContentButton;

  @NonNull
  public final Button extractCopyButton;

  @NonNull
  public final Button extractQuotesButton;

  @NonNull
  public final Button extractWordCloudButton;

  private DialogTextExtractBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button extractContentButton, @NonNull Button extractCopyButton,
      @NonNull Button extractQuotesButton, @NonNull Button extractWordCloudButton) {
    this.rootLayout = rootLayout;
    this.extractContentButton = extractContentButton;
    this.extractCopyButton = extractCopyButton;
    this.extractQuotesButton = extractQuotesButton;
    this.extractWordCloudButton = extractWordCloudButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTextExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_extract, parent, false);
    // Skipped when attachToParent is false, and the returned root then has no parent until the
    // caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextExtractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnExtractContent;
      Button extractContentButton = ViewBindings.findChildViewById(rootView, id);
      if (extractContentButton == null) {
        break missingId;
      }

      id = R.id.btnExtractCopy;
      Button extractCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (extractCopyButton == null) {
        break missingId;
      }

      id = R.id.btnExtractQuotes;
      Button extractQuotesButton = ViewBindings.findChildViewById(rootView, id);
      if (extractQuotesButton == null) {
        break missingId;
      }

      id = R.id.btnExtractWordCloud;
      Button extractWordCloudButton = ViewBindings.findChildViewById(rootView, id);
      if (extractWordCloudButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException for a root of any
      // other type, even when all four buttons are found.
      return new DialogTextExtractBinding((LinearLayout) rootView, extractContentButton,
          extractCopyButton, extractQuotesButton, extractWordCloudButton);
    }
    // If btnExtractQuotes is the first button missing, id holds R.id.btnExtractQuotes here and the
    // message ends in package:id/btnExtractQuotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
