/*
 * Binds the item_center_popwindow layout: a LinearLayout root with three TextViews exposed as
 * sensitiveSuggestion, sensitiveType and sensitiveWords. Either inflate method leads to bind,
 * which checks the three children in that order and builds the instance only when all are present.
 * Each field is final and is set by the private constructor, which only bind calls.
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

public final class ItemCenterPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sensitiveSuggestion;

  @NonNull
  public final TextView sensitiveType;

  @NonNull
  public final TextView sensitiveWords;

  private ItemCenterPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sensitiveSuggestion, @NonNull TextView sensitiveType,
      @NonNull TextView sensitiveWords) {
    this.rootView = rootView;
    this.sensitiveSuggestion = sensitiveSuggestion;
    this.sensitiveType = sensitiveType;
    this.sensitiveWords = sensitiveWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, since the attach flag is false. The addView
    // below does the attaching when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_center_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterPopwindowBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The field names drop the item_ prefix of the IDs; for example, R.id.item_sensitive_type
      // fills sensitiveType.
      id = R.id.item_sensitive_suggestion;
      TextView sensitiveSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveSuggestion == null) {
        break missingId;
      }

      id = R.id.item_sensitive_type;
      TextView sensitiveType = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveType == null) {
        break missingId;
      }

      // This view is checked last, so its ID appears in the message only when the first two
      // lookups succeed.
      id = R.id.item_sensitive_words;
      TextView sensitiveWords = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveWords == null) {
        break missingId;
      }

      return new ItemCenterPopwindowBinding((LinearLayout) rootView, sensitiveSuggestion,
          sensitiveType, sensitiveWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
