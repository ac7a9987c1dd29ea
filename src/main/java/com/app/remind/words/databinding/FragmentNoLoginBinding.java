/*
 * Binds the fragment_no_login layout, whose root is a LinearLayout, to a holder that exposes its
 * one required child, a NoLoginMyScriptPage. inflate builds the tree and passes its root to bind.
 * bind looks up the child by ID and either returns the holder or throws a NullPointerException
 * naming the missing ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.NoLoginMyScriptPage;

public final class FragmentNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoLoginMyScriptPage searchScriptNoContentLayout;

  private FragmentNoLoginBinding(@NonNull LinearLayout rootView,
      @NonNull NoLoginMyScriptPage searchScriptNoContentLayout) {
    this.rootView = rootView;
    this.searchScriptNoContentLayout = searchScriptNoContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. A non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_script_no_content_layout;
      NoLoginMyScriptPage searchScriptNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchScriptNoContentLayout == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind receives a root of another type,
      // even when the child was found.
      return new FragmentNoLoginBinding((LinearLayout) rootView, searchScriptNoContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
