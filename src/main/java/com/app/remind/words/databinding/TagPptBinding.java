/*
 * Inflates or wraps the tag_ppt layout and exposes its indicator view and edit text as typed
 * fields. Both inflate overloads funnel into bind, which looks up each required child by ID and
 * throws a NullPointerException naming the first ID it cannot find.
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
import com.valrivio.library.widget.MediumEditText;

public final class TagPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final MediumEditText tvTagName;

  private TagPptBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull MediumEditText tvTagName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_* attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets proper layout parameters; attaching is left to
    // the explicit addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPptBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      MediumEditText tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TagPptBinding((LinearLayout) rootView, indicator, tvTagName);
    }
    // id still holds the lookup that failed, so the message carries the full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
