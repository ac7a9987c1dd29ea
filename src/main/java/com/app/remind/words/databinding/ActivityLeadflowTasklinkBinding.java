/*
 * Binds the activity_leadflow_tasklink layout: a LinearLayout root with an EditText for a link,
 * two ShapeMediumTextView actions and a TextView named tvWordLength. inflate builds the tree and
 * passes it to bind, which resolves the four children in order and throws on the first one absent,
 * so every field is non-null once a binding exists.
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
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class ActivityLeadflowTasklinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLink;

  @NonNull
  public final ShapeMediumTextView tvCheckLink;

  @NonNull
  public final ShapeMediumTextView tvSaveLink;

  @NonNull
  public final TextView tvWordLength;

  private ActivityLeadflowTasklinkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLink, @NonNull ShapeMediumTextView tvCheckLink,
      @NonNull ShapeMediumTextView tvSaveLink, @NonNull TextView tvWordLength) {
    this.rootView = rootView;
    this.edtLink = edtLink;
    this.tvCheckLink = tvCheckLink;
    this.tvSaveLink = tvSaveLink;
    this.tvWordLength = tvWordLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadflowTasklinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadflowTasklinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so the binding always wraps the layout
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leadflow_tasklink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadflowTasklinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so after a break it names the failed view; for example, a
    // layout without tvSaveLink exits after the third lookup and reports tvSaveLink.
    missingId: {
      id = R.id.edtLink;
      EditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.tvCheckLink;
      ShapeMediumTextView tvCheckLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLink == null) {
        break missingId;
      }

      id = R.id.tvSaveLink;
      ShapeMediumTextView tvSaveLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLink == null) {
        break missingId;
      }

      id = R.id.tvWordLength;
      TextView tvWordLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLength == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityLeadflowTasklinkBinding((LinearLayout) rootView, edtLink, tvCheckLink,
          tvSaveLink, tvWordLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
