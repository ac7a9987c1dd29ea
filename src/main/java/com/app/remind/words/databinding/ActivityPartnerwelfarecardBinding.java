/*
 * Binds the activity_partnerwelfarecard layout to typed references for six child views under a
 * LinearLayout root: an IRecyclerView, four TextViews and a DrawableTextView. inflate builds the
 * tree from that layout and passes the root to bind. bind can also be called directly on a root
 * inflated elsewhere. It checks the views one by one and throws on the first one missing, so a
 * returned instance always holds all six.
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

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityPartnerwelfarecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final DrawableTextView questionText;

  @NonNull
  public final TextView viewCardText;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ActivityPartnerwelfarecardBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull TextView countText,
      @NonNull TextView emptyText, @NonNull TextView introText,
      @NonNull DrawableTextView questionText, @NonNull TextView viewCardText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.emptyText = emptyText;
    this.introText = introText;
    this.questionText = questionText;
    this.viewCardText = viewCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerwelfarecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerwelfarecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned View is the layout root, not the parent. When
    // attachToParent is true, the root is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partnerwelfarecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerwelfarecardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from R.id.recyclerView first to R.id.tvViewCard last. The first
    // null exits the block with id still holding that view's ID.
    missingId: {
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      // Typed as DrawableTextView, so the view at R.id.tvQuestion must be that class or a
      // subclass, or bind throws ClassCastException.
      DrawableTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvViewCard;
      TextView viewCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewCardText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPartnerwelfarecardBinding((LinearLayout) rootView, recyclerView, countText,
          emptyText, introText, questionText, viewCardText);
    }
    // For example, with tvIntro absent, the first three lookups pass and the fourth breaks out, so
    // the exception carries the resource name of R.id.tvIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
