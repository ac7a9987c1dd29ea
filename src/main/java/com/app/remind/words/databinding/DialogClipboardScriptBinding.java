/*
 * Gives typed access to the dialog_clipboard_script layout: a close icon, the llContent container,
 * a plain content TextView and six ShapeTextView items. inflate produces the tree, and bind
 * resolves the nine IDs in a fixed order and throws on the first absent one. Only a fully resolved
 * set reaches the private constructor. Most fields drop the tv or iv prefix of their ID
 * (add2Afflatus from tvAdd2Afflatus), while contentLayout comes from llContent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogClipboardScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ShapeTextView add2Afflatus;

  @NonNull
  public final ShapeTextView add2Script;

  @NonNull
  public final ShapeTextView aiWriteHot;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeTextView grabVideo;

  @NonNull
  public final ShapeTextView script;

  @NonNull
  public final ShapeTextView water;

  /**
   * Nine views follow the root, most of them ShapeTextView, so argument order in the call from
   * bind is what ties each field to its ID. The compiler cannot catch a swap among parameters of
   * the same type.
   */
  private DialogClipboardScriptBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull ShapeLinearLayout contentLayout, @NonNull ShapeTextView add2Afflatus,
      @NonNull ShapeTextView add2Script, @NonNull ShapeTextView aiWriteHot,
      @NonNull TextView content, @NonNull ShapeTextView grabVideo,
      @NonNull ShapeTextView script, @NonNull ShapeTextView water) {
    this.root = root;
    this.close = close;
    this.contentLayout = contentLayout;
    this.add2Afflatus = add2Afflatus;
    this.add2Script = add2Script;
    this.aiWriteHot = aiWriteHot;
    this.content = content;
    this.grabVideo = grabVideo;
    this.script = script;
    this.water = water;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClipboardScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipboardScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clipboard_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipboardScriptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If tvAdd2Script and tvWater are both absent, the tvAdd2Script check runs first and is the
    // one reported.
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (close == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.llContent);
      if (contentLayout == null) {
        id = R.id.llContent;
        break missingId;
      }

      ShapeTextView add2Afflatus = ViewBindings.findChildViewById(rootView, R.id.tvAdd2Afflatus);
      if (add2Afflatus == null) {
        id = R.id.tvAdd2Afflatus;
        break missingId;
      }

      ShapeTextView add2Script = ViewBindings.findChildViewById(rootView, R.id.tvAdd2Script);
      if (add2Script == null) {
        id = R.id.tvAdd2Script;
        break missingId;
      }

      ShapeTextView aiWriteHot = ViewBindings.findChildViewById(rootView, R.id.tvAiWriteHot);
      if (aiWriteHot == null) {
        id = R.id.tvAiWriteHot;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (content == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // grabVideo, script and water are ShapeTextView here. An element with one of those IDs but a
      // different class throws ClassCastException at the assignment instead of the missing-view
      // error.
      ShapeTextView grabVideo = ViewBindings.findChildViewById(rootView, R.id.tvGrabVideo);
      if (grabVideo == null) {
        id = R.id.tvGrabVideo;
        break missingId;
      }

      ShapeTextView script = ViewBindings.findChildViewById(rootView, R.id.tvScript);
      if (script == null) {
        id = R.id.tvScript;
        break missingId;
      }

      ShapeTextView water = ViewBindings.findChildViewById(rootView, R.id.tvWater);
      if (water == null) {
        id = R.id.tvWater;
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogClipboardScriptBinding((LinearLayout) rootView, close, contentLayout,
          add2Afflatus, add2Script, aiWriteHot, content, grabVideo, script, water);
    }
    // Converts the int ID into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
