/*
 * Binds the activity_baoming_leadflow_taskdetail layout: a LinearLayout root holding twenty-seven
 * required child views of mixed types, including images, text, a list, a scroll view and shape
 * widgets from a widget library. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and either returns a holder with
 * every field set or throws, naming the first id it could not find. The holder keeps no other
 * state, and its final fields refer to views inside that inflated tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityBaomingLeadflowTaskdetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the given root to that type. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once from a lookup that bind has already checked for
   * null. Once an instance exists, none of these fields is null.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView baoMingStatus;

  @NonNull
  public final ImageView douYinProtocol;

  @NonNull
  public final ImageView leadFlowTopBanner;

  @NonNull
  public final ImageView toFinishTask;

  @NonNull
  public final LinearLayout bottomOperate;

  @NonNull
  public final LinearLayout myBaoMing;

  @NonNull
  public final ShapeLinearLayout protocol;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView baoMingDate;

  @NonNull
  public final ShapeMediumTextView baoming;

  @NonNull
  public final DrawableTextView baomingBalanceCount;

  @NonNull
  public final TextView baomingNickName;

  @NonNull
  public final ShapeTextView bottomLargeButton;

  @NonNull
  public final TextView douYinProtocolText;

  @NonNull
  public final TextView hasBaoMingCount;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final ShapeMediumTextView publishTask;

  @NonNull
  public final TextView shangJin;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView taskNo;

  @NonNull
  public final TextView taskRequire;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView viewLeadFlowVideo;

  @NonNull
  public final TextView zongShangJin;

  /**
   * Private, so instances only come from bind after every argument has passed its null check. The
   * parameter order matches the order of the lookups and of the argument list in bind's final
   * call.
   */
  private ActivityBaomingLeadflowTaskdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView baoMingStatus,
      @NonNull ImageView douYinProtocol, @NonNull ImageView leadFlowTopBanner,
      @NonNull ImageView toFinishTask, @NonNull LinearLayout bottomOperate,
      @NonNull LinearLayout myBaoMing, @NonNull ShapeLinearLayout protocol,
      @NonNull RecyclerView avatarList, @NonNull ScrollView scrollView,
      @NonNull TextView baoMingDate, @NonNull ShapeMediumTextView baoming,
      @NonNull DrawableTextView baomingBalanceCount, @NonNull TextView baomingNickName,
      @NonNull ShapeTextView bottomLargeButton, @NonNull TextView douYinProtocolText,
      @NonNull TextView hasBaoMingCount, @NonNull TextView publishDate,
      @NonNull ShapeMediumTextView publishTask, @NonNull TextView shangJin,
      @NonNull TextView startDate, @NonNull TextView statusText, @NonNull TextView taskNo,
      @NonNull TextView taskRequire, @NonNull TextView taskTitle,
      @NonNull TextView viewLeadFlowVideo, @NonNull TextView zongShangJin) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baoMingStatus = baoMingStatus;
    this.douYinProtocol = douYinProtocol;
    this.leadFlowTopBanner = leadFlowTopBanner;
    this.toFinishTask = toFinishTask;
    this.bottomOperate = bottomOperate;
    this.myBaoMing = myBaoMing;
    this.protocol = protocol;
    this.avatarList = avatarList;
    this.scrollView = scrollView;
    this.baoMingDate = baoMingDate;
    this.baoming = baoming;
    this.baomingBalanceCount = baomingBalanceCount;
    this.baomingNickName = baomingNickName;
    this.bottomLargeButton = bottomLargeButton;
    this.douYinProtocolText = douYinProtocolText;
    this.hasBaoMingCount = hasBaoMingCount;
    this.publishDate = publishDate;
    this.publishTask = publishTask;
    this.shangJin = shangJin;
    this.startDate = startDate;
    this.statusText = statusText;
    this.taskNo = taskNo;
    this.taskRequire = taskRequire;
    this.taskTitle = taskTitle;
    this.viewLeadFlowVideo = viewLeadFlowVideo;
    this.zongShangJin = zongShangJin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which on the inflate path is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityBaomingLeadflowTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The root gets no container here, and the
    // caller is left to place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaomingLeadflowTaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the inflater never adds the view itself. The
    // attachToParent flag is honoured by the explicit addView below, and that call needs parent to
    // be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_baoming_leadflow_taskdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaomingLeadflowTaskdetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read it.
    int id;
    // Any failed lookup breaks straight out of this block to the error path and skips all later
    // lookups. Only one missing view is ever reported, even if several are absent.
    missingId: {
      // Example: if the layout has every view except tvTaskNo, the lookups through tvStatusText
      // succeed. id is then set to R.id.tvTaskNo, that lookup returns null, and the break leaves
      // id at that value for the message.
      id = R.id.cvBaoMingAvatar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of an unrelated class throws ClassCastException, not the missing-id
      // exception.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBaoMingStatus;
      ImageView baoMingStatus = ViewBindings.findChildViewById(rootView, id);
      if (baoMingStatus == null) {
        break missingId;
      }

      id = R.id.ivDouYinProtocol;
      ImageView douYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (douYinProtocol == null) {
        break missingId;
      }

      id = R.id.ivLeadFlowTopBanner;
      ImageView leadFlowTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (leadFlowTopBanner == null) {
        break missingId;
      }

      id = R.id.ivToFinishTask;
      ImageView toFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (toFinishTask == null) {
        break missingId;
      }

      id = R.id.llBottomOperate;
      LinearLayout bottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperate == null) {
        break missingId;
      }

      id = R.id.llMyBaoMing;
      LinearLayout myBaoMing = ViewBindings.findChildViewById(rootView, id);
      if (myBaoMing == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      ShapeLinearLayout protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.rvAvatarList;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBaoMingDate;
      TextView baoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (baoMingDate == null) {
        break missingId;
      }

      id = R.id.tvBaoming;
      ShapeMediumTextView baoming = ViewBindings.findChildViewById(rootView, id);
      if (baoming == null) {
        break missingId;
      }

      id = R.id.tvBaomingBalanceCount;
      DrawableTextView baomingBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (baomingBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBaomingNickName;
      TextView baomingNickName = ViewBindings.findChildViewById(rootView, id);
      if (baomingNickName == null) {
        break missingId;
      }

      id = R.id.tvBottomLargeButton;
      ShapeTextView bottomLargeButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLargeButton == null) {
        break missingId;
      }

      // Stored as douYinProtocolText, not douYinProtocol. That field already holds the ImageView
      // from ivDouYinProtocol, so the two ids map to distinct fields.
      id = R.id.tvDouYinProtocol;
      TextView douYinProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (douYinProtocolText == null) {
        break missingId;
      }

      id = R.id.tvHasBaoMingCount;
      TextView hasBaoMingCount = ViewBindings.findChildViewById(rootView, id);
      if (hasBaoMingCount == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.tvPublishTask;
      ShapeMediumTextView publishTask = ViewBindings.findChildViewById(rootView, id);
      if (publishTask == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView shangJin = ViewBindings.findChildViewById(rootView, id);
      if (shangJin == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTaskNo;
      TextView taskNo = ViewBindings.findChildViewById(rootView, id);
      if (taskNo == null) {
        break missingId;
      }

      id = R.id.tvTaskRequire;
      TextView taskRequire = ViewBindings.findChildViewById(rootView, id);
      if (taskRequire == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvViewLeadFlowVideo;
      TextView viewLeadFlowVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadFlowVideo == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-seven lookups returned non-null.
      id = R.id.tvZongShangJin;
      TextView zongShangJin = ViewBindings.findChildViewById(rootView, id);
      if (zongShangJin == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is another view type.
      return new ActivityBaomingLeadflowTaskdetailBinding((LinearLayout) rootView, avatar,
          baoMingStatus, douYinProtocol, leadFlowTopBanner, toFinishTask, bottomOperate, myBaoMing,
          protocol, avatarList, scrollView, baoMingDate, baoming, baomingBalanceCount, baomingNickName,
          bottomLargeButton, douYinProtocolText, hasBaoMingCount, publishDate, publishTask, shangJin,
          startDate, statusText, taskNo, taskRequire, taskTitle, viewLeadFlowVideo, zongShangJin);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name. A missing view therefore surfaces as a NullPointerException whose
    // message says which id to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
