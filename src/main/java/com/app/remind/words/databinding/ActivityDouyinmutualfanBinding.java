/*
 * Binds a layout resource to typed, final references for its root and thirty-three required child
 * views. Callers use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view tree they already hold. bind looks up each child by id in a fixed order. The
 * first lookup that returns null stops the search and raises a NullPointerException carrying that
 * id's resource name. Once built, the object only hands out the views it found; it keeps no other
 * state, and bind itself changes nothing in the tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * The constructor is private, so instances come only from bind. Every field below therefore holds
 * a view that was present when binding succeeded, and the fields are final and never reassigned.
 */
public final class ActivityDouyinmutualfanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ShapeLinearLayout rather
   * than plain View, so the layout's root element must be that widget class or the cast in bind
   * fails.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView cvOnCarAvatar;

  @NonNull
  public final ImageView ivDouYinProtocol;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFacheStatusWithoutMe;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivVideoCourse;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final RelativeLayout llHasFache;

  @NonNull
  public final RelativeLayout llHasGetOn;

  @NonNull
  public final RelativeLayout llNoGetOn;

  @NonNull
  public final ShapeLinearLayout llProtocol;

  @NonNull
  public final ShapeLinearLayout llVerticalMember;

  /**
   * Two list views are bound: this one is the platform RecyclerView, while rvVerticalMember below
   * is the library's IRecyclerView, so code driving each must use the API of its own class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final IRecyclerView rvVerticalMember;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarMemberCount;

  @NonNull
  public final MediumTextView tvCarName;

  @NonNull
  public final TextView tvCardDuration;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvDongjie;

  @NonNull
  public final TextView tvDouYinProtocol;

  @NonNull
  public final TextView tvFocusListText;

  @NonNull
  public final ShapeTextView tvGetOn;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOnCarNickName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvSprit;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final MediumTextView tvViewRule;

  /**
   * Only stores its arguments. The parameter order must match the call at the end of bind exactly,
   * and because many neighbouring parameters share a type, such as the long run of TextView
   * arguments, a swapped pair would still compile but bind the wrong views.
   */
  private ActivityDouyinmutualfanBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView cvOnCarAvatar, @NonNull ImageView ivDouYinProtocol,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFacheStatusWithoutMe,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivVideoCourse,
      @NonNull LinearLayout llCountDown, @NonNull RelativeLayout llHasFache,
      @NonNull RelativeLayout llHasGetOn, @NonNull RelativeLayout llNoGetOn,
      @NonNull ShapeLinearLayout llProtocol, @NonNull ShapeLinearLayout llVerticalMember,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCarInfo,
      @NonNull IRecyclerView rvVerticalMember, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCarMemberCount, @NonNull MediumTextView tvCarName,
      @NonNull TextView tvCardDuration, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvDongjie, @NonNull TextView tvDouYinProtocol,
      @NonNull TextView tvFocusListText, @NonNull ShapeTextView tvGetOn, @NonNull TextView tvNotify,
      @NonNull TextView tvOnCarNickName, @NonNull TextView tvPrice,
      @NonNull TextView tvServicePrice, @NonNull TextView tvSprit, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeMinute, @NonNull TextView tvTimeSecond,
      @NonNull MediumTextView tvViewRule) {
    this.rootView = rootView;
    this.cvOnCarAvatar = cvOnCarAvatar;
    this.ivDouYinProtocol = ivDouYinProtocol;
    this.ivExpand = ivExpand;
    this.ivFacheStatusWithoutMe = ivFacheStatusWithoutMe;
    this.ivQuestion = ivQuestion;
    this.ivVideoCourse = ivVideoCourse;
    this.llCountDown = llCountDown;
    this.llHasFache = llHasFache;
    this.llHasGetOn = llHasGetOn;
    this.llNoGetOn = llNoGetOn;
    this.llProtocol = llProtocol;
    this.llVerticalMember = llVerticalMember;
    this.recyclerView = recyclerView;
    this.rlCarInfo = rlCarInfo;
    this.rvVerticalMember = rvVerticalMember;
    this.scrollView = scrollView;
    this.tvCarMemberCount = tvCarMemberCount;
    this.tvCarName = tvCarName;
    this.tvCardDuration = tvCardDuration;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvDongjie = tvDongjie;
    this.tvDouYinProtocol = tvDouYinProtocol;
    this.tvFocusListText = tvFocusListText;
    this.tvGetOn = tvGetOn;
    this.tvNotify = tvNotify;
    this.tvOnCarNickName = tvOnCarNickName;
    this.tvPrice = tvPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvSprit = tvSprit;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.tvViewRule = tvViewRule;
  }

  /**
   * Returns the same root view that was passed to bind, so this is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes from the layout file
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityDouyinmutualfanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to generate layout parameters for the root. The view is
   * attached afterwards by an explicit addView when attachToParent is true, so in both cases bind
   * receives the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityDouyinmutualfanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater would return parent instead of the new
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_douyinmutualfan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-three ids; ViewBindings.findChildViewById
   * searches below rootView, and the cast at the end also requires rootView itself to be a
   * ShapeLinearLayout.
   */
  @NonNull
  public static ActivityDouyinmutualfanBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it, with
    // id still holding the id just tried. The block cannot finish normally because it ends in a
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // was missing; keep that order when adding a child.
      id = R.id.cvOnCarAvatar;
      // The generic lookup's result is assigned to the declared type without a check, so a view of
      // another class under this id fails with a ClassCastException here rather than with the
      // missing-view exception.
      CircleImageView cvOnCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvOnCarAvatar == null) {
        break missingId;
      }

      id = R.id.ivDouYinProtocol;
      ImageView ivDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivFacheStatusWithoutMe;
      ImageView ivFacheStatusWithoutMe = ViewBindings.findChildViewById(rootView, id);
      if (ivFacheStatusWithoutMe == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivVideoCourse;
      ImageView ivVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCourse == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llHasFache;
      RelativeLayout llHasFache = ViewBindings.findChildViewById(rootView, id);
      if (llHasFache == null) {
        break missingId;
      }

      id = R.id.llHasGetOn;
      RelativeLayout llHasGetOn = ViewBindings.findChildViewById(rootView, id);
      if (llHasGetOn == null) {
        break missingId;
      }

      id = R.id.llNoGetOn;
      RelativeLayout llNoGetOn = ViewBindings.findChildViewById(rootView, id);
      if (llNoGetOn == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      ShapeLinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llVerticalMember;
      ShapeLinearLayout llVerticalMember = ViewBindings.findChildViewById(rootView, id);
      if (llVerticalMember == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlCarInfo;
      RelativeLayout rlCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfo == null) {
        break missingId;
      }

      id = R.id.rvVerticalMember;
      IRecyclerView rvVerticalMember = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalMember == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCarMemberCount;
      TextView tvCarMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMemberCount == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      MediumTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCardDuration;
      TextView tvCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDuration == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvDongjie;
      TextView tvDongjie = ViewBindings.findChildViewById(rootView, id);
      if (tvDongjie == null) {
        break missingId;
      }

      id = R.id.tvDouYinProtocol;
      TextView tvDouYinProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvDouYinProtocol == null) {
        break missingId;
      }

      id = R.id.tvFocusListText;
      TextView tvFocusListText = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusListText == null) {
        break missingId;
      }

      id = R.id.tvGetOn;
      ShapeTextView tvGetOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOn == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvOnCarNickName;
      TextView tvOnCarNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnCarNickName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvSprit;
      TextView tvSprit = ViewBindings.findChildViewById(rootView, id);
      if (tvSprit == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTimeMinute;
      TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      // Last of the lookups. The checks run in field order, so when several ids are absent only
      // the earliest is reported, for example cvOnCarAvatar ahead of tvViewRule.
      id = R.id.tvViewRule;
      MediumTextView tvViewRule = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRule == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the root is not a ShapeLinearLayout.
      return new ActivityDouyinmutualfanBinding((ShapeLinearLayout) rootView, cvOnCarAvatar,
          ivDouYinProtocol, ivExpand, ivFacheStatusWithoutMe, ivQuestion, ivVideoCourse,
          llCountDown, llHasFache, llHasGetOn, llNoGetOn, llProtocol, llVerticalMember, recyclerView,
          rlCarInfo, rvVerticalMember, scrollView, tvCarMemberCount, tvCarName, tvCardDuration,
          tvCurrentStatus, tvDongjie, tvDouYinProtocol, tvFocusListText, tvGetOn, tvNotify,
          tvOnCarNickName, tvPrice, tvServicePrice, tvSprit, tvTimeHour, tvTimeMinute, tvTimeSecond,
          tvViewRule);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, for example one
    // ending in id/tvViewRule when the last lookup failed, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with a fixed prefix, so callers catching by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
