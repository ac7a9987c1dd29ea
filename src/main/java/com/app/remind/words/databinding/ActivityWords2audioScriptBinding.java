/*
 * Binds the activity_words2audio_script layout: a LinearLayout root holding a LinearLayout and an
 * IRecyclerView from the valrivio widget library. inflate hands the tree to bind, and bind checks
 * both ids before building the object, so neither field is ever null.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityWords2audioScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noScriptLayout;

  /**
   * The field name is the camel-cased form of the id recyclerView_fragment_my_script, so searching
   * the layout XML for the field name finds nothing; search by the id instead.
   */
  @NonNull
  public final IRecyclerView recyclerViewFragmentMyScript;

  private ActivityWords2audioScriptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noScriptLayout,
      @NonNull IRecyclerView recyclerViewFragmentMyScript) {
    this.rootView = rootView;
    this.noScriptLayout = noScriptLayout;
    this.recyclerViewFragmentMyScript = recyclerViewFragmentMyScript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWords2audioScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWords2audioScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_words2audio_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWords2audioScriptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // no_script_layout is checked first, so if both views are absent the exception names it
      // rather than the recycler id.
      id = R.id.no_script_layout;
      LinearLayout noScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (noScriptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_fragment_my_script;
      IRecyclerView recyclerViewFragmentMyScript = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentMyScript == null) {
        break missingId;
      }

      return new ActivityWords2audioScriptBinding((LinearLayout) rootView, noScriptLayout,
          recyclerViewFragmentMyScript);
    }
    // getResourceName yields the full resource name, so the message ends with id/no_script_layout
    // or id/recyclerView_fragment_my_script.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
