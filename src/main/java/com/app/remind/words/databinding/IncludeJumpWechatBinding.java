/*
 * Binds the include_jump_wechat layout, rooted at a RelativeLayout, to typed fields for three text
 * views, two buttons and one image. inflate builds the tree and passes its root to bind. bind
 * looks each child up by an id carrying a dialog_public_ prefix, stores it under a field without
 * that prefix, and stops at the first missing one. The private constructor sets every field once,
 * so callers never see a partly bound instance.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class IncludeJumpWechatBinding implements ViewBinding {
  /**
   * Top-level view. The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView articleContentTv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView articleTv;

  /**
   * Button-typed fields. The views under dialog_public_copy_link_btn and
   * dialog_public_copy_word_btn must be Button or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button copyLinkBtn;

  @NonNull
  public final Button copyWordBtn;

  @NonNull
  public final ImageView coverIv;

  private IncludeJumpWechatBinding(@NonNull RelativeLayout root,
      @NonNull TextView articleContentTv, @NonNull TextView articleTitleTv,
      @NonNull TextView articleTv, @NonNull Button copyLinkBtn, @NonNull Button copyWordBtn,
      @NonNull ImageView coverIv) {
    this.root = root;
    this.articleContentTv = articleContentTv;
    this.articleTitleTv = articleTitleTv;
    this.articleTv = articleTv;
    this.copyLinkBtn = copyLinkBtn;
    this.copyWordBtn = copyWordBtn;
    this.coverIv = coverIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeJumpWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are ignored until the caller
    // adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJumpWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. Attaching uses addView
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_jump_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJumpWechatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the first absent one in
    // it. For example, if only dialog_public_cover_iv is absent, the first five lookups pass and
    // that id is reported.
    missingId: {
      id = R.id.dialog_public_article_content_tv;
      TextView articleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_public_article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_public_article_tv;
      TextView articleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTv == null) {
        break missingId;
      }

      id = R.id.dialog_public_copy_link_btn;
      Button copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_public_copy_word_btn;
      Button copyWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyWordBtn == null) {
        break missingId;
      }

      id = R.id.dialog_public_cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new IncludeJumpWechatBinding((RelativeLayout) rootView, articleContentTv,
          articleTitleTv, articleTv, copyLinkBtn, copyWordBtn, coverIv);
    }
    // Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
