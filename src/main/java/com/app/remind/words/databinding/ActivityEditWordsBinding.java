/*
 * Wraps the activity_edit_words layout so the activity can reach its views as typed fields.
 * inflate builds the view tree and hands its root to bind. bind looks up five required children by
 * id and passes them, with the root, to the private constructor. Because bind only constructs
 * after every lookup succeeds, each instance holds non-null views, and getRoot gives the view to
 * install as the activity's content.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  private ActivityEditWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabClear,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabClear = fabClear;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root element are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root gets layout params of the parent's type. Attaching
    // is done by hand afterwards so the inflated root, not the parent, is what reaches bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Lookups run in a fixed order and the first absent view ends them. With fabAdd present but
    // fabClear absent, id still holds R.id.fabClear at the break, so the message names fabClear
    // and the last three ids are never searched.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabClear;
      FloatingActionButton fabClear = ViewBindings.findChildViewById(rootView, id);
      if (fabClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityEditWordsBinding((ConstraintLayout) rootView, fabAdd, fabClear,
          recyclerView, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
