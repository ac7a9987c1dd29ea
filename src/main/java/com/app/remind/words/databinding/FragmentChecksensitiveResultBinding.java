/*
 * Binds the fragment_checksensitive_result layout: a LinearLayout root with a RecyclerView and a
 * TextView. bind resolves both children by id and reports the first missing one by resource name;
 * inflate builds the tree and delegates to bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FragmentChecksensitiveResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id recyclerView and typed as a plain RecyclerView, so any RecyclerView subclass
   * with that id is accepted.
   */
  @NonNull
  public final RecyclerView reboundList;

  @NonNull
  public final TextView tvResultText;

  private FragmentChecksensitiveResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reboundList, @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.reboundList = reboundList;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecksensitiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecksensitiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checksensitive_result, parent, false);
    // A true flag with a null parent would fail at addView, so the parent must be given when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecksensitiveResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    // recyclerView is checked before tvResultText, so when both are absent the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView reboundList = ViewBindings.findChildViewById(rootView, id);
      if (reboundList == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails with ClassCastException.
      return new FragmentChecksensitiveResultBinding((LinearLayout) rootView, reboundList,
          tvResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
