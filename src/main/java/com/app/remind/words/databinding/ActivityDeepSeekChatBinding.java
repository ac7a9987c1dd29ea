/*
 * Binds the chat screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_deep_seek_chat and hands its root to bind. bind looks up a send button, a
 * message input, a RecyclerView, a Toolbar and a com.tencent.smtt.sdk WebView by id, then passes
 * them to the private constructor. A returned binding has every field set, because bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityDeepSeekChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private ActivityDeepSeekChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendButton, @NonNull EditText messageInput,
      @NonNull RecyclerView chatRecycler, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.chatRecycler = chatRecycler;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepSeekChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout_ attributes
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepSeekChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that when asked. When parent
    // is non-null it still supplies LayoutParams. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_deep_seek_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepSeekChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById is generic, so the cast to Button happens on this assignment. A view of
      // another class under btnSend throws ClassCastException before the null check is reached.
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDeepSeekChatBinding((ConstraintLayout) rootView, sendButton, messageInput,
          chatRecycler, toolbar, webView);
    }
    // The message holds the full package:type/entry name, such as ...:id/etMessage. If etMessage
    // and rvChat are both absent, only etMessage is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
