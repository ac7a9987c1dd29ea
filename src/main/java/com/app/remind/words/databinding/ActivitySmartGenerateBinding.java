/*
 * Binds the activity_smart_generate layout, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the other bindings here. The screen pairs two EditText fields with clear
 * icons and adds a row of TextView buttons, a progress bar, a result container and a toolbar.
 * inflate builds the tree and passes it to bind. bind resolves fourteen ids in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it did not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and public, set once by the private constructor, so callers reach the views
 * directly rather than through findViewById.
 */
public final class ActivitySmartGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookButton;

  @NonNull
  public final TextView messageButton;

  @NonNull
  public final ImageView messageClearIcon;

  @NonNull
  public final TextView doubanButton;

  @NonNull
  public final TextView emojiButton;

  @NonNull
  public final TextView goodButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView taobaoButton;

  @NonNull
  public final TextView themeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultClearIcon;

  @NonNull
  public final RelativeLayout resultContainer;

  @NonNull
  public final EditText resultInput;

  /**
   * toolbar is the Material Components MaterialToolbar, so the layout element must be that class
   * or a subclass for the lookup's inferred cast to succeed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySmartGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookButton, @NonNull TextView messageButton,
      @NonNull ImageView messageClearIcon, @NonNull TextView doubanButton,
      @NonNull TextView emojiButton, @NonNull TextView goodButton,
      @NonNull EditText messageInput, @NonNull TextView taobaoButton,
      @NonNull TextView themeButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView resultClearIcon, @NonNull RelativeLayout resultContainer,
      @NonNull EditText resultInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.messageButton = messageButton;
    this.messageClearIcon = messageClearIcon;
    this.doubanButton = doubanButton;
    this.emojiButton = emojiButton;
    this.goodButton = goodButton;
    this.messageInput = messageInput;
    this.taobaoButton = taobaoButton;
    this.themeButton = themeButton;
    this.progressBar = progressBar;
    this.resultClearIcon = resultClearIcon;
    this.resultContainer = resultContainer;
    this.resultInput = resultInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type itself, so callers can use it without casting from View.
    return rootView;
  }

  @NonNull
  public static ActivitySmartGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams until the
    // root is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent; the parent only
    // supplies LayoutParams. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_smart_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these fourteen lookups fixes which id is named when more than one is absent:
      // only the first missing one in this sequence is reported.
      id = R.id.message_book;
      TextView bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.message_btn;
      TextView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.message_clear;
      ImageView messageClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageClearIcon == null) {
        break missingId;
      }

      id = R.id.message_douban;
      TextView doubanButton = ViewBindings.findChildViewById(rootView, id);
      if (doubanButton == null) {
        break missingId;
      }

      id = R.id.message_emoji;
      TextView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.message_good;
      TextView goodButton = ViewBindings.findChildViewById(rootView, id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.message_input;
      // Both inputs are declared EditText, so if the layout made message_input a plain TextView,
      // the inferred cast would throw ClassCastException, since TextView is not an EditText.
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_taobao;
      TextView taobaoButton = ViewBindings.findChildViewById(rootView, id);
      if (taobaoButton == null) {
        break missingId;
      }

      id = R.id.message_theme;
      TextView themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_clear;
      ImageView resultClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultClearIcon == null) {
        break missingId;
      }

      id = R.id.result_container;
      RelativeLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_input;
      EditText resultInput = ViewBindings.findChildViewById(rootView, id);
      if (resultInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only here, so a different root element throws
      // ClassCastException only after all fourteen lookups have passed.
      return new ActivitySmartGenerateBinding((ConstraintLayout) rootView, bookButton, messageButton,
          messageClearIcon, doubanButton, emojiButton, goodButton, messageInput, taobaoButton,
          themeButton, progressBar, resultClearIcon, resultContainer, resultInput, toolbar);
    }
    // getResourceName needs id to be a valid resource, and it is one, since id always holds one of
    // the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
