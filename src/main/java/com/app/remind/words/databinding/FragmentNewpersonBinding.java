/*
 * Binds the fragment_newperson layout, whose root is a ScrollView, to a holder object that exposes
 * fifty of its descendant views as final fields. Both inflate overloads end in bind: inflate
 * builds the view tree from R.layout.fragment_newperson, optionally adds it to a parent, and
 * passes the inflated root to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent. It then either builds the holder through the private
 * constructor or throws with the missing ID's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * has passed bind's null check, so callers can use any of them without testing for null.
 */
public final class FragmentNewpersonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever root it receives to ScrollView,
   * so a root of any other type fails with a ClassCastException before a holder exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.ivActGif. Several field names here differ from their IDs, so search by ID when
   * matching a field to the layout.
   */
  @NonNull
  public final ImageView actGif;

  /**
   * Bound from R.id.ivAvatar and typed as the library's CircleImageView. A plain ImageView under
   * that ID would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivLevelBigLogo;

  @NonNull
  public final ImageView ivLevelPartner;

  @NonNull
  public final ImageView ivLevelSvip;

  @NonNull
  public final ImageView ivLevelTeamLeader;

  @NonNull
  public final ImageView ivLevelVip;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Bound from R.id.ivPartnerWelfare. The Icon suffix exists only in the field name.
   */
  @NonNull
  public final ImageView ivPartnerWelfareIcon;

  /**
   * Bound from R.id.llCollege.
   */
  @NonNull
  public final LinearLayout college;

  @NonNull
  public final LinearLayout llFunctionKouling;

  @NonNull
  public final LinearLayout llFunctionSetting;

  @NonNull
  public final LinearLayout llJoinCommunity;

  @NonNull
  public final LinearLayout llJoinGonghui;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareGetMember;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView partnerCode;

  @NonNull
  public final ImageView partnerCodeIcon;

  /**
   * Bound from R.id.partner_have_open. This is a different view from tvPartnerHaveOpen, which has
   * its own ID, so the two must not be swapped.
   */
  @NonNull
  public final TextView partnerHaveOpen;

  @NonNull
  public final TextView partnerWelfareCode;

  @NonNull
  public final ShapeRelativeLayout rlHasInviteMember;

  @NonNull
  public final ShapeRelativeLayout rlHasInviteVip;

  /**
   * Bound from R.id.rlMyIncome. It is the container, while myIncomeText holds the separate text
   * view R.id.tvMyIncome.
   */
  @NonNull
  public final ShapeRelativeLayout myIncomeArea;

  /**
   * Bound from R.id.rlPoster. viewPoster is a separate ShapeTextView looked up under
   * R.id.tvViewPoster.
   */
  @NonNull
  public final ShapeRelativeLayout posterArea;

  /**
   * Bound from R.id.rlTeamVipItem, and typed as a plain RelativeLayout unlike the
   * ShapeRelativeLayout fields above.
   */
  @NonNull
  public final RelativeLayout teamVipItem;

  /**
   * Bound from R.id.rlVIPWelfareItem. Note the upper-case VIP in the ID, which the field name does
   * not keep.
   */
  @NonNull
  public final RelativeLayout vipWelfareItem;

  /**
   * Bound from R.id.rlVipCodeItem.
   */
  @NonNull
  public final RelativeLayout vipCodeItem;

  @NonNull
  public final TextView teamVip;

  @NonNull
  public final TextView teamVipHaveOpen;

  /**
   * Bound from R.id.team_vip_icon. The iv prefix appears only in the field name.
   */
  @NonNull
  public final ImageView ivTeamVipIcon;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAmountWithDraw;

  @NonNull
  public final TextView tvAmountYesterday;

  @NonNull
  public final ShapeTextView tvBecomeVip;

  @NonNull
  public final ShapeTextView tvBindInviteCode;

  /**
   * Bound from R.id.tvCopyInviteCode. From here on most field names drop the tv prefix their IDs
   * carry, for example levelExpire is R.id.tvLevelExpire. tvPartnerHaveOpen keeps the prefix.
   */
  @NonNull
  public final TextView copyInviteCode;

  @NonNull
  public final TextView gongHuiVipDays;

  @NonNull
  public final TextView hasInviteCount;

  @NonNull
  public final TextView hasInviteVipCount;

  /**
   * Typed as the library's DrawableTextView, so the view under R.id.tvInviter must be that class
   * or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final DrawableTextView inviter;

  @NonNull
  public final TextView levelExpire;

  @NonNull
  public final TextView login;

  /**
   * Bound from R.id.tvMyIncome. The field name adds Text, which keeps it apart from the
   * myIncomeArea container.
   */
  @NonNull
  public final TextView myIncomeText;

  @NonNull
  public final TextView myInviteCode;

  /**
   * Bound from R.id.tvNickName. The field is typed as MediumTextView, so the layout must declare
   * that class under this ID.
   */
  @NonNull
  public final MediumTextView nickName;

  @NonNull
  public final TextView tvPartnerHaveOpen;

  @NonNull
  public final ShapeTextView viewPoster;

  @NonNull
  public final TextView vipCouponCodeCount;

  @NonNull
  public final TextView welfareCount;

  /**
   * Stores each view exactly as passed and checks nothing itself. The parameter order must match
   * the argument order in bind's final call. Many neighbouring parameters share a type, such as
   * the run of ImageView or TextView, so swapping two of them still compiles but binds views to
   * the wrong fields.
   */
  private FragmentNewpersonBinding(@NonNull ScrollView rootView, @NonNull ImageView actGif,
      @NonNull CircleImageView avatar, @NonNull ImageView ivLevelBigLogo,
      @NonNull ImageView ivLevelPartner, @NonNull ImageView ivLevelSvip,
      @NonNull ImageView ivLevelTeamLeader, @NonNull ImageView ivLevelVip,
      @NonNull ImageView ivMessage, @NonNull ImageView ivPartnerWelfareIcon,
      @NonNull LinearLayout college, @NonNull LinearLayout llFunctionKouling,
      @NonNull LinearLayout llFunctionSetting, @NonNull LinearLayout llJoinCommunity,
      @NonNull LinearLayout llJoinGonghui, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareGetMember, @NonNull LinearLayout llUserInfo,
      @NonNull TextView partnerCode, @NonNull ImageView partnerCodeIcon,
      @NonNull TextView partnerHaveOpen, @NonNull TextView partnerWelfareCode,
      @NonNull ShapeRelativeLayout rlHasInviteMember, @NonNull ShapeRelativeLayout rlHasInviteVip,
      @NonNull ShapeRelativeLayout myIncomeArea, @NonNull ShapeRelativeLayout posterArea,
      @NonNull RelativeLayout teamVipItem, @NonNull RelativeLayout vipWelfareItem,
      @NonNull RelativeLayout vipCodeItem, @NonNull TextView teamVip,
      @NonNull TextView teamVipHaveOpen, @NonNull ImageView ivTeamVipIcon,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvAmountWithDraw,
      @NonNull TextView tvAmountYesterday, @NonNull ShapeTextView tvBecomeVip,
      @NonNull ShapeTextView tvBindInviteCode, @NonNull TextView copyInviteCode,
      @NonNull TextView gongHuiVipDays, @NonNull TextView hasInviteCount,
      @NonNull TextView hasInviteVipCount, @NonNull DrawableTextView inviter,
      @NonNull TextView levelExpire, @NonNull TextView login,
      @NonNull TextView myIncomeText, @NonNull TextView myInviteCode,
      @NonNull MediumTextView nickName, @NonNull TextView tvPartnerHaveOpen,
      @NonNull ShapeTextView viewPoster, @NonNull TextView vipCouponCodeCount,
      @NonNull TextView welfareCount) {
    this.rootView = rootView;
    this.actGif = actGif;
    this.avatar = avatar;
    this.ivLevelBigLogo = ivLevelBigLogo;
    this.ivLevelPartner = ivLevelPartner;
    this.ivLevelSvip = ivLevelSvip;
    this.ivLevelTeamLeader = ivLevelTeamLeader;
    this.ivLevelVip = ivLevelVip;
    this.ivMessage = ivMessage;
    this.ivPartnerWelfareIcon = ivPartnerWelfareIcon;
    this.college = college;
    this.llFunctionKouling = llFunctionKouling;
    this.llFunctionSetting = llFunctionSetting;
    this.llJoinCommunity = llJoinCommunity;
    this.llJoinGonghui = llJoinGonghui;
    this.llShare = llShare;
    this.llShareGetMember = llShareGetMember;
    this.llUserInfo = llUserInfo;
    this.partnerCode = partnerCode;
    this.partnerCodeIcon = partnerCodeIcon;
    this.partnerHaveOpen = partnerHaveOpen;
    this.partnerWelfareCode = partnerWelfareCode;
    this.rlHasInviteMember = rlHasInviteMember;
    this.rlHasInviteVip = rlHasInviteVip;
    this.myIncomeArea = myIncomeArea;
    this.posterArea = posterArea;
    this.teamVipItem = teamVipItem;
    this.vipWelfareItem = vipWelfareItem;
    this.vipCodeItem = vipCodeItem;
    this.teamVip = teamVip;
    this.teamVipHaveOpen = teamVipHaveOpen;
    this.ivTeamVipIcon = ivTeamVipIcon;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAmountWithDraw = tvAmountWithDraw;
    this.tvAmountYesterday = tvAmountYesterday;
    this.tvBecomeVip = tvBecomeVip;
    this.tvBindInviteCode = tvBindInviteCode;
    this.copyInviteCode = copyInviteCode;
    this.gongHuiVipDays = gongHuiVipDays;
    this.hasInviteCount = hasInviteCount;
    this.hasInviteVipCount = hasInviteVipCount;
    this.inviter = inviter;
    this.levelExpire = levelExpire;
    this.login = login;
    this.myIncomeText = myIncomeText;
    this.myInviteCode = myInviteCode;
    this.nickName = nickName;
    this.tvPartnerHaveOpen = tvPartnerHaveOpen;
    this.viewPoster = viewPoster;
    this.vipCouponCodeCount = vipCouponCodeCount;
    this.welfareCount = welfareCount;
  }

  /**
   * Returns the same ScrollView instance that bind received, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static FragmentNewpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because the method calls
   * addView on parent directly.
   */
  @NonNull
  public static FragmentNewpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false because LayoutInflater returns parent rather than the inflated view
    // when attaching, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_newperson, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the view has already been added
      // to parent even though no holder is returned.
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so both paths go through the same
    // lookups.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a ScrollView and every
   * listed ID exists beneath it. Lookups run in the order shown, and the first absent ID ends
   * them.
   */
  @NonNull
  public static FragmentNewpersonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the ID whose lookup failed when
    // control reaches the error path after a break.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out to the error code below
    // the block, and only a complete pass reaches the return inside it.
    missingId: {
      // Each step sets id before searching, which is how the error path names the right view. For
      // example, if R.id.ivActGif is found but R.id.ivAvatar is not, id equals R.id.ivAvatar when
      // the break happens.
      id = R.id.ivActGif;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException instead of yielding null.
      ImageView actGif = ViewBindings.findChildViewById(rootView, id);
      if (actGif == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivLevelBigLogo;
      ImageView ivLevelBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBigLogo == null) {
        break missingId;
      }

      id = R.id.ivLevelPartner;
      ImageView ivLevelPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPartner == null) {
        break missingId;
      }

      id = R.id.ivLevelSvip;
      ImageView ivLevelSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSvip == null) {
        break missingId;
      }

      id = R.id.ivLevelTeamLeader;
      ImageView ivLevelTeamLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTeamLeader == null) {
        break missingId;
      }

      id = R.id.ivLevelVip;
      ImageView ivLevelVip = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelVip == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPartnerWelfare;
      ImageView ivPartnerWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerWelfareIcon == null) {
        break missingId;
      }

      // The container IDs from here to llUserInfo use the ll prefix. college is the only field in
      // this run whose name drops it.
      id = R.id.llCollege;
      LinearLayout college = ViewBindings.findChildViewById(rootView, id);
      if (college == null) {
        break missingId;
      }

      id = R.id.llFunctionKouling;
      LinearLayout llFunctionKouling = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionKouling == null) {
        break missingId;
      }

      id = R.id.llFunctionSetting;
      LinearLayout llFunctionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionSetting == null) {
        break missingId;
      }

      id = R.id.llJoinCommunity;
      LinearLayout llJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llJoinCommunity == null) {
        break missingId;
      }

      id = R.id.llJoinGonghui;
      LinearLayout llJoinGonghui = ViewBindings.findChildViewById(rootView, id);
      if (llJoinGonghui == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShareGetMember;
      LinearLayout llShareGetMember = ViewBindings.findChildViewById(rootView, id);
      if (llShareGetMember == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // These partner_ IDs use underscores where most others use camel case. A renamed ID in the
      // layout must be changed here and in R together.
      id = R.id.partner_code;
      TextView partnerCode = ViewBindings.findChildViewById(rootView, id);
      if (partnerCode == null) {
        break missingId;
      }

      id = R.id.partner_code_icon;
      ImageView partnerCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodeIcon == null) {
        break missingId;
      }

      id = R.id.partner_have_open;
      TextView partnerHaveOpen = ViewBindings.findChildViewById(rootView, id);
      if (partnerHaveOpen == null) {
        break missingId;
      }

      id = R.id.partner_welfare_code;
      TextView partnerWelfareCode = ViewBindings.findChildViewById(rootView, id);
      if (partnerWelfareCode == null) {
        break missingId;
      }

      id = R.id.rlHasInviteMember;
      ShapeRelativeLayout rlHasInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (rlHasInviteMember == null) {
        break missingId;
      }

      id = R.id.rlHasInviteVip;
      ShapeRelativeLayout rlHasInviteVip = ViewBindings.findChildViewById(rootView, id);
      if (rlHasInviteVip == null) {
        break missingId;
      }

      // A miss here reports rlMyIncome in the exception message, not myIncomeArea, because the
      // message is built from the resource ID rather than the field name.
      id = R.id.rlMyIncome;
      ShapeRelativeLayout myIncomeArea = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeArea == null) {
        break missingId;
      }

      id = R.id.rlPoster;
      ShapeRelativeLayout posterArea = ViewBindings.findChildViewById(rootView, id);
      if (posterArea == null) {
        break missingId;
      }

      // These three RelativeLayout lookups use plain RelativeLayout types. Changing any of them to
      // a ShapeRelativeLayout in the layout still succeeds, because the cast is to the superclass.
      id = R.id.rlTeamVipItem;
      RelativeLayout teamVipItem = ViewBindings.findChildViewById(rootView, id);
      if (teamVipItem == null) {
        break missingId;
      }

      id = R.id.rlVIPWelfareItem;
      RelativeLayout vipWelfareItem = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareItem == null) {
        break missingId;
      }

      id = R.id.rlVipCodeItem;
      RelativeLayout vipCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (vipCodeItem == null) {
        break missingId;
      }

      id = R.id.team_vip;
      TextView teamVip = ViewBindings.findChildViewById(rootView, id);
      if (teamVip == null) {
        break missingId;
      }

      id = R.id.team_vip_have_open;
      TextView teamVipHaveOpen = ViewBindings.findChildViewById(rootView, id);
      if (teamVipHaveOpen == null) {
        break missingId;
      }

      id = R.id.team_vip_icon;
      ImageView ivTeamVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamVipIcon == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvAmountWithDraw;
      TextView tvAmountWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithDraw == null) {
        break missingId;
      }

      id = R.id.tvAmountYesterday;
      TextView tvAmountYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountYesterday == null) {
        break missingId;
      }

      id = R.id.tvBecomeVip;
      ShapeTextView tvBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.tvBindInviteCode;
      ShapeTextView tvBindInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInviteCode == null) {
        break missingId;
      }

      // From here the local names mostly drop the tv prefix of the ID. The lookup still uses the
      // full ID.
      id = R.id.tvCopyInviteCode;
      TextView copyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (copyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvGongHuiVipDays;
      TextView gongHuiVipDays = ViewBindings.findChildViewById(rootView, id);
      if (gongHuiVipDays == null) {
        break missingId;
      }

      id = R.id.tvHasInviteCount;
      TextView hasInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (hasInviteCount == null) {
        break missingId;
      }

      id = R.id.tvHasInviteVipCount;
      TextView hasInviteVipCount = ViewBindings.findChildViewById(rootView, id);
      if (hasInviteVipCount == null) {
        break missingId;
      }

      id = R.id.tvInviter;
      DrawableTextView inviter = ViewBindings.findChildViewById(rootView, id);
      if (inviter == null) {
        break missingId;
      }

      id = R.id.tvLevelExpire;
      TextView levelExpire = ViewBindings.findChildViewById(rootView, id);
      if (levelExpire == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tvMyIncome;
      TextView myIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeText == null) {
        break missingId;
      }

      id = R.id.tvMyInviteCode;
      TextView myInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (myInviteCode == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Looked up under its own R.id.tvPartnerHaveOpen, separately from R.id.partner_have_open
      // earlier. Both must exist for bind to succeed.
      id = R.id.tvPartnerHaveOpen;
      TextView tvPartnerHaveOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerHaveOpen == null) {
        break missingId;
      }

      id = R.id.tvViewPoster;
      ShapeTextView viewPoster = ViewBindings.findChildViewById(rootView, id);
      if (viewPoster == null) {
        break missingId;
      }

      id = R.id.tvVipCouponCodeCount;
      TextView vipCouponCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponCodeCount == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required view was found.
      id = R.id.tvWelfareCount;
      TextView welfareCount = ViewBindings.findChildViewById(rootView, id);
      if (welfareCount == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root's type, and it runs after all lookups. A
      // root of another type with every child present therefore fails here with
      // ClassCastException, not through the missing-ID path.
      return new FragmentNewpersonBinding((ScrollView) rootView, actGif, avatar, ivLevelBigLogo,
          ivLevelPartner, ivLevelSvip, ivLevelTeamLeader, ivLevelVip, ivMessage,
          ivPartnerWelfareIcon, college, llFunctionKouling, llFunctionSetting, llJoinCommunity,
          llJoinGonghui, llShare, llShareGetMember, llUserInfo, partnerCode, partnerCodeIcon,
          partnerHaveOpen, partnerWelfareCode, rlHasInviteMember, rlHasInviteVip, myIncomeArea,
          posterArea, teamVipItem, vipWelfareItem, vipCodeItem, teamVip, teamVipHaveOpen,
          ivTeamVipIcon, tvAmountTotal, tvAmountWithDraw, tvAmountYesterday, tvBecomeVip,
          tvBindInviteCode, copyInviteCode, gongHuiVipDays, hasInviteCount, hasInviteVipCount,
          inviter, levelExpire, login, myIncomeText, myInviteCode, nickName, tvPartnerHaveOpen,
          viewPoster, vipCouponCodeCount, welfareCount);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, and it throws Resources.NotFoundException itself if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name,
    // so callers that handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
