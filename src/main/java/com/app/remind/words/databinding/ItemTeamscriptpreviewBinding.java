/*
 * Binds one item_teamscriptpreview layout, whose LinearLayout root holds a tag FlowLayout and
 * three text views for title, content, and date or length details. inflate produces the view tree
 * and hands it to bind. bind checks each child by ID and throws naming the first one missing. The
 * root is referenced twice, as rootView behind getRoot and as the public rootContainer, and both
 * point to the same LinearLayout object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

public final class ItemTeamscriptpreviewBinding implements ViewBinding {
  /**
   * The same object as rootContainer; this copy is only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTagLayout;

  /**
   * Not found by lookup: bind sets it to the root view itself, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateWordLengths;

  @NonNull
  public final TextView tvTitle;

  private ItemTeamscriptpreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowTagLayout, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvContent, @NonNull TextView tvDateWordLengths, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.rootContainer = rootContainer;
    this.tvContent = tvContent;
    this.tvDateWordLengths = tvDateWordLengths;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_teamscriptpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptpreviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, and id is left unchanged, so this step
      // never triggers the error path; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      TextView tvDateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTeamscriptpreviewBinding((LinearLayout) rootView, flowTagLayout, rootContainer,
          tvContent, tvDateWordLengths, tvTitle);
    }
    // Example: if flowTagLayout and tvContent exist but tvDateWordLengths does not, the message
    // names tvDateWordLengths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
