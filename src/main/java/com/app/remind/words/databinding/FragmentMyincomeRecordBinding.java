/*
 * Wraps the fragment_myincome_record layout, a LinearLayout root holding an empty-state view and a
 * list, in typed fields. inflate inflates the layout and hands it to bind. bind looks up ivEmpty
 * then recyclerView and creates the instance only when both exist, otherwise it throws naming the
 * missing id.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentMyincomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentMyincomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView ivEmpty, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyincomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyincomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params; a true attachToParent
    // then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myincome_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyincomeRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on that view, skipping the return
    // below.
    missingId: {
      id = R.id.ivEmpty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; another root class throws
      // ClassCastException.
      return new FragmentMyincomeRecordBinding((LinearLayout) rootView, ivEmpty, recyclerView);
    }
    // getResourceName turns the failing id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
