/*
 * Gives typed access to the children of a layout whose root is a LinearLayout: one EditText, four
 * ImageViews and two TextViews. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the seven children in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws, naming the first id that was not found.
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

public final class ActivityDouyinSupplepersonalpageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPersonalPage;

  @NonNull
  public final ImageView ivSample1;

  @NonNull
  public final ImageView ivSample2;

  @NonNull
  public final ImageView ivSample3;

  @NonNull
  public final ImageView ivSample4;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSubmitPersonalPage;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityDouyinSupplepersonalpageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPersonalPage, @NonNull ImageView ivSample1, @NonNull ImageView ivSample2,
      @NonNull ImageView ivSample3, @NonNull ImageView ivSample4, @NonNull TextView tvContact,
      @NonNull TextView tvSubmitPersonalPage) {
    this.rootView = rootView;
    this.edtPersonalPage = edtPersonalPage;
    this.ivSample1 = ivSample1;
    this.ivSample2 = ivSample2;
    this.ivSample3 = ivSample3;
    this.ivSample4 = ivSample4;
    this.tvContact = tvContact;
    this.tvSubmitPersonalPage = tvSubmitPersonalPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinSupplepersonalpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinSupplepersonalpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done on the next lines, so root
    // is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_douyin_supplepersonalpage, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinSupplepersonalpageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The id variable is set before each lookup so that the code after this block knows which one
    // failed. If ivSample3 is missing, the edit text and first two samples are found, the break
    // leaves id at R.id.ivSample3, and that name goes into the message.
    missingId: {
      id = R.id.edtPersonalPage;
      EditText edtPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonalPage == null) {
        break missingId;
      }

      id = R.id.ivSample1;
      ImageView ivSample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSample1 == null) {
        break missingId;
      }

      id = R.id.ivSample2;
      ImageView ivSample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSample2 == null) {
        break missingId;
      }

      id = R.id.ivSample3;
      ImageView ivSample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSample3 == null) {
        break missingId;
      }

      id = R.id.ivSample4;
      ImageView ivSample4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSample4 == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvSubmitPersonalPage;
      TextView tvSubmitPersonalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPersonalPage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a view of another type throws
      // ClassCastException here.
      return new ActivityDouyinSupplepersonalpageBinding((LinearLayout) rootView, edtPersonalPage,
          ivSample1, ivSample2, ivSample3, ivSample4, tvContact, tvSubmitPersonalPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message adds the resource name of the missing id to a fixed prefix and is thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
