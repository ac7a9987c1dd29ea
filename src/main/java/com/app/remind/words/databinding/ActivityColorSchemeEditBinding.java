/*
 * Binds the activity_color_scheme_edit layout, whose LinearLayout root holds a RoundTextView, a
 * RecyclerView, a Toolbar and a plain View, all exposed as final public fields. Both inflate
 * overloads end in bind. bind resolves the four children by id and either returns a new binding or
 * throws, naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityColorSchemeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so a widget of any class carrying the viewBackground id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Called only from bind once all four views are found, so every argument is non-null.
   */
  private ActivityColorSchemeEditBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnSave, @NonNull RecyclerView rvColors, @NonNull Toolbar toolbar,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvColors = rvColors;
    this.toolbar = toolbar;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorSchemeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorSchemeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false; the flag is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_color_scheme_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorSchemeEditBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run btnSave, rvColors, toolbar, viewBackground in that order. If toolbar is missing,
    // id equals R.id.toolbar at the break, viewBackground is never searched, and the message names
    // toolbar.
    missingId: {
      id = R.id.btnSave;
      RoundTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityColorSchemeEditBinding((LinearLayout) rootView, btnSave, rvColors, toolbar,
          viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
