/*
 * Shows the team membership page, either to open a new team or, when the intent flag is set, to
 * renew an existing one. onActivityCreate registers with EventBus, fills the header from
 * UserManager and switches the texts to renewal mode when a TeamBean arrives. The pay button then
 * opens one of two payment dialogs. A later payment-success event shows a loading indicator and,
 * after 1500 ms, either opens TeamCreatedActivity with the order number or posts
 * actionUpdateTeamMemberInfo. The payDialog field tells that handler which of the two flows ran.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.CreateTeamPayDialog;
import com.app.remind.words.dialogpop.TeamReNewPayDialog;
import com.app.remind.words.oldbean.TeamBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队会员开通与续费页面
 */
public class TeamMemberVipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.vip_center_icon)
    ImageView vipCenterIcon;
    @BindView(R.id.tvServiceProtocol)
    TextView tvServiceProtocol;
    @BindView(R.id.tvConfirmPay)
    TextView tvConfirmPay;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.tvProtocolTip)
    TextView tvProtocolTip;
    @BindView(R.id.tvCurrentTeamInfo)
    TextView tvCurrentTeamInfo;
    private LoadingHelper loadingHelper;
    /**
     * Intent key for the boolean renewal flag. A missing extra reads as false, so the page
     * defaults to creating a team.
     */
    public static String extraIsReNew = "extraIsReNew";
    private boolean isRenew;
    /**
     * Action name this page posts after a renewal succeeds, so other subscribers can reload team
     * data.
     */
    public static final String actionUpdateTeamMemberInfo = "actionUpdateTeamMemberInfo";
    /**
     * Read only in renewal mode, where its team_id is passed to the renewal dialog.
     */
    private TeamBean teamBean;
    /**
     * Set only in the creation flow. A non-null value makes the payment-success handler open
     * TeamCreatedActivity instead of posting the renewal update.
     */
    private CreateTeamPayDialog payDialog;

    private void setupStatusBar() {
        try {
            // Transparent status bar with light icons; keyboardEnable lets the layout adjust when
            // the soft keyboard opens.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .statusBarColorInt(Color.TRANSPARENT)
                    .keyboardEnable(true)
                    .init();
        } catch (Exception e) {
            // Any failure is only logged, so the page still opens with the default status bar.
            ELog.print(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamintroduction;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered first so payment events are received. The matching unregister is in
        // onDestroy, which also runs when the page closes early below.
        EventBus.getDefault().register(this);
        setupStatusBar();
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        tvTitle.setText("团队会员");
        tvRight.setText("开通须知");
        ivRight.setImageResource(R.drawable.question);
        ((TextView) findViewById(R.id.iv_rightWord)).setText("须知");
        Glide.with(this).load(UserManager.getInstance().getAvatarUrl()).into(cvAvatar);
        tvNickName.setText(UserManager.getInstance().getNickName());
        //团队续费
        isRenew = getIntent().getBooleanExtra(extraIsReNew, false);
        // The TeamBean extra is keyed by its simple class name, so the sender must use the same
        // key.
        teamBean = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
        if (isRenew) {
            // A renewal cannot be charged without team data, so the page closes instead of showing
            // an empty renewal form.
            if (teamBean == null) {
                ToastUtils.show("团队信息异常");
                onBackPressed();
                return;
            }
            ((TextView) findViewById(R.id.tvSubTitle1)).setText("续费团队会员");
            tvCurrentTeamInfo.setVisibility(View.VISIBLE);
            // For example, team_size 5 and a remaining duration D give "已开通席位 5人  剩余时长 D".
            tvCurrentTeamInfo.setText("已开通席位 " + teamBean.getTeam_size() + "人  剩余时长 " + teamBean.getSurplus_duration());
            tvConfirmPay.setText("立即续费");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingHelper exists only after a payment-success event, hence the null check.
        if (this.loadingHelper != null) {
            this.loadingHelper.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle bundle) {
        // Only "actionWxPaySuccess" is handled; any other action passes through unchanged.
        switch (bundle.getAction()) {
            case "actionWxPaySuccess":
                loadingHelper = new LoadingHelper(this);
                // Not cancelable, so the user cannot dismiss the indicator while the result is
                // handled.
                loadingHelper.setCancelable(false);
                loadingHelper.show("查询支付状态...");
                // ThreadUtils runs this step after 1500 ms, but onBackPressed below closes the
                // page at once without waiting for it.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TeamMemberVipActivity.this.loadingHelper.dismiss();
                        // A non-null payDialog means the creation flow. Its outTradeNo is read
                        // before the dialog is dismissed and is passed to TeamCreatedActivity as
                        // extraOrderNo.
                        if (payDialog != null) {
                            String outTradeNo = payDialog.getOutTradeNo();
                            payDialog.dismiss();
                            Intent intent = new Intent(TeamMemberVipActivity.this, TeamCreatedActivity.class);
                            intent.putExtra("extraOrderNo", outTradeNo);
                            startActivity(intent);
                            // Cleared so that a later success event takes the renewal branch.
                            payDialog = null;
                        } else {
                            // Renewal flow: there is no order to show, so the page only tells
                            // subscribers to refresh the team information.
                            EventBusUtils.post(new EventBundle(TeamMemberVipActivity.actionUpdateTeamMemberInfo));
                        }
                    }
                }, 1500);
                onBackPressed();
                break;
        }
    }

    @OnClick({R.id.iv_right, R.id.tv_right, R.id.tvServiceProtocol, R.id.tvConfirmPay, R.id.tvProtocolTip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirmPay:
                if (isRenew) {
                    // teamBean is non-null here, because onActivityCreate closes the page in
                    // renewal mode when it is missing.
                    new TeamReNewPayDialog(this).showForTeam(teamBean.getTeam_id());
                } else {
                    // Unlike the renewal dialog, this one is kept in a field because the success
                    // handler needs its order number.
                    payDialog = new CreateTeamPayDialog(this);
                    payDialog.show();
                }
                break;
            // The title-bar text and icon both open the same notice page.
            case R.id.tv_right:
            case R.id.iv_right:
                startActivity(new Intent(this, TeamMemberKaiTongXuZhiActivity.class));
                break;
            case R.id.tvServiceProtocol:
                startActivity(new Intent(this, MemberServiceAgreementActivity.class));
                break;
        }
    }

}
