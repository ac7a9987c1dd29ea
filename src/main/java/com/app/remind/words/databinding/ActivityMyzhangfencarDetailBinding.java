/*
 * Binds the activity_myzhangfencar_detail layout into one object of 27 typed, non-null child view
 * references plus its LinearLayout root. Both inflate overloads inflate the layout without
 * attaching it, attach the root by hand when asked, and hand it to bind. bind is the only path to
 * the private constructor. It checks the ids one after another in declaration order and throws a
 * NullPointerException naming the first one missing, so a binding object exists only when every
 * required view was found.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityMyzhangfencarDetailBinding implements ViewBinding {
  /**
   * The root handed to bind. It is cast to LinearLayout only after all child lookups succeed, so a
   * root of another class fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required to be a CircleImageView; the generic lookup result is cast to this type at the
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  /**
   * A ShapeLinearLayout bound separately from rvAvatarList, so the layout must contain both ids
   * for bind to succeed.
   */
  @NonNull
  public final ShapeLinearLayout llAvatarList;

  @NonNull
  public final LinearLayout llBottomOperate;

  /**
   * pb30Day and pbFocus are plain ProgressBar views. They are checked fourth and fifth, before any
   * text view.
   */
  @NonNull
  public final ProgressBar pb30Day;

  @NonNull
  public final ProgressBar pbFocus;

  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final TextView tv30DayPassProgress;

  @NonNull
  public final TextView tvBaoMingDate;

  @NonNull
  public final TextView tvBaoMingYaoqiu;

  @NonNull
  public final ShapeTextView tvBottomLargeButton;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final TextView tvFocusProgress;

  @NonNull
  public final MediumTextView tvHasFaFang;

  @NonNull
  public final MediumTextView tvKeTuiShangjin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final ShapeMediumTextView tvPublishNewTask;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvTaskNo;

  /**
   * Here the id is typed MediumTextView, while the lead-flow task detail binding types its
   * tvTaskTitle as TextView. Each layout must declare the class its own binding expects, or the
   * cast in bind fails.
   */
  @NonNull
  public final MediumTextView tvTaskTitle;

  @NonNull
  public final ShapeMediumTextView tvTerminateTask;

  @NonNull
  public final TextView tvViewReceiver;

  @NonNull
  public final TextView tvViewVideoCourse;

  @NonNull
  public final MediumTextView tvWaitFaFang;

  @NonNull
  public final TextView tvZhongYaoTixing;

  @NonNull
  public final MediumTextView tvZongShangJin;

  /**
   * Stores the 27 views and the root without checks; bind has already guaranteed that none is null
   * and passes them in field order.
   */
  private ActivityMyzhangfencarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ShapeLinearLayout llAvatarList,
      @NonNull LinearLayout llBottomOperate, @NonNull ProgressBar pb30Day,
      @NonNull ProgressBar pbFocus, @NonNull RecyclerView rvAvatarList,
      @NonNull TextView tv30DayPassProgress, @NonNull TextView tvBaoMingDate,
      @NonNull TextView tvBaoMingYaoqiu, @NonNull ShapeTextView tvBottomLargeButton,
      @NonNull TextView tvEllipsis, @NonNull TextView tvFocusProgress,
      @NonNull MediumTextView tvHasFaFang, @NonNull MediumTextView tvKeTuiShangjin,
      @NonNull TextView tvMore, @NonNull TextView tvNickName, @NonNull TextView tvPublishDate,
      @NonNull ShapeMediumTextView tvPublishNewTask, @NonNull TextView tvShangJin,
      @NonNull TextView tvTaskNo, @NonNull MediumTextView tvTaskTitle,
      @NonNull ShapeMediumTextView tvTerminateTask, @NonNull TextView tvViewReceiver,
      @NonNull TextView tvViewVideoCourse, @NonNull MediumTextView tvWaitFaFang,
      @NonNull TextView tvZhongYaoTixing, @NonNull MediumTextView tvZongShangJin) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.llAvatarList = llAvatarList;
    this.llBottomOperate = llBottomOperate;
    this.pb30Day = pb30Day;
    this.pbFocus = pbFocus;
    this.rvAvatarList = rvAvatarList;
    this.tv30DayPassProgress = tv30DayPassProgress;
    this.tvBaoMingDate = tvBaoMingDate;
    this.tvBaoMingYaoqiu = tvBaoMingYaoqiu;
    this.tvBottomLargeButton = tvBottomLargeButton;
    this.tvEllipsis = tvEllipsis;
    this.tvFocusProgress = tvFocusProgress;
    this.tvHasFaFang = tvHasFaFang;
    this.tvKeTuiShangjin = tvKeTuiShangjin;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishNewTask = tvPublishNewTask;
    this.tvShangJin = tvShangJin;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTerminateTask = tvTerminateTask;
    this.tvViewReceiver = tvViewReceiver;
    this.tvViewVideoCourse = tvViewVideoCourse;
    this.tvWaitFaFang = tvWaitFaFang;
    this.tvZhongYaoTixing = tvZhongYaoTixing;
    this.tvZongShangJin = tvZongShangJin;
  }

  /**
   * Returns the LinearLayout given to bind. After inflate with attachToParent true, this is the
   * child added to the parent, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root keeps only the layout parameters it can
   * get without a container.
   */
  @NonNull
  public static ActivityMyzhangfencarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyzhangfencarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself. The parent
    // argument still lets the inflater give that root suitable LayoutParams.
    View root = inflater.inflate(R.layout.activity_myzhangfencar_detail, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the root is already in the
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityMyzhangfencarDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The labelled block acts as a forward exit: every failed lookup breaks out of it, and the
    // only other exit is the return at its end.
    missingId: {
      // Setting id before each search means the value left after a break always matches the lookup
      // that failed.
      id = R.id.cvAvatar;
      // findChildViewById searches the descendants of rootView and not rootView itself. A matching
      // id on the root view alone would count as missing.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatarList;
      ShapeLinearLayout llAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarList == null) {
        break missingId;
      }

      id = R.id.llBottomOperate;
      LinearLayout llBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperate == null) {
        break missingId;
      }

      id = R.id.pb30Day;
      ProgressBar pb30Day = ViewBindings.findChildViewById(rootView, id);
      if (pb30Day == null) {
        break missingId;
      }

      id = R.id.pbFocus;
      ProgressBar pbFocus = ViewBindings.findChildViewById(rootView, id);
      if (pbFocus == null) {
        break missingId;
      }

      id = R.id.rvAvatarList;
      RecyclerView rvAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarList == null) {
        break missingId;
      }

      // Names starting with a digit after the prefix, such as tv30DayPassProgress, are ordinary
      // ids here and follow the same check as the rest.
      id = R.id.tv30DayPassProgress;
      TextView tv30DayPassProgress = ViewBindings.findChildViewById(rootView, id);
      if (tv30DayPassProgress == null) {
        break missingId;
      }

      id = R.id.tvBaoMingDate;
      TextView tvBaoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingDate == null) {
        break missingId;
      }

      id = R.id.tvBaoMingYaoqiu;
      TextView tvBaoMingYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingYaoqiu == null) {
        break missingId;
      }

      id = R.id.tvBottomLargeButton;
      ShapeTextView tvBottomLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLargeButton == null) {
        break missingId;
      }

      id = R.id.tvEllipsis;
      TextView tvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsis == null) {
        break missingId;
      }

      id = R.id.tvFocusProgress;
      TextView tvFocusProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusProgress == null) {
        break missingId;
      }

      id = R.id.tvHasFaFang;
      MediumTextView tvHasFaFang = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFaFang == null) {
        break missingId;
      }

      id = R.id.tvKeTuiShangjin;
      MediumTextView tvKeTuiShangjin = ViewBindings.findChildViewById(rootView, id);
      if (tvKeTuiShangjin == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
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

      id = R.id.tvTaskNo;
      TextView tvTaskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNo == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      MediumTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvViewVideoCourse;
      TextView tvViewVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVideoCourse == null) {
        break missingId;
      }

      id = R.id.tvWaitFaFang;
      MediumTextView tvWaitFaFang = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFaFang == null) {
        break missingId;
      }

      id = R.id.tvZhongYaoTixing;
      TextView tvZhongYaoTixing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongYaoTixing == null) {
        break missingId;
      }

      id = R.id.tvZongShangJin;
      MediumTextView tvZongShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvZongShangJin == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The root cast happens here, after
      // every child check.
      return new ActivityMyzhangfencarDetailBinding((LinearLayout) rootView, cvAvatar,
          llAvatarList, llBottomOperate, pb30Day, pbFocus, rvAvatarList, tv30DayPassProgress,
          tvBaoMingDate, tvBaoMingYaoqiu, tvBottomLargeButton, tvEllipsis, tvFocusProgress,
          tvHasFaFang, tvKeTuiShangjin, tvMore, tvNickName, tvPublishDate, tvPublishNewTask,
          tvShangJin, tvTaskNo, tvTaskTitle, tvTerminateTask, tvViewReceiver, tvViewVideoCourse,
          tvWaitFaFang, tvZhongYaoTixing, tvZongShangJin);
    }
    // Example: if only tvWaitFaFang is absent, the first 24 lookups succeed and the 25th breaks.
    // getResourceName then returns a package:id/tvWaitFaFang style name for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: a layout missing both tvMore and tvNickName names tvMore,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
