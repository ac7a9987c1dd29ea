/*
 * Connects the dialog_find_hotword_and_script layout, rooted in a ShapeLinearLayout, to eight
 * children. These are three llSearch* rows, a cancel TextView, a DrawableTextView and three
 * ShapeTextView buttons. inflate builds the tree and forwards its root to bind. bind checks all
 * eight children in a fixed order and returns a binding only if none is missing. Otherwise it
 * throws with the name of the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogFindHotwordAndScriptBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The three llSearch* rows share the ShapeLinearLayout type, so the compiler cannot catch a swap
   * between them. Only the id used in bind decides which row a field holds.
   */
  @NonNull
  public final ShapeLinearLayout llSearchDouYin;

  @NonNull
  public final ShapeLinearLayout llSearchWeChat;

  @NonNull
  public final ShapeLinearLayout llSearchWeiBo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvCreateAfflatus;

  /**
   * This is the only DrawableTextView in the binding. If the layout declares a different view type
   * under this id, the assignment from findChildViewById fails with ClassCastException at runtime.
   */
  @NonNull
  public final DrawableTextView tvCreateAndCollect;

  @NonNull
  public final ShapeTextView tvGenerateAiScript;

  @NonNull
  public final ShapeTextView tvGoAi;

  private DialogFindHotwordAndScriptBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llSearchDouYin, @NonNull ShapeLinearLayout llSearchWeChat,
      @NonNull ShapeLinearLayout llSearchWeiBo, @NonNull TextView tvCancel,
      @NonNull ShapeTextView tvCreateAfflatus, @NonNull DrawableTextView tvCreateAndCollect,
      @NonNull ShapeTextView tvGenerateAiScript, @NonNull ShapeTextView tvGoAi) {
    this.rootView = rootView;
    this.llSearchDouYin = llSearchDouYin;
    this.llSearchWeChat = llSearchWeChat;
    this.llSearchWeiBo = llSearchWeiBo;
    this.tvCancel = tvCancel;
    this.tvCreateAfflatus = tvCreateAfflatus;
    this.tvCreateAndCollect = tvCreateAndCollect;
    this.tvGenerateAiScript = tvGenerateAiScript;
    this.tvGoAi = tvGoAi;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindHotwordAndScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindHotwordAndScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root. The parent still shapes
    // its layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_find_hotword_and_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindHotwordAndScriptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if all three search rows
    // and tvCancel are found but tvCreateAfflatus is not, id holds R.id.tvCreateAfflatus at the
    // break. The message names it, and the last three views are never searched.
    missingId: {
      id = R.id.llSearchDouYin;
      ShapeLinearLayout llSearchDouYin = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDouYin == null) {
        break missingId;
      }

      id = R.id.llSearchWeChat;
      ShapeLinearLayout llSearchWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llSearchWeChat == null) {
        break missingId;
      }

      id = R.id.llSearchWeiBo;
      ShapeLinearLayout llSearchWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchWeiBo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateAfflatus;
      ShapeTextView tvCreateAfflatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAfflatus == null) {
        break missingId;
      }

      id = R.id.tvCreateAndCollect;
      DrawableTextView tvCreateAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAndCollect == null) {
        break missingId;
      }

      id = R.id.tvGenerateAiScript;
      ShapeTextView tvGenerateAiScript = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateAiScript == null) {
        break missingId;
      }

      id = R.id.tvGoAi;
      ShapeTextView tvGoAi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAi == null) {
        break missingId;
      }

      // Arguments go in constructor order. Because several neighbours share a type, swapping two
      // same-typed arguments would still compile but bind the wrong views.
      return new DialogFindHotwordAndScriptBinding((ShapeLinearLayout) rootView, llSearchDouYin,
          llSearchWeChat, llSearchWeiBo, tvCancel, tvCreateAfflatus, tvCreateAndCollect,
          tvGenerateAiScript, tvGoAi);
    }
    // Only one missing view is reported, even if several ids are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
