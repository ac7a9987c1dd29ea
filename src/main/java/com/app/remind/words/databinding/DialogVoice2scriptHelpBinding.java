/*
 * Binds the seven child views of the dialog_voice2script_help layout, whose root is a
 * LinearLayout: three ImageViews, two RelativeLayouts and two ShapeTextViews. Either inflate
 * overload inflates the layout and passes the root on to bind. bind searches the root for each
 * child by id and either returns a fully populated instance or throws. Only bind calls the private
 * constructor, so a caller holding an instance can use every field without a null check.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogVoice2scriptHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPPT;

  @NonNull
  public final ImageView ivCheckWord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlSelectPPT;

  @NonNull
  public final RelativeLayout rlSelectWord;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvNotNeed;

  /**
   * Takes each view exactly as bind found it; parameter order must match the call at the end of
   * bind, because the three ImageView and the two RelativeLayout parameters share types and a swap
   * would still compile.
   */
  private DialogVoice2scriptHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckPPT, @NonNull ImageView ivCheckWord, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlSelectPPT, @NonNull RelativeLayout rlSelectWord,
      @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvNotNeed) {
    this.rootView = rootView;
    this.ivCheckPPT = ivCheckPPT;
    this.ivCheckWord = ivCheckWord;
    this.ivClose = ivClose;
    this.rlSelectPPT = rlSelectPPT;
    this.rlSelectWord = rlSelectWord;
    this.tvConfirm = tvConfirm;
    this.tvNotNeed = tvNotNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoice2scriptHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoice2scriptHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while
    // attaching stays separate and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice2script_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoice2scriptHelpBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id before searching, so when a break
      // jumps out, id still holds the id of the view that was not found.
      id = R.id.ivCheckPPT;
      ImageView ivCheckPPT = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPPT == null) {
        break missingId;
      }

      id = R.id.ivCheckWord;
      ImageView ivCheckWord = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWord == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlSelectPPT;
      RelativeLayout rlSelectPPT = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPPT == null) {
        break missingId;
      }

      id = R.id.rlSelectWord;
      RelativeLayout rlSelectWord = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWord == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotNeed;
      ShapeTextView tvNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNeed == null) {
        break missingId;
      }

      return new DialogVoice2scriptHelpBinding((LinearLayout) rootView, ivCheckPPT, ivCheckWord,
          ivClose, rlSelectPPT, rlSelectWord, tvConfirm, tvNotNeed);
    }
    // Reached only through a break; converts the failing id to its resource name, such as one
    // ending in id/tvNotNeed when that view is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
