/*
 * Binds the activity_teamscriptmaterial layout, 35 named child views plus a LinearLayout root, to
 * typed public fields. An inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind then looks up each child under that root in field
 * order. If every lookup succeeds, bind hands all the views positionally to the private
 * constructor. The first missing id aborts binding with a NullPointerException carrying its
 * resource name. Several fields use library widget classes (AppBarLayout, SlidingTabLayout,
 * ExpandableTextView, FlowLayout, shape and circle views), so the layout must declare exactly
 * those classes at these ids.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Holds only references; it does not set text, listeners or visibility on any view.
 */
public final class ActivityTeamscriptmaterialBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This DrawableTextView is com.app.remind.baselibrary.widget.DrawableTextView, not the
   * com.valrivio.library.widget class of the same name used in the preview binding. The layout must
   * declare this exact class, or bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView btnComment;

  /**
   * Bound from R.id.expand_collapse; ids written with underscores become camelCase field names.
   */
  @NonNull
  public final ImageButton expandCollapse;

  /**
   * Must be the ExpandableTextView class from the ms.square library, as declared in the layout at
   * R.id.expandTextView.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  /**
   * Bound from R.id.expandable_text as its own field, apart from expandTextView; bind needs both
   * ids present under the root.
   */
  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * FlowLayout from the valrivio widget package; a plain ViewGroup at this id would fail the typed
   * lookup.
   */
  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final ImageView ivAddToPersonalScript;

  /**
   * Declared as CircleImageView, unlike the plain ImageView fields around it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlayButton;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivMakeCover1;

  @NonNull
  public final ImageView ivMakeCover2;

  @NonNull
  public final ImageView ivStartRemind;

  @NonNull
  public final LinearLayout llDirectRemind;

  /**
   * This field and llScriptItem are ShapeLinearLayout, while llDirectRemind and llTopTitle are
   * plain LinearLayout; each must match its layout element.
   */
  @NonNull
  public final ShapeLinearLayout llRecommendGood;

  @NonNull
  public final ShapeLinearLayout llScriptItem;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Typed as RelativeLayout; the view at R.id.rlProduct must be one.
   */
  @NonNull
  public final RelativeLayout rlProduct;

  /**
   * Typed as LinearLayout despite its rl prefix, so the layout must put a LinearLayout (or
   * subclass) at R.id.rlUpLoad.
   */
  @NonNull
  public final LinearLayout rlUpLoad;

  /**
   * The tabLayout and viewPager names are also used in ActivityTeammemberBinding. Lookups are
   * limited to each binding's own root, so sharing ids across layouts does not cross-wire them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvNickName;

  /**
   * Written with its full class name, as are tvScriptTitle, tvYongjing and tvYuGuPrice; the file
   * has no import for MediumTextView.
   */
  @NonNull
  public final com.valrivio.library.widget.MediumTextView tvPrice;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvRecommendGoodOperate;

  @NonNull
  public final com.valrivio.library.widget.MediumTextView tvScriptTitle;

  /**
   * This field and tvUpLoad are ShapeTextView rather than plain TextView.
   */
  @NonNull
  public final ShapeTextView tvTici;

  @NonNull
  public final ShapeTextView tvUpLoad;

  @NonNull
  public final com.valrivio.library.widget.MediumTextView tvYongjing;

  @NonNull
  public final com.valrivio.library.widget.MediumTextView tvYuGuPrice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: called only from bind, after all 35 lookups have returned views.
   */
  private ActivityTeamscriptmaterialBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrawableTextView btnComment,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull FrameLayout flVideoLayout,
      @NonNull FlowLayout flowTagLayout, @NonNull ImageView ivAddToPersonalScript,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCooperation,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverPlayButton,
      @NonNull ImageView ivGoodPic, @NonNull ImageView ivMakeCover1,
      @NonNull ImageView ivMakeCover2, @NonNull ImageView ivStartRemind,
      @NonNull LinearLayout llDirectRemind, @NonNull ShapeLinearLayout llRecommendGood,
      @NonNull ShapeLinearLayout llScriptItem, @NonNull LinearLayout llTopTitle,
      @NonNull RelativeLayout rlProduct, @NonNull LinearLayout rlUpLoad,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvContent,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvNickName,
      @NonNull com.valrivio.library.widget.MediumTextView tvPrice, @NonNull TextView tvPublishDate,
      @NonNull TextView tvRecommendGoodOperate,
      @NonNull com.valrivio.library.widget.MediumTextView tvScriptTitle,
      @NonNull ShapeTextView tvTici, @NonNull ShapeTextView tvUpLoad,
      @NonNull com.valrivio.library.widget.MediumTextView tvYongjing,
      @NonNull com.valrivio.library.widget.MediumTextView tvYuGuPrice,
      @NonNull ViewPager viewPager) {
    // Plain assignments in declaration order; no view is touched beyond storing the reference.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnComment = btnComment;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.flVideoLayout = flVideoLayout;
    this.flowTagLayout = flowTagLayout;
    this.ivAddToPersonalScript = ivAddToPersonalScript;
    this.ivAvatar = ivAvatar;
    this.ivCooperation = ivCooperation;
    this.ivCover = ivCover;
    this.ivCoverPlayButton = ivCoverPlayButton;
    this.ivGoodPic = ivGoodPic;
    this.ivMakeCover1 = ivMakeCover1;
    this.ivMakeCover2 = ivMakeCover2;
    this.ivStartRemind = ivStartRemind;
    this.llDirectRemind = llDirectRemind;
    this.llRecommendGood = llRecommendGood;
    this.llScriptItem = llScriptItem;
    this.llTopTitle = llTopTitle;
    this.rlProduct = rlProduct;
    this.rlUpLoad = rlUpLoad;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvGoodTitle = tvGoodTitle;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
    this.tvPublishDate = tvPublishDate;
    this.tvRecommendGoodOperate = tvRecommendGoodOperate;
    this.tvScriptTitle = tvScriptTitle;
    this.tvTici = tvTici;
    this.tvUpLoad = tvUpLoad;
    this.tvYongjing = tvYongjing;
    this.tvYuGuPrice = tvYuGuPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamscriptmaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamscriptmaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts and
    // searches. Passing parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.activity_teamscriptmaterial, parent, false);
    // A true flag with a null parent fails at addView, so attachToParent must only be true when
    // parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamscriptmaterialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The 35 lookups run in the same order as the fields, and the first null leaves the block with
    // id set to that view's id. With ivCover and viewPager both missing, the error names ivCover.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnComment;
      DrawableTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      // The R constant keeps the underscore form while the local and field use camelCase.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      // A lookup separate from expandTextView's: both ids must be present under the root for bind
      // to succeed.
      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.ivAddToPersonalScript;
      ImageView ivAddToPersonalScript = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPersonalScript == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCooperation;
      ImageView ivCooperation = ViewBindings.findChildViewById(rootView, id);
      if (ivCooperation == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView ivCoverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayButton == null) {
        break missingId;
      }

      id = R.id.ivGoodPic;
      ImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.ivMakeCover1;
      ImageView ivMakeCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeCover1 == null) {
        break missingId;
      }

      id = R.id.ivMakeCover2;
      ImageView ivMakeCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeCover2 == null) {
        break missingId;
      }

      id = R.id.ivStartRemind;
      ImageView ivStartRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRemind == null) {
        break missingId;
      }

      id = R.id.llDirectRemind;
      LinearLayout llDirectRemind = ViewBindings.findChildViewById(rootView, id);
      if (llDirectRemind == null) {
        break missingId;
      }

      id = R.id.llRecommendGood;
      ShapeLinearLayout llRecommendGood = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendGood == null) {
        break missingId;
      }

      id = R.id.llScriptItem;
      ShapeLinearLayout llScriptItem = ViewBindings.findChildViewById(rootView, id);
      if (llScriptItem == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      // The typed lookup expects a LinearLayout here; a RelativeLayout at this id would throw
      // ClassCastException rather than return null.
      id = R.id.rlUpLoad;
      LinearLayout rlUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (rlUpLoad == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Declared by full class name because MediumTextView is not imported; the same holds for the
      // three other MediumTextView lookups below.
      id = R.id.tvPrice;
      com.valrivio.library.widget.MediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvRecommendGoodOperate;
      TextView tvRecommendGoodOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodOperate == null) {
        break missingId;
      }

      id = R.id.tvScriptTitle;
      com.valrivio.library.widget.MediumTextView tvScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptTitle == null) {
        break missingId;
      }

      id = R.id.tvTici;
      ShapeTextView tvTici = ViewBindings.findChildViewById(rootView, id);
      if (tvTici == null) {
        break missingId;
      }

      id = R.id.tvUpLoad;
      ShapeTextView tvUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLoad == null) {
        break missingId;
      }

      id = R.id.tvYongjing;
      com.valrivio.library.widget.MediumTextView tvYongjing = ViewBindings.findChildViewById(rootView, id);
      if (tvYongjing == null) {
        break missingId;
      }

      id = R.id.tvYuGuPrice;
      com.valrivio.library.widget.MediumTextView tvYuGuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYuGuPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type (ivCover, ivCoverPlayButton and
      // ivGoodPic are all ImageView), so reordering them would still compile but store views in
      // the wrong fields.
      return new ActivityTeamscriptmaterialBinding((LinearLayout) rootView, appBarLayout, btnComment,
          expandCollapse, expandTextView, expandableText, flVideoLayout, flowTagLayout,
          ivAddToPersonalScript, ivAvatar, ivCooperation, ivCover, ivCoverPlayButton, ivGoodPic,
          ivMakeCover1, ivMakeCover2, ivStartRemind, llDirectRemind, llRecommendGood, llScriptItem,
          llTopTitle, rlProduct, rlUpLoad, tabLayout, tvContent, tvGoodTitle, tvNickName, tvPrice,
          tvPublishDate, tvRecommendGoodOperate, tvScriptTitle, tvTici, tvUpLoad, tvYongjing,
          tvYuGuPrice, viewPager);
    }
    // Reached only through a break, when id holds the first failed lookup; the name ends in its
    // entry, such as id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
