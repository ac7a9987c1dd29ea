/*
 * Wraps a task row layout whose root is a LinearLayout and exposes twelve child views (avatar,
 * reward block, deadline, status, operate view, divider and several texts) as final public fields.
 * `inflate` builds the row from its resource and passes it to `bind`. `bind` resolves the ids one
 * by one in a fixed order and either returns a fully populated holder or throws, naming the first
 * id it could not find. A caller can keep the holder and write to the fields directly without
 * repeating lookups.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemDouyinzhangfenTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Found under id `llShangjin`. `bind` checks only that some descendant has this id, not where it
   * sits in the tree.
   */
  @NonNull
  public final LinearLayout shangjinLayout;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final MediumTextView hasProvided;

  @NonNull
  public final ShapeTextView isMineTag;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ShapeTextView operate;

  @NonNull
  public final MediumTextView shangJin;

  @NonNull
  public final TextView status;

  @NonNull
  public final MediumTextView taskTitle;

  @NonNull
  public final MediumTextView totalShangJin;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order matches the lookup order in `bind`, not any grouping by type. Several
   * neighbours share a type (TextView, MediumTextView, ShapeTextView), so swapped arguments would
   * still compile and silently put views in the wrong fields.
   */
  private ItemDouyinzhangfenTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout shangjinLayout,
      @NonNull TextView deadline, @NonNull MediumTextView hasProvided,
      @NonNull ShapeTextView isMineTag, @NonNull TextView nickName, @NonNull ShapeTextView operate,
      @NonNull MediumTextView shangJin, @NonNull TextView status,
      @NonNull MediumTextView taskTitle, @NonNull MediumTextView totalShangJin,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.shangjinLayout = shangjinLayout;
    this.deadline = deadline;
    this.hasProvided = hasProvided;
    this.isMineTag = isMineTag;
    this.nickName = nickName;
    this.operate = operate;
    this.shangJin = shangJin;
    this.status = status;
    this.taskTitle = taskTitle;
    this.totalShangJin = totalShangJin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinzhangfenTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouyinzhangfenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is first built detached. With `attachToParent` set, it is then added at the end of
    // the parent's children by `addView`.
    View root = inflater.inflate(R.layout.item_douyinzhangfen_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinzhangfenTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.llShangjin;
      LinearLayout shangjinLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangjinLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks `tvDeadline`, `avatar` and `shangjinLayout` are found, `id`
      // becomes `tvDeadline`, and the null check breaks out, so the exception names `tvDeadline`.
      // The nine later ids are never looked up, so only the first missing one is reported.
      id = R.id.tvDeadline;
      TextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.tvHasProvided;
      MediumTextView hasProvided = ViewBindings.findChildViewById(rootView, id);
      if (hasProvided == null) {
        break missingId;
      }

      id = R.id.tvIsMine;
      ShapeTextView isMineTag = ViewBindings.findChildViewById(rootView, id);
      if (isMineTag == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      ShapeTextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      MediumTextView shangJin = ViewBindings.findChildViewById(rootView, id);
      if (shangJin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      MediumTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvZongShangJin;
      MediumTextView totalShangJin = ViewBindings.findChildViewById(rootView, id);
      if (totalShangJin == null) {
        break missingId;
      }

      // `viewDivider` is fetched as a plain View, so a view of any type with this id satisfies the
      // check.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all twelve
      // lookups succeed.
      return new ItemDouyinzhangfenTaskBinding((LinearLayout) rootView, avatar, shangjinLayout,
          deadline, hasProvided, isMineTag, nickName, operate, shangJin, status, taskTitle,
          totalShangJin, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
