/*
 * Binds the activity_zhangfen_task_receivers layout to final fields. Its LinearLayout root holds
 * ivEmpty (a DrawableTextView), recyclerView (an IRecyclerView) and two TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the four children in order
 * and throws if any is absent, so a returned binding has no null fields.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityZhangfenTaskReceiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvShangJin;

  /**
   * Called only from bind with views already found. The two TextView parameters share a type, so
   * their order here and in the call must agree.
   */
  private ActivityZhangfenTaskReceiversBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView ivEmpty, @NonNull IRecyclerView recyclerView,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvShangJin) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.tvPeopleCount = tvPeopleCount;
    this.tvShangJin = tvShangJin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhangfenTaskReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhangfenTaskReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root, not the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zhangfen_task_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhangfenTaskReceiversBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress, and a break leaves it naming the first absent view, which
    // the code after the block reports.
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

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout.
      return new ActivityZhangfenTaskReceiversBinding((LinearLayout) rootView, ivEmpty,
          recyclerView, tvPeopleCount, tvShangJin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
