/*
 * Binds the views of the activity_zhangfen_task_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or call bind directly on a root they already hold.
 * bind resolves the 27 child ids in a fixed order. The private constructor runs only after all of
 * them are found, so every public field of a returned binding is non-null. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActivityZhangfenTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is never null,
   * because bind will not build a binding while any of them is missing.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivDouYinProtocol;

  /**
   * Declared types must match the views in the layout. findChildViewById is generic, so a view of
   * an incompatible class under this id fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final ShapeLinearLayout llAvatarList;

  @NonNull
  public final LinearLayout llBottomOperate;

  @NonNull
  public final LinearLayout llMyBaoMing;

  @NonNull
  public final LinearLayout llMyBaoMingGroup;

  @NonNull
  public final ShapeLinearLayout llProtocol;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAvatarList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBaoMingDate;

  @NonNull
  public final TextView tvBaoMingStatus;

  @NonNull
  public final TextView tvBaoMingYaoqiu;

  @NonNull
  public final ShapeMediumTextView tvBaoming;

  @NonNull
  public final ShapeTextView tvBottomLargeButton;

  @NonNull
  public final MediumTextView tvCarTitle;

  @NonNull
  public final TextView tvDouYinProtocol;

  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvViewVideoCourse;

  @NonNull
  public final ShapeMediumTextView tvZhangFen;

  @NonNull
  public final TextView tvZhongYaoTixing;

  @NonNull
  public final TextView tvZongShangJin;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references as given
   * with no checks of its own. Argument order must match the call in bind: many parameters share
   * the TextView type, so a swap would still compile but wire the wrong views.
   */
  private ActivityZhangfenTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView ivDouYinProtocol,
      @NonNull ShapeLinearLayout llAvatarList, @NonNull LinearLayout llBottomOperate,
      @NonNull LinearLayout llMyBaoMing, @NonNull LinearLayout llMyBaoMingGroup,
      @NonNull ShapeLinearLayout llProtocol, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAvatarList, @NonNull ScrollView scrollView,
      @NonNull TextView tvBaoMingDate, @NonNull TextView tvBaoMingStatus,
      @NonNull TextView tvBaoMingYaoqiu, @NonNull ShapeMediumTextView tvBaoming,
      @NonNull ShapeTextView tvBottomLargeButton, @NonNull MediumTextView tvCarTitle,
      @NonNull TextView tvDouYinProtocol, @NonNull TextView tvEllipsis, @NonNull TextView tvMore,
      @NonNull TextView tvNickName, @NonNull TextView tvProgress, @NonNull TextView tvPublishDate,
      @NonNull TextView tvShangJin, @NonNull TextView tvViewVideoCourse,
      @NonNull ShapeMediumTextView tvZhangFen, @NonNull TextView tvZhongYaoTixing,
      @NonNull TextView tvZongShangJin) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivDouYinProtocol = ivDouYinProtocol;
    this.llAvatarList = llAvatarList;
    this.llBottomOperate = llBottomOperate;
    this.llMyBaoMing = llMyBaoMing;
    this.llMyBaoMingGroup = llMyBaoMingGroup;
    this.llProtocol = llProtocol;
    this.progressBar = progressBar;
    this.rvAvatarList = rvAvatarList;
    this.scrollView = scrollView;
    this.tvBaoMingDate = tvBaoMingDate;
    this.tvBaoMingStatus = tvBaoMingStatus;
    this.tvBaoMingYaoqiu = tvBaoMingYaoqiu;
    this.tvBaoming = tvBaoming;
    this.tvBottomLargeButton = tvBottomLargeButton;
    this.tvCarTitle = tvCarTitle;
    this.tvDouYinProtocol = tvDouYinProtocol;
    this.tvEllipsis = tvEllipsis;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvProgress = tvProgress;
    this.tvPublishDate = tvPublishDate;
    this.tvShangJin = tvShangJin;
    this.tvViewVideoCourse = tvViewVideoCourse;
    this.tvZhangFen = tvZhangFen;
    this.tvZhongYaoTixing = tvZhongYaoTixing;
    this.tvZongShangJin = tvZongShangJin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhangfenTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and without layout params from any
    // container, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhangfenTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attaching is done separately with
    // addView, so the value handed to bind is always the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_zhangfen_task_detail, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException. The root is added before bind runs, so if bind throws, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. The root has to be a LinearLayout containing every required
   * id somewhere beneath it.
   */
  @NonNull
  public static ActivityZhangfenTaskDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failing lookup breaks out of this block with id still holding the id that was not
    // found, and reaching the return means all were found. Lookup order decides which id is
    // reported when several are missing: if both cvAvatar and tvMore are absent, only cvAvatar is
    // named.
    missingId: {
      id = R.id.cvAvatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing under it carries the id.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivDouYinProtocol;
      ImageView ivDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivDouYinProtocol == null) {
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

      id = R.id.llMyBaoMing;
      LinearLayout llMyBaoMing = ViewBindings.findChildViewById(rootView, id);
      if (llMyBaoMing == null) {
        break missingId;
      }

      id = R.id.llMyBaoMingGroup;
      LinearLayout llMyBaoMingGroup = ViewBindings.findChildViewById(rootView, id);
      if (llMyBaoMingGroup == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      ShapeLinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBaoMingDate;
      TextView tvBaoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingDate == null) {
        break missingId;
      }

      id = R.id.tvBaoMingStatus;
      TextView tvBaoMingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingStatus == null) {
        break missingId;
      }

      id = R.id.tvBaoMingYaoqiu;
      TextView tvBaoMingYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingYaoqiu == null) {
        break missingId;
      }

      id = R.id.tvBaoming;
      ShapeMediumTextView tvBaoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tvBottomLargeButton;
      ShapeTextView tvBottomLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLargeButton == null) {
        break missingId;
      }

      id = R.id.tvCarTitle;
      MediumTextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvDouYinProtocol;
      TextView tvDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.tvEllipsis;
      TextView tvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsis == null) {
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

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      id = R.id.tvViewVideoCourse;
      TextView tvViewVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVideoCourse == null) {
        break missingId;
      }

      id = R.id.tvZhangFen;
      ShapeMediumTextView tvZhangFen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangFen == null) {
        break missingId;
      }

      id = R.id.tvZhongYaoTixing;
      TextView tvZhongYaoTixing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongYaoTixing == null) {
        break missingId;
      }

      id = R.id.tvZongShangJin;
      TextView tvZongShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvZongShangJin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, even when
      // every child was found.
      return new ActivityZhangfenTaskDetailBinding((LinearLayout) rootView, cvAvatar, ivDouYinProtocol,
          llAvatarList, llBottomOperate, llMyBaoMing, llMyBaoMingGroup, llProtocol, progressBar,
          rvAvatarList, scrollView, tvBaoMingDate, tvBaoMingStatus, tvBaoMingYaoqiu, tvBaoming,
          tvBottomLargeButton, tvCarTitle, tvDouYinProtocol, tvEllipsis, tvMore, tvNickName,
          tvProgress, tvPublishDate, tvShangJin, tvViewVideoCourse, tvZhangFen, tvZhongYaoTixing,
          tvZongShangJin);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, such as
    // package:id/tvMore, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
