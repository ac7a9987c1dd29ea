/*
 * Binds the item_leadflow_task layout, a LinearLayout root containing two inner LinearLayouts, a
 * ProgressBar, a RecyclerView, plain TextViews, and ShapeTextView and MediumTextView text views
 * from an external widget library. inflate builds the tree and hands it to bind, which performs
 * eleven ID lookups in field order and constructs the binding only when all succeed. The binding
 * gives callers direct typed access to each view; it sets none of their content, adapters or
 * progress values.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemLeadflowTaskBinding implements ViewBinding {
@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvAvatarList is only located here; no layout manager or adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvHasFaFang;

  @NonNull
  public final ShapeTextView tvIsMine;

  @NonNull
  public final ShapeTextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MediumTextView tvTaskTitle;

  private ItemLeadflowTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAvatarList,
      @NonNull TextView tvDeadline, @NonNull TextView tvHasFaFang, @NonNull ShapeTextView tvIsMine,
      @NonNull ShapeTextView tvOperate, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull MediumTextView tvTaskTitle) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rvAvatarList = rvAvatarList;
    this.tvDeadline = tvDeadline;
    this.tvHasFaFang = tvHasFaFang;
    this.tvIsMine = tvIsMine;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadflowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadflowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_leadflow_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadflowTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the ID of the view
    // just found missing.
    missingId: {
      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAvatarList;
      RecyclerView rvAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarList == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvHasFaFang;
      TextView tvHasFaFang = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFaFang == null) {
        break missingId;
      }

      // tvIsMine and tvOperate are both ShapeTextView; if the view under either ID is of another
      // class, the assignment throws ClassCastException instead of breaking out.
      id = R.id.tvIsMine;
      ShapeTextView tvIsMine = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMine == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      ShapeTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      MediumTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded to reach this point; the root cast needs a LinearLayout
      // root element.
      return new ItemLeadflowTaskBinding((LinearLayout) rootView, llProgress, llTitle, progressBar,
          rvAvatarList, tvDeadline, tvHasFaFang, tvIsMine, tvOperate, tvPrice, tvStatus,
          tvTaskTitle);
    }
    // For example, if every view up to tvPrice exists but tvStatus does not, id is R.id.tvStatus
    // here and the exception message names that resource, with tvTaskTitle never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
