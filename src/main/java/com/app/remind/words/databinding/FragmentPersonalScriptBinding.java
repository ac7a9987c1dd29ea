/*
 * Binds R.layout.fragment_personal_script, holding a LinearLayout and an IRecyclerView as final
 * fields. Its root is a RelativeLayout, so getRoot returns that type and bind casts to it. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentPersonalScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noScriptLayout;

  /**
   * The field is named recyclerView, but bind fills it from R.id.recyclerView_fragment_my_script;
   * the ID, not the field name, decides which view is found.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentPersonalScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noScriptLayout, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.noScriptLayout = noScriptLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_personal_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalScriptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.no_script_layout;
      LinearLayout noScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (noScriptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_fragment_my_script;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any other class fails this cast with a ClassCastException, after both lookups
      // have succeeded.
      return new FragmentPersonalScriptBinding((RelativeLayout) rootView, noScriptLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
