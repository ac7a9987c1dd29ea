/*
 * Binds the dialog_open_company_member layout: a LinearLayout root with a close image and three
 * text views. The field names are shorter than the ids they are bound to, so bind maps each
 * dialog_open_company_member_* id onto a field. The binding is returned only if all four views
 * exist, and otherwise bind throws.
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

public final class DialogOpenCompanyMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.dialog_open_company_member_btn, so a search for an id named btn in the layout
   * will not find it.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private DialogOpenCompanyMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView closeIcon, @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_company_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCompanyMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Each lookup uses the long prefixed id while the local and the field use the short name; an
      // exception message therefore shows the prefixed name, such as
      // dialog_open_company_member_close_iv for closeIcon.
      id = R.id.dialog_open_company_member_btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.dialog_open_company_member_close_iv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_open_company_member_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_open_company_member_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow lookup order: btn, closeIcon, contentText, titleText.
      return new DialogOpenCompanyMemberBinding((LinearLayout) rootView, btn, closeIcon,
          contentText, titleText);
    }
    // The id is resolved to its full name, which is the prefixed layout id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
