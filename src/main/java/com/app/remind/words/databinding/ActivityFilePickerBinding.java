/*
 * Binds the activity_file_picker layout, whose ConstraintLayout root holds an included header, a
 * RecyclerView and a text view. inflate builds the tree and bind resolves the three children. The
 * included header is found as a plain View and handed to IncludeHeaderElement3Binding.bind, so the
 * public includeLayout field is a nested binding rather than a raw view. A missing child ends bind
 * with a NullPointerException naming its id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header; its own fields give access to the header's views.
   */
  @NonNull
  public final IncludeHeaderElement3Binding includeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentPath;

  private ActivityFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeaderElement3Binding includeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCurrentPath) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.recyclerView = recyclerView;
    this.tvCurrentPath = tvCurrentPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the inflated root
    // as the value passed to bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // The included header is checked first, so if it is absent the error names include_layout even
    // when the other two views are also missing.
    missingId: {
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Only a non-null view reaches the nested bind; any failure inside it comes from
      // IncludeHeaderElement3Binding, not from this block.
      IncludeHeaderElement3Binding binding_includeLayout = IncludeHeaderElement3Binding.bind(includeLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentPath;
      TextView tvCurrentPath = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPath == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityFilePickerBinding((ConstraintLayout) rootView, binding_includeLayout,
          recyclerView, tvCurrentPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
