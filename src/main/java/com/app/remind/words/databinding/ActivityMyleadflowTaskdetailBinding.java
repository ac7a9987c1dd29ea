/*
 * Binds the views of the activity_myleadflow_taskdetail layout into one object holding typed,
 * non-null references. Callers start from either inflate method, or from bind when they already
 * have the inflated view, and both inflate paths end in bind. bind looks up the 19 required child
 * ids in a fixed order. It then either builds the object through the private constructor or throws
 * on the first id it cannot find. Nothing is shared between instances: each call gives a new
 * binding whose fields point into the single view tree it was handed.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Instances come only from bind, so each public field is assigned once, is non-null and refers to
 * a view inside the tree returned by getRoot.
 */
public final class ActivityMyleadflowTaskdetailBinding implements ViewBinding {
  /**
   * The inflated top-level view itself. bind casts it to LinearLayout, so a layout whose root is
   * another class fails with ClassCastException only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaoMingStatus;

  @NonNull
  public final LinearLayout llBottomOperate;

  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final TextView tvBaoMingDate;

  /**
   * Typed as DrawableTextView, so the view carrying this id must be of that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final DrawableTextView tvBaomingBalanceCount;

  @NonNull
  public final ShapeTextView tvBottomLargeButton;

  @NonNull
  public final TextView tvHasBaoMingCount;

  @NonNull
  public final TextView tvPackHasUsed;

  @NonNull
  public final TextView tvPackShangJin;

  @NonNull
  public final TextView tvPackValidLeadFlow;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final ShapeMediumTextView tvPublishNewTask;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ShapeMediumTextView tvTerminateTask;

  @NonNull
  public final TextView tvViewReceiver;

  @NonNull
  public final TextView tvZongShangJin;

  /**
   * Only stores references; all lookup and checking happens in bind, which passes the views in the
   * same order as the fields are declared.
   */
  private ActivityMyleadflowTaskdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaoMingStatus, @NonNull LinearLayout llBottomOperate,
      @NonNull RecyclerView rvAvatarList, @NonNull TextView tvBaoMingDate,
      @NonNull DrawableTextView tvBaomingBalanceCount,
      @NonNull ShapeTextView tvBottomLargeButton, @NonNull TextView tvHasBaoMingCount,
      @NonNull TextView tvPackHasUsed, @NonNull TextView tvPackShangJin,
      @NonNull TextView tvPackValidLeadFlow, @NonNull TextView tvPublishDate,
      @NonNull ShapeMediumTextView tvPublishNewTask, @NonNull TextView tvShangJin,
      @NonNull TextView tvStartDate, @NonNull TextView tvTaskNo, @NonNull TextView tvTaskTitle,
      @NonNull ShapeMediumTextView tvTerminateTask, @NonNull TextView tvViewReceiver,
      @NonNull TextView tvZongShangJin) {
    this.rootView = rootView;
    this.ivBaoMingStatus = ivBaoMingStatus;
    this.llBottomOperate = llBottomOperate;
    this.rvAvatarList = rvAvatarList;
    this.tvBaoMingDate = tvBaoMingDate;
    this.tvBaomingBalanceCount = tvBaomingBalanceCount;
    this.tvBottomLargeButton = tvBottomLargeButton;
    this.tvHasBaoMingCount = tvHasBaoMingCount;
    this.tvPackHasUsed = tvPackHasUsed;
    this.tvPackShangJin = tvPackShangJin;
    this.tvPackValidLeadFlow = tvPackValidLeadFlow;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishNewTask = tvPublishNewTask;
    this.tvShangJin = tvShangJin;
    this.tvStartDate = tvStartDate;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTerminateTask = tvTerminateTask;
    this.tvViewReceiver = tvViewReceiver;
    this.tvZongShangJin = tvZongShangJin;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to give to setContentView
   * or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no LayoutParams from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityMyleadflowTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyleadflowTaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always left false here and done by hand below, so root is the layout's own view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_myleadflow_taskdetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyleadflowTaskdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup assigns id before searching, so after a break id holds exactly the id that
    // failed. The block ends in a return, so the code after it runs only through a break.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      id = R.id.ivBaoMingStatus;
      ImageView ivBaoMingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBaoMingStatus == null) {
        break missingId;
      }

      id = R.id.llBottomOperate;
      LinearLayout llBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperate == null) {
        break missingId;
      }

      id = R.id.rvAvatarList;
      RecyclerView rvAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarList == null) {
        break missingId;
      }

      id = R.id.tvBaoMingDate;
      TextView tvBaoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingDate == null) {
        break missingId;
      }

      id = R.id.tvBaomingBalanceCount;
      DrawableTextView tvBaomingBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBaomingBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBottomLargeButton;
      ShapeTextView tvBottomLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLargeButton == null) {
        break missingId;
      }

      id = R.id.tvHasBaoMingCount;
      TextView tvHasBaoMingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBaoMingCount == null) {
        break missingId;
      }

      id = R.id.tvPackHasUsed;
      TextView tvPackHasUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPackHasUsed == null) {
        break missingId;
      }

      id = R.id.tvPackShangJin;
      TextView tvPackShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvPackShangJin == null) {
        break missingId;
      }

      id = R.id.tvPackValidLeadFlow;
      TextView tvPackValidLeadFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPackValidLeadFlow == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvPublishNewTask;
      ShapeMediumTextView tvPublishNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishNewTask == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTaskNo;
      TextView tvTaskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNo == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTerminateTask;
      ShapeMediumTextView tvTerminateTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminateTask == null) {
        break missingId;
      }

      id = R.id.tvViewReceiver;
      TextView tvViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReceiver == null) {
        break missingId;
      }

      id = R.id.tvZongShangJin;
      TextView tvZongShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvZongShangJin == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null views.
      return new ActivityMyleadflowTaskdetailBinding((LinearLayout) rootView, ivBaoMingStatus,
          llBottomOperate, rvAvatarList, tvBaoMingDate, tvBaomingBalanceCount,
          tvBottomLargeButton, tvHasBaoMingCount, tvPackHasUsed, tvPackShangJin,
          tvPackValidLeadFlow, tvPublishDate, tvPublishNewTask, tvShangJin, tvStartDate, tvTaskNo,
          tvTaskTitle, tvTerminateTask, tvViewReceiver, tvZongShangJin);
    }
    // Example: if the layout lacks tvPackShangJin, the first eight lookups succeed and the ninth
    // breaks with id = R.id.tvPackShangJin. getResourceName turns that id into a
    // package:id/tvPackShangJin style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, and no binding is ever
    // returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
