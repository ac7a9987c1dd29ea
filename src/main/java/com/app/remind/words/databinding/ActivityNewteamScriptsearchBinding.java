/*
 * Binds the activity_newteam_scriptsearch layout: an IRecyclerView, a TextView, an EditText and a
 * second LinearLayout, all under a LinearLayout root. inflate and bind work as a pair, inflate
 * producing the tree and bind resolving the four ids, so any instance holds four non-null views
 * plus its root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityNewteamScriptsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout noContentLayout;

  /**
   * Only bind calls this, after all four lookups returned a view.
   */
  private ActivityNewteamScriptsearchBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull TextView cancelTextView,
      @NonNull EditText searchEditText, @NonNull LinearLayout noContentLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancelTextView = cancelTextView;
    this.searchEditText = searchEditText;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewteamScriptsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewteamScriptsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields this layout's root with parent-derived
    // layout params; addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.activity_newteam_scriptsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewteamScriptsearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Searches beneath rootView for R.id.recyclerView and returns it as IRecyclerView. A plain
      // RecyclerView under that id would fail the cast instead of reaching the null check.
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_script_cancel_tv;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.search_script_et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_script_no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      return new ActivityNewteamScriptsearchBinding((LinearLayout) rootView, recyclerView,
          cancelTextView, searchEditText, noContentLayout);
    }
    // Reached only through a break, because the success path returns inside the block. So id here
    // is always the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
