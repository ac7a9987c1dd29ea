/*
 * Wraps a one-text row whose root is a LinearLayout, exposing the `editor_sign` text view as a
 * final field. `inflate` builds the view tree and calls `bind`. `bind` can also be used alone on a
 * tree inflated elsewhere, as long as that tree has `editor_sign` under a LinearLayout root.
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

public final class ItemEditorSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editorSign;

  private ItemEditorSignBinding(@NonNull LinearLayout rootView, @NonNull TextView editorSign) {
    this.rootView = rootView;
    this.editorSign = editorSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from. The row is
    // returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editor_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorSignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editor_sign;
      TextView editorSign = ViewBindings.findChildViewById(rootView, id);
      if (editorSign == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root type surfaces as ClassCastException rather
      // than as the missing-view exception.
      return new ItemEditorSignBinding((LinearLayout) rootView, editorSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
