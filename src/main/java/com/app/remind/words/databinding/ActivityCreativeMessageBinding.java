/*
 * Gives typed access to the ten child views of the activity_creative_message layout plus its
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind checks the ids
 * in a fixed order and either returns a binding whose fields are all set or throws, naming the
 * first id it could not find. Every field is final and is set once by the private constructor.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCreativeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final Spinner inputSpinner;

  @NonNull
  public final Button messageBtn;

  @NonNull
  public final TextView messageClear;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ViewPager messageViewPage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, after every argument has been found
   * non-null.
   */
  private ActivityCreativeMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull EditText editTv, @NonNull Spinner inputSpinner, @NonNull Button messageBtn,
      @NonNull TextView messageClear, @NonNull EditText messageInput,
      @NonNull ViewPager messageViewPage, @NonNull SlidingTabLayout tabLayout,
      @NonNull DrawableTextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.editTv = editTv;
    this.inputSpinner = inputSpinner;
    this.messageBtn = messageBtn;
    this.messageClear = messageClear;
    this.messageInput = messageInput;
    this.messageViewPage = messageViewPage;
    this.tabLayout = tabLayout;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is a separate addView so the inflater
    // returns the root and this method can return the binding.
    View root = inflater.inflate(R.layout.activity_creative_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in declaration order; if tab_layout and tv_title are both absent, id ends as
    // R.id.tab_layout and only that name appears in the error.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      EditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.input_spinner;
      Spinner inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.message_btn;
      // Here message_btn must be a Button, while the 2025 binding expects a TextView under the
      // same id name; a view of another class throws ClassCastException at this assignment.
      Button messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_clear;
      TextView messageClear = ViewBindings.findChildViewById(rootView, id);
      if (messageClear == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_view_page;
      ViewPager messageViewPage = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityCreativeMessageBinding((LinearLayout) rootView, btnLeft, editTv,
          inputSpinner, messageBtn, messageClear, messageInput, messageViewPage, tabLayout, tvShare,
          tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
