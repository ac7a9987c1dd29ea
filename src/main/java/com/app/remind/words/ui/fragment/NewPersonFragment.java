/*
 * Builds the personal-center screen: the signed-in user's profile, VIP grade, invite code,
 * earnings and invite counts, or a logged-out placeholder, with taps routed to other screens, most
 * of them behind a login check. Data moves in one direction: fetchUserInfo pulls the user from the
 * server, saves it to UserManager and then calls refreshUserInfoView, which reads only UserManager
 * and the shared MyScriptFragment.globalInfo. Redraws are triggered by onResume, by the fragment
 * being shown again and by EventBus actions, so initViews must register the subscriber and
 * onDestroyView unregisters it. Three flags share state across these paths: firstResume limits the
 * server fetch done on resume, while payVipRefreshPending and becomingVipDialogShowing keep the
 * post-payment dialog and the SVIP upgrade check from overlapping.
 */
package com.app.remind.words.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.MyIncome;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.QuestionActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.ConferenceJoinInfo;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.dialogm.BecomingVipDialog;
import com.app.remind.words.dialogm.MarketGoCommentDialog;
import com.app.remind.words.dialogm.NewerVipGiftDialog;
import com.app.remind.words.dialogm.RecentlyVipExpiredDialog;
import com.app.remind.words.dialogm.UpGradeSVipDialog;
import com.app.remind.words.dialogpop.PopwindowActivePassCode;
import com.app.remind.words.dialogpop.PopwindowShare;
import com.app.remind.words.dialogpop.PopwindowVersionUpdate;
import com.app.remind.words.dialogpop.SelectEnvironmentDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.BindInviteCodeActivity;
import com.app.remind.words.ui.activity.GonghuiActivity;
import com.app.remind.words.ui.activity.InvitedRecordActivity;
import com.app.remind.words.ui.activity.MessageActivity;
import com.app.remind.words.ui.activity.NewMyInComeActivity;
import com.app.remind.words.ui.activity.NoviceGuidanceActivity;
import com.app.remind.words.ui.activity.PosterShareActivity;
import com.app.remind.words.ui.activity.SVipActivity;
import com.app.remind.words.ui.activity.TeamMemberVipActivity;
import com.app.remind.words.ui.activity.UserDetailActivity;
import com.app.remind.words.ui.activity.VipActivity;
import com.app.remind.words.ui.activity.VipFreecaActivity;
import com.app.remind.words.ui.activity.VipMemberCardActivity;
import com.app.remind.words.util.SchemeUrlHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPersonFragment extends BaseFragment {
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.llShareGetMember)
    LinearLayout llShareGetMember;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvMyInviteCode)
    TextView tvMyInviteCode;
    @BindView(R.id.tvCopyInviteCode)
    TextView tvCopyInviteCode;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvLevelExpire)
    TextView tvLevelExpire;
    @BindView(R.id.tvBecomeVip)
    ShapeTextView tvBecomeVip;
    @BindView(R.id.tvAmountWithDraw)
    TextView tvAmountWithDraw;
    @BindView(R.id.tvAmountYesterday)
    TextView tvAmountYesterday;
    @BindView(R.id.tvAmountTotal)
    TextView tvAmountTotal;
    @BindView(R.id.tvHasInviteVipCount)
    TextView tvHasInviteVipCount;
    @BindView(R.id.tvHasInviteCount)
    TextView tvHasInviteCount;
    @BindView(R.id.llJoinCommunity)
    LinearLayout llJoinCommunity;
    /**
     * Field for the rlVIPWelfareItem row; the logged-out branch of refreshUserInfoView hides it,
     * and its click opens VipFreecaActivity after a login check.
     */
    @BindView(R.id.rlVIPWelfareItem)
    RelativeLayout rlPartnerWelfareItem;
    @BindView(R.id.tvBindInviteCode)
    TextView tvBindInviteCode;
    @BindView(R.id.ivLevelBigLogo)
    ImageView ivLevelBigLogo;
    @BindView(R.id.tvGongHuiVipDays)
    TextView tvGongHuiVipDays;
    @BindView(R.id.ivLevelVip)
    ImageView ivLevelVip;
    @BindView(R.id.ivLevelSvip)
    ImageView ivLevelSvip;
    @BindView(R.id.ivLevelTeamLeader)
    ImageView ivLevelTeamLeader;
    @BindView(R.id.partner_have_open)
    TextView partnerHaveOpen;
    @BindView(R.id.team_vip)
    TextView teamVip;
    @BindView(R.id.team_vip_icon)
    ImageView teamVipIcon;
    @BindView(R.id.rlTeamVipItem)
    RelativeLayout rlTeamVipItem;
    /**
     * Bound to ivActGif; refreshUserInfoView sets it GONE, then loads the first person-center
     * advertisement image from globalInfo into it and attaches the click handler.
     */
    @BindView(R.id.ivActGif)
    ImageView ivPartnerGif;
    @BindView(R.id.ivLevelPartner)
    ImageView ivLevelPartner;
    @BindView(R.id.tvVipCouponCodeCount)
    TextView tvVipCouponCodeCount;
    @BindView(R.id.rlVipCodeItem)
    RelativeLayout rlVipCodeItem;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.team_vip_have_open)
    TextView teamVipHaveOpen;
    @BindView(R.id.tvPartnerHaveOpen)
    TextView tvPartnerHaveOpen;
    @BindView(R.id.tvInviter)
    TextView tvInviter;
    @BindView(R.id.llFunctionSetting)
    LinearLayout llFunctionSetting;
    /**
     * Stays true until the first onResume that finds a logged-in user; only that resume fetches
     * user info and conference join info, and later resumes just redraw from cached data.
     */
    private boolean firstResume = true;
    /**
     * Set by the actionPayVip event right before its user refresh; it makes refreshUserInfoView
     * defer the upgrade-dialog check by one second, and the deferred task clears it.
     */
    private boolean payVipRefreshPending;
    /**
     * True while a BecomingVipDialog opened here is on screen; refreshUserInfoView skips the SVIP
     * upgrade check and refreshVisibility while it is set, and the dialog's dismiss callback
     * resets it.
     */
    private boolean becomingVipDialogShowing;
    @BindView(R.id.tvWelfareCount)
    TextView tvWelfareCount;

    /**
     * 微信-跳转小程序
     */
    public static void openWeChatMiniProgram(Context context) {
        // Without WeChat installed only a toast is shown, and neither the app launch nor the
        // mini-program request is attempted.
        if (!AppUtils.isWeChatInstalled(context)) {
            ToastUtils.show("未检测到微信应用");
            return;
        }
        // WeChat's launcher intent is looked up by package name and only its component is reused;
        // FLAG_ACTIVITY_NEW_TASK is added because Android requires it when the given context is
        // not an Activity.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com" +
                ".tencent.mm");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(launchIntent.getComponent());
        context.startActivity(intent);

        // The API object is created against the top activity from ActivityManager rather than the
        // passed context, and the request then asks WeChat to open the mini program at the given
        // page path.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(ActivityManager.getInstance().getTopActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //拉起小程序页面的可带参路径
        req.path = "pages/code/index";
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        iwxapi.sendReq(req);
    }

    /**
     * Loads conference join info with the user's token plus the common parameters and writes the
     * free VIP days offer into tvGongHuiVipDays. It is called from the first logged-in onResume
     * only.
     */
    private void loadGonghuiVipDays() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getConferenceJoinInfo(map)

                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ConferenceJoinInfo>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<ConferenceJoinInfo> data) {
                        // A success response without data shows a toast and leaves the label as it
                        // was; a failure response shows the server message.
                        if (data.isSuccess()) {
                            if (data.getData() == null) {
                                ToastUtils.show("data is empty");
                                return;
                            }
                            ConferenceJoinInfo data1 = data.getData();
                            int day = data1.getDay();
                            tvGongHuiVipDays.setText("免费领" + day + "天VIP");
                            // The label is written from getDay first and then blanked unless
                            // status is 0 or 1; for example day 7 with status 1 shows the 7-day
                            // offer, while day 7 with status 2 leaves an empty label.
                            if (data1.getStatus() != 0 && data1.getStatus() != 1) {
                                tvGongHuiVipDays.setText("");
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    // Errors are dropped here, unlike the other requests in this fragment, which
                    // pass them to ThrowableUtils.handle; the label keeps its previous text.
                    @Override
                    protected void onThrowable(Throwable e) {

                    }
                });
    }


    /**
     * Asks the server for a version update using only the common parameters. Any success response
     * opens a centered PopwindowVersionUpdate with the returned data that cannot be closed by an
     * outside tap or the back key. It runs once each time initViews runs.
     */
    private void checkVersionUpdate() {
        Map<String, String> map = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).checkVersionUpdate(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<VersionUpdateCheck>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<VersionUpdateCheck> data) {
                        if (data.isSuccess()) {
                            new PopwindowVersionUpdate(getActivity(), data.getData()).setPopupGravity(Gravity.CENTER)
                                    .setOutSideDismiss(false)
                                    .setBackPressEnable(false)
                                    .showPopupWindow();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    /**
     * Delegates to UpGradeSVipDialog.shouldShowDialog with a new dialog instance; a true result
     * makes refreshUserInfoView skip refreshVisibility.
     */
    private boolean showUpgradeSVipDialog() {
        return new UpGradeSVipDialog(getContext()).shouldShowDialog();
    }

    /**
     * Shows the post-payment dialog and marks it showing. The flag is set after show and cleared
     * by the dismiss callback, so it blocks the upgrade-dialog path of refreshUserInfoView only
     * while this dialog is up.
     */
    private void showBecomingVipDialog() {
        BecomingVipDialog dialog = new BecomingVipDialog(getContext());
        dialog.setDismissCallBack(new BecomingVipDialog.OnDismissCallBack() {
            @Override
            public void onDismiss() {
                becomingVipDialogShowing = false;
            }
        });
        dialog.show();
        becomingVipDialogShowing = true;
    }

    /**
     * Redraws the whole screen from cached state without any network call: first the optional
     * advertisement from globalInfo, then either the logged-in profile or the logged-out
     * placeholder. The body runs inside a catch that logs at debug level, so an exception stops
     * the remaining updates and the views after the failing step keep their previous content.
     */
    private void refreshUserInfoView() {
        try {
            if (MyScriptFragment.globalInfo != null) {
                GlobalInfoBean.DataBean data = MyScriptFragment.globalInfo.getData();
                if (data != null) {
                    if (EmptyUtils.isNotEmpty(data.getPerson_center())) {
                        ivPartnerGif.setVisibility(View.GONE);
                        // Only the first person-center entry is used. Tapping it sends a
                        // logged-out user to login; otherwise its agreement URL and error message
                        // are handed to SchemeUrlHelper.openUrl.
                        final GlobalInfoBean.ActAdvertise actAdvertise = data.getPerson_center().get(0);
                        Glide.with(getContext()).load(actAdvertise.getImage_url()).into(ivPartnerGif);
                        ivPartnerGif.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                if (!UserManager.getInstance().hasLogin()) {
                                    LoginHelper.startLogin(v.getContext());
                                    return;
                                }
                                Logger.debug("actAdvertise.getAgreement()=" + actAdvertise.getAgreement() + " actAdvertise.getError_msg()=" + actAdvertise.getError_msg());
                                SchemeUrlHelper.openUrl(v.getContext(), actAdvertise.getAgreement(),
                                        actAdvertise.getError_msg());
                            }
                        });
                    }
                }
            }
            if (UserManager.getInstance().hasLogin()) {
                // While the becoming-VIP dialog is up the upgrade check is skipped. After a
                // payment the check is deferred one second on tvMyInviteCode's message queue and
                // tests the flag again, because fetchUserInfo calls showBecomingVipDialog right
                // after this redraw returns; by then the flag is true and the upgrade check is
                // skipped.
                if (!becomingVipDialogShowing) {
                    if (payVipRefreshPending) {
                        tvMyInviteCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!becomingVipDialogShowing) {
                                    if (!showUpgradeSVipDialog()) {
                                        refreshVisibility();
                                    }
                                }
                                // The pending flag is cleared whether or not the check ran, so
                                // redraws after this task run the check immediately.
                                payVipRefreshPending = false;
                            }
                        }, 1000L);
                    } else {
                        if (!showUpgradeSVipDialog()) {
                            refreshVisibility();
                        }
                    }
                }
                // tvBindInviteCode is hidden first and made visible again further down only when
                // the user has no inviter.
                tvBindInviteCode.setVisibility(View.GONE);
                llUserInfo.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.GONE);

                tvNickName.setText(UserManager.getInstance().getNickName());
                tvMyInviteCode.setText("我的邀请码:" + UserManager.getInstance().getMyInviteCode());
                tvCopyInviteCode.setText(SpannableStringUtils.buildUnderlinedText("复制"));

                Glide.with(getContext()).load(UserManager.getInstance().getAvatarUrl()).into(ivAvatar);
                // The team-leader badge depends on isGrouper alone. The three grade badges are all
                // hidden first so that exactly one of them, or none for grade 0, is shown below.
                if (UserManager.getInstance().getUserInfo().isGrouper()) {
                    ivLevelTeamLeader.setVisibility(View.VISIBLE);
                } else {
                    ivLevelTeamLeader.setVisibility(View.GONE);
                }
                ivLevelVip.setVisibility(View.GONE);
                ivLevelPartner.setVisibility(View.GONE);
                ivLevelSvip.setVisibility(View.GONE);
                int vip = UserManager.getInstance().getUserInfo().getVipGrade();
                // Grade 0 gets the open-membership label and a listener that opens VipActivity
                // with no tab extra.
                if (vip == 0) {
                    tvBecomeVip.setText("立即开通");
                    tvBecomeVip.setTextColor(Color.parseColor("#FF7B4E07"));
                    tvBecomeVip.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            Intent intent = new Intent(getContext(), VipActivity.class);
                            startActivity(intent);
                        }
                    });
                    tvLevelExpire.setText(UserManager.getInstance().getVipExpireText());
                } else {
                    // tab index for the renewal page: 0 VIP, 1 SVIP, 2 partner
                    int d = 2;
                    // The grade picks the renewal tab: grade 1 gives 0, grade 2 gives 1, and any
                    // other non-zero grade, such as 3 or a negative value, keeps 2 and shows the
                    // partner badge and logo.
                    if (vip == 1) {
                        ivLevelVip.setVisibility(View.VISIBLE);
                        ivLevelBigLogo.setImageResource(R.drawable.icon_vip_slogon);
                        tvLevelExpire.setText(UserManager.getInstance().getVipExpireText());
                        d = 0;
                    } else if (vip == 2) {
                        ivLevelSvip.setVisibility(View.VISIBLE);
                        ivLevelBigLogo.setImageResource(R.drawable.icon_svip_slogon);
                        tvLevelExpire.setText(UserManager.getInstance().getVipExpireText());
                        d = 1;
                    } else {
                        ivLevelPartner.setVisibility(View.VISIBLE);
                        ivLevelBigLogo.setImageResource(R.drawable.icon_partnervip_slogon);
                        tvLevelExpire.setText(UserManager.getInstance().getVipExpireText());
                    }
                    tvBecomeVip.setText("立即续费");
                    final int finalD = d;
                    // Tab 0 opens VipActivity, while tabs 1 and 2 both open SVipActivity, so a
                    // grade-3 user lands on SVipActivity with tabIndex 2.
                    tvBecomeVip.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            Intent intent;
                            if (finalD == 0) {
                                intent = new Intent(getContext(), VipActivity.class);
                            } else {
                                intent = new Intent(getContext(), SVipActivity.class);
                            }
                            intent.putExtra("tabIndex", finalD);
                            startActivity(intent);
                        }
                    });
                }

                tvAmountWithDraw.setText("¥" + UserManager.getInstance().getUserInfo().getBalance());
                // The invite list is read by position: entry 0 fills the VIP invite count and
                // entry 1 the total invite count, so a non-empty list needs at least two entries;
                // an empty or null list shows 0 for both.
                List<UserInfo.MyInvite> invite = UserManager.getInstance().getUserInfo().getInvite();
                if (EmptyUtils.isNotEmpty(invite)) {
                    tvHasInviteVipCount.setText(invite.get(0).getNumber());
                    tvHasInviteCount.setText(invite.get(1).getNumber());
                } else {
                    tvHasInviteVipCount.setText("0");
                    tvHasInviteCount.setText("0");
                }
                // Only the first rebate entry with type 1 is used, taking yesterday's amount from
                // record 0 and the total from record 1; without such an entry both amount labels
                // keep their previous text.
                if (EmptyUtils.isNotEmpty(UserManager.getInstance().getUserInfo().getRebate())) {
                    for (MyIncome myIncome : UserManager.getInstance().getUserInfo().getRebate()) {
                        if (myIncome.getType() == 1) {
                            tvAmountYesterday.setText("¥" + myIncome.getRecord().get(0).getMoney());
                            tvAmountTotal.setText("¥" + myIncome.getRecord().get(1).getMoney());
                            break;
                        }
                    }
                }
                // The VIP code row is shown only for grade 1 or higher with a dc_rd of 0 or more,
                // suffixed with a count unit; dc_rd of -1 or lower hides it, as does a grade below
                // 1.
                if (UserManager.getInstance().getUserInfo().getVipGrade() >= 1) {
                    if (UserManager.getInstance().getUserInfo().getDc_rd() > -1) {
                        rlVipCodeItem.setVisibility(View.VISIBLE);
                        tvVipCouponCodeCount.setText(UserManager.getInstance().getUserInfo().getDc_rd() + "个");
                    } else {
                        rlVipCodeItem.setVisibility(View.GONE);
                    }
                } else {
                    rlVipCodeItem.setVisibility(View.GONE);
                }
                // With an inviter, the bind link gives way to the inviter label; both views lead
                // to BindInviteCodeActivity in onViewClicked.
                String inviter = UserManager.getInstance().getUserInfo().getInviter();
                if (EmptyUtils.isNotEmpty(inviter)) {
                    tvInviter.setText("我的邀请人:" + inviter);
                    tvBindInviteCode.setVisibility(View.GONE);
                    tvInviter.setVisibility(View.VISIBLE);
                } else {
                    tvBindInviteCode.setVisibility(View.VISIBLE);
                    tvInviter.setVisibility(View.GONE);

                }
            } else {
                // Logged-out state: every amount and count is reset to zero, the profile block,
                // VIP code row and welfare row are hidden, and tvBecomeVip gets a gradient
                // background and a listener that starts login.
                llShareGetMember.setVisibility(View.GONE);
                tvGongHuiVipDays.setText("");
                Glide.with(getContext()).load(R.mipmap.icon_head).into(ivAvatar);
                llUserInfo.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                tvAmountWithDraw.setText("¥0.00");
                tvAmountYesterday.setText("¥0.00");
                tvAmountTotal.setText("¥0.00");
                tvHasInviteVipCount.setText("0");
                tvHasInviteCount.setText("0");

                rlVipCodeItem.setVisibility(View.GONE);
                rlPartnerWelfareItem.setVisibility(View.GONE);
                ivLevelBigLogo.setImageResource(R.drawable.icon_kaitong_slogon);
                tvLevelExpire.setText("专享全部功能，还能分享赚不停");
                GradientDrawable bg = new GradientDrawableBuilder(getContext())
                        .setGradientColors(new int[]{Color.parseColor("#FFFAE7BE"), Color.parseColor("#FFF3CA89")}, 0)
                        .setCornerRadius(13.0F).build();
                tvBecomeVip.setBackground(bg);
                tvBecomeVip.setText("立即开通");
                tvBecomeVip.setTextColor(Color.parseColor("#FF7B4E07"));
                tvBecomeVip.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        LoginHelper.startLogin(getContext());
                    }
                });

                tvBindInviteCode.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.debug(e);
        }
    }

    /**
     * Returns true for a logged-in user; otherwise starts login from the host activity and returns
     * false, so callers run their action only on true.
     */
    public boolean checkLoginOrRedirect() {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(getActivity());
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 500, whatever resultCode is, records through
        // MarketGoCommentDialog that the market prompt has been shown.
        if (requestCode == 500) {
            // 从市场评论返回
            MarketGoCommentDialog.setHasShownMarket(getContext(), true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newperson;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the registration in initViews, so onEvent is not delivered while
        // this fragment has no views.
        EventBusUtils.unregister(this);
    }


    /**
     * Runs on the main thread. After a VIP payment it waits one second, then sets
     * payVipRefreshPending before fetching so the redraw and the becoming-VIP dialog are
     * coordinated; withdrawal and user-info update events refetch without the payment handling,
     * and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle bundle) {
        switch (bundle.getAction()) {
            case "actionPayVip":
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payVipRefreshPending = true;
                        fetchUserInfo(true);
                    }
                }, 1000L);
                break;
            case "actionWithDraw":
            case "actionUpdateUserInfo":
                fetchUserInfo(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume redraws from cached data. A user who logs in after the first resume still
        // gets the one-time fetch on the next resume, because firstResume stays true until a
        // logged-in resume happens.
        refreshUserInfoView();
        if (UserManager.getInstance().hasLogin() && firstResume) {
            fetchUserInfo(false);
            loadGonghuiVipDays();
            firstResume = false;
        }
        // This long press is attached again on every resume. When DEBUG_FLAG is true it is
        // consumed with no action; otherwise it opens DistinctActivity.
        ivAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (BuildConfig.DEBUG_FLAG) {
                    return true;
                }
                startActivity(new Intent(v.getContext(), DistinctActivity.class));
                return true;
            }
        });
    }

    /**
     * One ButterKnife handler for all listed ids. Most branches go through checkLoginOrRedirect;
     * tvNickName, llFunctionKouling and llCollege open with no check, ivAvatar does nothing when
     * logged out, and llJoinGonghui checks login inline.
     */
    @OnClick({R.id.ivMessage, R.id.rlTeamVipItem, R.id.tvViewPoster, R.id.rlHasInviteVip,
            R.id.rlHasInviteMember, R.id.llShare, R.id.tvMyIncome, R.id.llFunctionKouling,
            R.id.rlPoster, R.id.tvBecomeVip, R.id.rlVipCodeItem, R.id.llFunctionSetting,
            R.id.tvCopyInviteCode, R.id.rlMyIncome, R.id.rlVIPWelfareItem,
            R.id.tvBindInviteCode, R.id.tvInviter, R.id.llJoinCommunity,
            R.id.llCollege, R.id.tvLogin, R.id.tvNickName, R.id.ivAvatar,
            R.id.llJoinGonghui
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAvatar:
                if (UserManager.getInstance().hasLogin()) {
                    startActivity(new Intent(getContext(), UserDetailActivity.class));
                }
                break;
            case R.id.tvNickName:
                startActivity(new Intent(getContext(), UserDetailActivity.class));
                break;
            case R.id.tvLogin:
                checkLoginOrRedirect();
                break;
            case R.id.tvCopyInviteCode:
                ClipBoardUtils.copyText(getActivity(), UserManager.getInstance().getMyInviteCode());
                ToastUtils.show("复制成功");
                break;
            case R.id.ivMessage:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getContext(), MessageActivity.class));
                }
                break;
            case R.id.tvMyIncome:
            case R.id.rlMyIncome:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getContext(), NewMyInComeActivity.class));
                }
                break;
            case R.id.tvViewPoster:
            case R.id.rlPoster:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), PosterShareActivity.class));
                }
                break;
            case R.id.rlTeamVipItem:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), TeamMemberVipActivity.class));
                }
                break;
            case R.id.rlVIPWelfareItem:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), VipFreecaActivity.class));
                }
                break;
            case R.id.tvBecomeVip:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), VipActivity.class));
                }
                break;
            case R.id.tvBindInviteCode:
            case R.id.tvInviter:
                if (checkLoginOrRedirect()) {
                    Intent intent = new Intent(getActivity(), BindInviteCodeActivity.class);
                    intent.putExtra("isPlayCenter", false);
                    startActivity(intent);
                }
                break;
            case R.id.rlVipCodeItem:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), VipMemberCardActivity.class));
                }
                break;
            case R.id.llFunctionSetting:
                if (checkLoginOrRedirect()) {
                    startActivity(new Intent(getActivity(), QuestionActivity.class));
                }
                break;
            case R.id.llFunctionKouling:
                // Once the passcode popup reports activation the user is fetched again and saved
                // to UserManager; the screen is not redrawn here, so the new state appears on the
                // next refreshUserInfoView.
                new PopwindowActivePassCode(getContext()).showWithCallBack(new PopwindowActivePassCode.ActiveCallBack() {
                    @Override
                    public void onActivated() {
                        ApiRequest.getUserInfo(new RespObserver<UserInfo>(getContext(), true) {
                            @Override
                            protected void onSuccess(ResponseData<UserInfo> data) {
                                if (data.isSuccess()) {
                                    UserManager.getInstance().saveUserInfo(data.getData());
                                } else {
                                    ToastUtils.show(data.getMsg());
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable e) {
                                ThrowableUtils.handle(e);
                            }
                        });
                    }
                });
                break;
            case R.id.llJoinCommunity:
                if (checkLoginOrRedirect()) {
                    openWeChatMiniProgram(getContext());
                }
                break;
            case R.id.rlHasInviteMember:
                if (checkLoginOrRedirect()) {
                    InvitedRecordActivity.start(getContext(), 1);
                }
                break;
            case R.id.rlHasInviteVip:
                if (checkLoginOrRedirect()) {
                    InvitedRecordActivity.start(getContext(), 0);
                }
                break;
            case R.id.llShare:
                if (checkLoginOrRedirect()) {
                    // The share link carries the user's invite code as the code query parameter;
                    // the popup opens at the bottom with a fixed logo, title and description.
                    StringBuilder url = new StringBuilder();
                    url.append("http://share.example/share/appShare")
                            .append("?code=" + UserManager.getInstance().getMyInviteCode());
                    new PopwindowShare(getActivity(), "https://static.example/public/logo.png", url.toString(),
                            "和我一起用「提词宝」，拍视频不用背台词，现在登录还送会员哦",
                            "提词宝，一站式短视频创作平台。")
                            .setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                }
                break;
            case R.id.llCollege:
                startActivity(new Intent(getActivity(), NoviceGuidanceActivity.class));
                break;
            case R.id.llJoinGonghui:
                // Same effect as checkLoginOrRedirect, except that login starts from the clicked
                // view's context.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(view.getContext());
                } else {
                    startActivity(new Intent(view.getContext(), GonghuiActivity.class));
                }
                break;
        }
    }

    /**
     * Fetches the user, saves it to UserManager and redraws. A failed response or missing data
     * only shows the server message and saves nothing. With fromPayVip true, a user whose
     * getVip_grades is 1 gets the becoming-VIP dialog; otherwise the newcomer-gift and
     * recently-expired dialogs each start a countdown on the top activity with the fresh user.
     */
    private void fetchUserInfo(boolean fromPayVip) {
        ApiRequest.getUserInfo(new RespObserver<UserInfo>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<UserInfo> data) {
                UserInfo userInfo = data.getData();
                if (!data.isSuccess() || userInfo == null) {
                    ToastUtils.show(data.getMsg());
                    return;
                }
                // Saving comes before the redraw because refreshUserInfoView reads only from
                // UserManager.
                UserManager.getInstance().saveUserInfo(userInfo);
                refreshUserInfoView();
                if (fromPayVip) {
                    if (UserManager.getInstance().getUserInfo().getVip_grades() == 1) {
                        showBecomingVipDialog();
                    }
                } else {
                    new NewerVipGiftDialog(ActivityManager.getInstance().getTopActivity()).startCountDown(userInfo);
                    new RecentlyVipExpiredDialog(ActivityManager.getInstance().getTopActivity()).startCountDown(userInfo);
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }

    @Override
    public void initViews() {
        // Registration comes first so payment and update events reach onEvent; the message-icon
        // long press is consumed with no action when DEBUG_FLAG is true and opens the environment
        // selector otherwise.
        EventBusUtils.register(this);
        findView(R.id.ivMessage).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (BuildConfig.DEBUG_FLAG) {
                    return true;
                }
                new SelectEnvironmentDialog(v.getContext()).show();
                return true;
            }
        });
        // The version check runs once per initViews call, independent of login state.
        checkVersionUpdate();
    }

    private void refreshVisibility() {
        isHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again it runs a full fetch without payment
        // handling, which also restarts the gift and expiry dialog countdowns; nothing happens
        // when it is hidden.
        if (!hidden) {
            fetchUserInfo(false);
        }
    }

}
