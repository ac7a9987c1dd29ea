/*
 * Binds the seven child views of the view_script_function_bar layout to final fields: four
 * ImageViews and three DrawableTextViews under a LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks each id up in a fixed order and calls the private
 * constructor only after all seven are found. The first id with no matching view ends the lookups
 * and becomes a NullPointerException naming that resource, so a returned binding never holds a
 * null field.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class ViewScriptFunctionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyScript2TeamIcon;

  @NonNull
  public final ImageView createAiIcon;

  @NonNull
  public final ImageView scriptTagIcon;

  @NonNull
  public final ImageView sensitiveCheckIcon;

  @NonNull
  public final DrawableTextView voice2ScriptText;

  @NonNull
  public final DrawableTextView addParagraphText;

  @NonNull
  public final DrawableTextView toScriptText;

  private ViewScriptFunctionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyScript2TeamIcon, @NonNull ImageView createAiIcon,
      @NonNull ImageView scriptTagIcon, @NonNull ImageView sensitiveCheckIcon,
      @NonNull DrawableTextView voice2ScriptText, @NonNull DrawableTextView addParagraphText,
      @NonNull DrawableTextView toScriptText) {
    this.rootView = rootView;
    this.copyScript2TeamIcon = copyScript2TeamIcon;
    this.createAiIcon = createAiIcon;
    this.scriptTagIcon = scriptTagIcon;
    this.sensitiveCheckIcon = sensitiveCheckIcon;
    this.voice2ScriptText = voice2ScriptText;
    this.addParagraphText = addParagraphText;
    this.toScriptText = toScriptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScriptFunctionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached anywhere and gets no layout params
    // from a container. The caller must add getRoot() to a hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScriptFunctionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without adding it. Attaching is then done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_script_function_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScriptFunctionBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if ivScriptTag is absent, the first two checks pass,
    // the third breaks out, and the message names ivScriptTag.
    missingId: {
      id = R.id.ivCopyScript2Team;
      ImageView copyScript2TeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyScript2TeamIcon == null) {
        break missingId;
      }

      id = R.id.ivCreateAi;
      ImageView createAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (createAiIcon == null) {
        break missingId;
      }

      id = R.id.ivScriptTag;
      ImageView scriptTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (scriptTagIcon == null) {
        break missingId;
      }

      id = R.id.ivSensitiveCheck;
      ImageView sensitiveCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveCheckIcon == null) {
        break missingId;
      }

      id = R.id.ivVoice2Script;
      DrawableTextView voice2ScriptText = ViewBindings.findChildViewById(rootView, id);
      if (voice2ScriptText == null) {
        break missingId;
      }

      id = R.id.tvAddParagraph;
      DrawableTextView addParagraphText = ViewBindings.findChildViewById(rootView, id);
      if (addParagraphText == null) {
        break missingId;
      }

      id = R.id.tvToScript;
      DrawableTextView toScriptText = ViewBindings.findChildViewById(rootView, id);
      if (toScriptText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the view given to bind to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ViewScriptFunctionBarBinding((LinearLayout) rootView, copyScript2TeamIcon,
          createAiIcon, scriptTagIcon, sensitiveCheckIcon, voice2ScriptText, addParagraphText,
          toScriptText);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
