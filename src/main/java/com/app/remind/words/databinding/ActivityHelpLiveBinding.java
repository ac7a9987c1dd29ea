/*
 * Gives typed access to the activity_help_live layout: a Button, a TagGroupLayout, a TextView, an
 * EditText, a nested LinearLayout and a ScrollView under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which resolves the six children by id in declaration order. The
 * binding is constructed only when all six exist. A missing child stops binding with a
 * NullPointerException naming that view's resource, so a returned instance never holds a null
 * field.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.nurmemet.library.TagGroupLayout;

public final class ActivityHelpLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button helpLiveBtn;

  /**
   * Typed as the app's own TagGroupLayout, so the layout must use that class for
   * help_live_common_words_tgl or the lookup's cast throws.
   */
  @NonNull
  public final TagGroupLayout helpLiveCommonWordsTgl;

  @NonNull
  public final TextView helpLiveErrTv;

  @NonNull
  public final EditText helpLiveEt;

  @NonNull
  public final LinearLayout helpLiveNoNetworkLayout;

  @NonNull
  public final ScrollView helpLiveSv;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded; same-typed
   * neighbours are absent here, but argument order must still match bind's call.
   */
  private ActivityHelpLiveBinding(@NonNull LinearLayout rootView, @NonNull Button helpLiveBtn,
      @NonNull TagGroupLayout helpLiveCommonWordsTgl, @NonNull TextView helpLiveErrTv,
      @NonNull EditText helpLiveEt, @NonNull LinearLayout helpLiveNoNetworkLayout,
      @NonNull ScrollView helpLiveSv) {
    this.rootView = rootView;
    this.helpLiveBtn = helpLiveBtn;
    this.helpLiveCommonWordsTgl = helpLiveCommonWordsTgl;
    this.helpLiveErrTv = helpLiveErrTv;
    this.helpLiveEt = helpLiveEt;
    this.helpLiveNoNetworkLayout = helpLiveNoNetworkLayout;
    this.helpLiveSv = helpLiveSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is this layout's root; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_help_live, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpLiveBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found.
    int id;
    // Each id is set before its lookup so that, on a break, the code after the block reports that
    // id. With help_live_et absent, the search ends there and the last two views are never looked
    // up.
    missingId: {
      id = R.id.help_live_btn;
      Button helpLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveBtn == null) {
        break missingId;
      }

      id = R.id.help_live_common_words_tgl;
      TagGroupLayout helpLiveCommonWordsTgl = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveCommonWordsTgl == null) {
        break missingId;
      }

      id = R.id.help_live_err_tv;
      TextView helpLiveErrTv = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveErrTv == null) {
        break missingId;
      }

      id = R.id.help_live_et;
      EditText helpLiveEt = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveEt == null) {
        break missingId;
      }

      id = R.id.help_live_no_network_layout;
      LinearLayout helpLiveNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveNoNetworkLayout == null) {
        break missingId;
      }

      id = R.id.help_live_sv;
      ScrollView helpLiveSv = ViewBindings.findChildViewById(rootView, id);
      if (helpLiveSv == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a LinearLayout or the cast throws.
      return new ActivityHelpLiveBinding((LinearLayout) rootView, helpLiveBtn,
          helpLiveCommonWordsTgl, helpLiveErrTv, helpLiveEt, helpLiveNoNetworkLayout, helpLiveSv);
    }
    // getResourceName gives the package-qualified name used in the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
