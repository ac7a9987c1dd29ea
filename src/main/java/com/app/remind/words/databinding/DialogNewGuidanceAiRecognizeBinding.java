/*
 * Binds the dialog_new_guidance_ai_recognize layout, which has a RelativeLayout root and a single
 * required child, tvIKnow. inflate builds the view tree and passes it to bind. bind returns a
 * binding only if tvIKnow is found, and otherwise throws naming its id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogNewGuidanceAiRecognizeBinding implements ViewBinding {
  /**
   * Given the RelativeLayout type because bind casts the inflated root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvIKnow;

  private DialogNewGuidanceAiRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvIKnow) {
    this.rootView = rootView;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGuidanceAiRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGuidanceAiRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; with attachToParent true it must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_guidance_ai_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGuidanceAiRecognizeBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out with its id.
    int id;
    missingId: {
      // With one required view, the labeled block either returns at once or breaks with id equal
      // to R.id.tvIKnow.
      id = R.id.tvIKnow;
      ShapeTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's top element is some
      // other type.
      return new DialogNewGuidanceAiRecognizeBinding((RelativeLayout) rootView, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
