/*
 * Binds the views of the activity_createaiscript layout into typed, final references. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up nine children by id in
 * order and throws a NullPointerException naming the first one that is missing. llRoot is not
 * looked up: it is the root view itself, cast to LinearLayout, so it and getRoot refer to the same
 * object. A binding exists only when every lookup succeeded.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * The private constructor is called only from bind, after all null checks, so every public field
 * of an instance is non-null.
 */
public final class ActivityCreateaiscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivAiButton;

  @NonNull
  public final LinearLayout llDeleteAndSave;

  /**
   * Same object as rootView; exposed as a public field, while rootView is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * DrawableTextView and ShapeTextView come from com.valrivio.library.widget. The layout must
   * declare those classes under these ids, since a mismatched class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final DrawableTextView tvCopy2PersonalScript;

  @NonNull
  public final DrawableTextView tvDeleteScript;

  @NonNull
  public final ShapeTextView tvSaveScript;

  @NonNull
  public final TextView tvWordLength;

  private ActivityCreateaiscriptBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull EditText edtContent, @NonNull EditText edtTitle, @NonNull ImageView ivAiButton,
      @NonNull LinearLayout llDeleteAndSave, @NonNull LinearLayout llRoot,
      @NonNull DrawableTextView tvCopy2PersonalScript, @NonNull DrawableTextView tvDeleteScript,
      @NonNull ShapeTextView tvSaveScript, @NonNull TextView tvWordLength) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.ivAiButton = ivAiButton;
    this.llDeleteAndSave = llDeleteAndSave;
    this.llRoot = llRoot;
    this.tvCopy2PersonalScript = tvCopy2PersonalScript;
    this.tvDeleteScript = tvDeleteScript;
    this.tvSaveScript = tvSaveScript;
    this.tvWordLength = tvWordLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateaiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateaiscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching, so the view passed to bind is the layout's
    // own root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_createaiscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateaiscriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The break statements target this label, so any missing view skips the constructor call and
    // falls through to the throw, with id holding the last id tried.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivAiButton;
      ImageView ivAiButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAiButton == null) {
        break missingId;
      }

      id = R.id.llDeleteAndSave;
      LinearLayout llDeleteAndSave = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAndSave == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup or null check, because the root itself cannot
      // be missing. The cast fails with a ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvCopy2PersonalScript;
      DrawableTextView tvCopy2PersonalScript = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2PersonalScript == null) {
        break missingId;
      }

      id = R.id.tvDeleteScript;
      DrawableTextView tvDeleteScript = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteScript == null) {
        break missingId;
      }

      id = R.id.tvSaveScript;
      ShapeTextView tvSaveScript = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveScript == null) {
        break missingId;
      }

      id = R.id.tvWordLength;
      TextView tvWordLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLength == null) {
        break missingId;
      }

      // rootView is cast again here and so reaches the binding twice, as rootView and as llRoot.
      return new ActivityCreateaiscriptBinding((LinearLayout) rootView, btnLeft, edtContent,
          edtTitle, ivAiButton, llDeleteAndSave, llRoot, tvCopy2PersonalScript, tvDeleteScript,
          tvSaveScript, tvWordLength);
    }
    // For example, if edtTitle is absent, btnLeft and edtContent were found, id is R.id.edtTitle,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
