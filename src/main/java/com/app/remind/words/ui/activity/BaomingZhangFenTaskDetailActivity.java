/*
 * Shows the detail of one follower-growth task and lets the user sign up for it with a linked
 * Douyin account. On creation it registers for bus events, fetches shared module info, binds the
 * task either from the launching intent or from a server fetch, and loads the linked accounts
 * quietly in the background. Signing up goes through the protocol checkbox and then the account
 * picker. Depending on the chosen account's fan permission, the next step is either the sign-up
 * request or a dialog that sends the user to the external app, with results coming back through
 * onActivityResult and through bus events from authorization. The fields carId, carDetail,
 * accountList and selectedAccount carry state between these asynchronous steps.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AvatarListAdapter;
import com.app.remind.words.adapter.DouYinZhangFenTaskAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.FansUserBean;
import com.app.remind.words.bean.ZhangFenCarDetail;
import com.app.remind.words.dialogpop.DouyinZhangFenProtocolDialog;
import com.app.remind.words.douyinapi.DouYinZhangFenAuthHelper;
import com.app.remind.words.http.RestService2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaomingZhangFenTaskDetailActivity extends BaseActivity {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCarTitle)
    MediumTextView tvCarTitle;
    @BindView(R.id.tvPublishDate)
    TextView tvPublishDate;
    @BindView(R.id.tvBaoMingDate)
    TextView tvBaoMingDate;
    @BindView(R.id.tvBaoMingYaoqiu)
    TextView tvBaoMingYaoqiu;
    @BindView(R.id.cvAvatar)
    ImageView cvAvatar;
    @BindView(R.id.tvBottomLargeButton)
    TextView tvBottomLargeButton;
    @BindView(R.id.tvEllipsis)
    TextView tvEllipsis;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvBaoMingStatus)
    TextView tvBaoMingStatus;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvZongShangJin)
    TextView tvZongShangJin;
    @BindView(R.id.tvShangJin)
    TextView tvShangJin;
    @BindView(R.id.tvZhongYaoTixing)
    TextView tvZhongYaoTixing;
    @BindView(R.id.tvBaoming)
    ShapeMediumTextView tvBaoming;
    @BindView(R.id.tvZhangFen)
    ShapeMediumTextView tvZhangFen;

    @BindView(R.id.llProtocol)
    ShapeLinearLayout llProtocol;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.tvViewVideoCourse)
    TextView tvViewVideoCourse;
    @BindView(R.id.rvAvatarList)
    RecyclerView rvAvatarList;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Request code used when the visibility dialogs open an account's agreement link; on return,
     * onActivityResult refreshes the fan permission of selectedAccount. The follow links opened by
     * openUri use the literal 100 instead.
     */
    private static final int REQUEST_CODE_AUTH = 0x7A;
    /**
     * Task id sent to the detail and sign-up requests; read from the intent extra, then
     * overwritten by the id of a serialized detail when one is passed.
     */
    private String carId;
    BaseDialog fansVisibleDialog;
    BaseDialog accountVisibleDialog;
    DouYinZhangFenTaskAdapter taskAdapter;
    /**
     * Null until loadMutualCommonInfo succeeds, so before then the video-course button does
     * nothing and the protocol dialog receives null.
     */
    private DouYinMutualCommonInfo mutualCommonInfo;
    private OptionsPickerView accountPicker;
    /**
     * Account that the current authorization or settings round-trip concerns. It is set after an
     * agreement link launches or when the auth reply matches an open_id, and read back in
     * onActivityResult and handleFansPermission.
     */
    private DouYinAccount selectedAccount = null;
    /**
     * Linked accounts from the last getDouyinAuthInfo reply; the picker's option indexes map onto
     * this list position by position.
     */
    private List<DouYinAccount> accountList;
    /**
     * Task currently bound to the screen; null until the intent supplies it or loadCarDetail
     * succeeds, which is why the remind dialog checks for null before using it.
     */
    private ZhangFenCarDetail carDetail;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so onEvent receives the auth and page-binding
        // events for as long as the screen lives.
        EventBusUtils.register(this);
        tvTitle.setText("任务详情");
        carId = getIntent().getStringExtra("carId");

        initView();

        // Started before binding, but the result arrives asynchronously, so nothing below may rely
        // on mutualCommonInfo being set.
        loadMutualCommonInfo();
        // A serialized detail in the intent skips the network fetch; its id then replaces any
        // carId extra so that later requests target the same task.
        carDetail = (ZhangFenCarDetail) getIntent().getSerializableExtra(ZhangFenCarDetail.class.getSimpleName());
        if (carDetail == null) {
            loadCarDetail();
        } else {
            carId = "" + carDetail.getId();
            bindCarDetail(carDetail);
        }
        // false: the account list is only cached here and the picker is not opened.
        loadDouYinAccounts(false);
    }

    private void initView() {
        // Only the bracketed title inside the sentence becomes tappable, at size 12 in yellow;
        // tapping it opens the protocol dialog without its checkbox.
        SpannableStringUtils.applyClickableSpanToMatch(tvDouYinProtocol, "我已阅读并同意《提词宝涨粉任务协议》", "《提词宝涨粉任务协议》",12, Color.parseColor("#FFFADB22"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so that several dialogs are not stacked.
                if (FastClickUtils.isFastClick(v)) {
                    return;
                }
                showProtocolDialog(false);
            }
        });
    }

    private void loadMutualCommonInfo() {
        // The token goes in through with, while car_type, fixed to 2, goes through md5Hex like the
        // non-first values in the other requests.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("car_type", "2")
                .withCommonParams(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getMutualFansModuleInfo(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<DouYinMutualCommonInfo>(this) {
            @Override
            protected void onSuccess(ResponseData<DouYinMutualCommonInfo> responseData) {
                // On failure the field keeps its previous value, which is null on first load, and
                // only a toast is shown.
                if (responseData.isSuccess()) {
                    mutualCommonInfo = responseData.getData();
                } else {
                    ToastUtils.show(responseData.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handleThrowable(e);
            }
        });
    }

    /**
     * Fetches the task by carId, stores it in carDetail and rebinds the whole screen. It is also
     * called after a successful sign-up and after the follow check, so bindCarDetail must cope
     * with running repeatedly.
     */
    private void loadCarDetail() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("car_id", carId)
                .withCommonParams(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getIncreaseFansCarDetail(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ZhangFenCarDetail>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ZhangFenCarDetail> responseData) {
                        if (responseData.isSuccess()) {
                            carDetail = responseData.getData();
                            bindCarDetail(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
    }

    /**
     * Refreshes accountList. When show is true the picker opens once the reply succeeds, so
     * callers that need fresh options pass true.
     */
    private void loadDouYinAccounts(boolean show) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getDouyinAuthInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                        accountList = responseData.getData();
                        if (responseData.isSuccess()) {
                            if (show) {
                                showAccountPicker();
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
    }

    /**
     * Opens a follow link from the task (the home or video agreement) with request code 100, so
     * that onActivityResult asks the server to check the follow when the user comes back.
     */
    private void openUri(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // Started for a result so that returning from the external app reaches
            // onActivityResult; a URL that no app can handle throws ActivityNotFoundException here
            // and lands in the catch.
            startActivityForResult(viewIntent, 100);

        } catch (Exception e) {
            e.printStackTrace();

            // The install check runs only after the launch has failed. Other failures say that
            // the link cannot be opened.
            if (!AppUtils.isAppInstalled(BaomingZhangFenTaskDetailActivity.this, "com.ss.android.ugc.aweme")) {
                ToastUtils.show("请先安装抖音App");
                return;
            }
            ToastUtils.show("链接无法打开");
        }
    }

    /**
     * Maps a fan_permission code to the next step. Code 1 reopens the picker with a fresh list; 2
     * and 3 reload the list quietly and show the account- or fans-visibility dialog for
     * selectedAccount; 4 and any other value only show a toast. Unlike the picker's own branch,
     * code 1 here does not sign up directly, and the user must pick again.
     */
    private void handleFansPermission(int permission) {
        if (permission == 1) {
            loadDouYinAccounts(true);
        } else if (permission == 2) {
            loadDouYinAccounts(false);
            // The list reload and the dialog start together; the dialog uses selectedAccount
            // directly and does not wait for the reply.
            showAccountVisibleDialog(selectedAccount);
        } else if (permission == 3) {
            loadDouYinAccounts(false);
            showFansVisibleDialog(selectedAccount);
        } else if (permission == 4) {
            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
        } else {
            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
        }
    }

    /**
     * Fills every section of the screen from one task detail. It returns at once if the activity
     * is finishing, because network replies can arrive after the user has left.
     */
    private void bindCarDetail(ZhangFenCarDetail carDetail) {
        if (isFinishing()) {
            return;
        }
        tvCarTitle.setText(carDetail.getCar_name());
        // Any exception while building the two reward lines is printed and skipped, leaving those
        // two views as they were; the rest of the binding still runs.
        try {
            String zongShangJinStr = "总赏金：" + carDetail.getTotal_bkge() + " 元";
            tvZongShangJin.setText(SpannableStringUtils.buildSizedColorMatch(zongShangJinStr, carDetail.getTotal_bkge(), 18, Color.parseColor("#FFF4274B")));
            String shangjinRmb = carDetail.getPrice();
            String allPrice = "赏金：" + shangjinRmb + "元/人";
            // The styled range starts at the first occurrence of the price. For price "5",
            // allPrice is "赏金：5元/人", indexOf gives 3 and length gives 7, so "5元/人" is set at size
            // 18 in red; the prefix holds no digits, so the search lands on the price.
            tvShangJin.setText(SpannableStringUtils.buildSizedColorRange(allPrice, 18, allPrice.indexOf(shangjinRmb), allPrice.length(), Color.parseColor("#FFF4274B")));

        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPublishDate.setText(carDetail.getPublish_date());
        tvBaoMingDate.setText(carDetail.getEnd_time());
        tvBaoMingYaoqiu.setText(carDetail.getRequest());
        Glide.with(this).load(carDetail.getAvatar()).into(cvAvatar);
        tvNickName.setText(carDetail.getNickname());

        // The progress bar is restyled on every bind: light gray track, radius 4, yellow fill.
        ProgressBarDrawableDecorator decorator = new ProgressBarDrawableDecorator(progressBar);
        decorator.setBackgroundColor(Color.parseColor("#FFF1F1F1")).setRadius(4.0F).setProgressColor(Color.parseColor("#FFFADB22"));
        decorator.apply();
        // Percentage of places taken, in integer math with the multiply first. For 7 joined of 30,
        // the result is 700 / 30 = 23, whereas dividing first would give 0.
        progressBar.setProgress(carDetail.getJoin_count() * 100 / carDetail.getLimit());
        tvProgress.setText("已报名 " + carDetail.getJoin_count() + "/" + carDetail.getLimit());
        // A new horizontal layout manager and adapter are created on each bind, so a rebind
        // replaces the previous avatar list instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAvatarList.setLayoutManager(layoutManager);
        BaseRecyclerAdapter avatarListAdapter = new AvatarListAdapter();
        rvAvatarList.setAdapter(avatarListAdapter);
        // At most six avatars are bound. Reaching a seventh user makes the ellipsis visible and
        // stops the loop; with exactly six users the loop ends without showing it.
        if (EmptyUtils.isNotEmpty(carDetail.getFansUser())) {
            findViewById(R.id.llAvatarList).setVisibility(View.VISIBLE);
            List<String> avatarList = new ArrayList<>();
            int index = 0;
            for (FansUserBean user : carDetail.getFansUser()) {
                if (index >= 6) {
                    tvEllipsis.setVisibility(View.VISIBLE);
                    break;
                }
                avatarList.add(user.getAvatar());
                index++;
            }
            avatarListAdapter.bind(avatarList);

        } else {
            // With no fans the adapter gets null and the whole avatar row is hidden.
            avatarListAdapter.bind(null);
            findViewById(R.id.llAvatarList).setVisibility(View.GONE);
        }

        // Statuses 2, 3 and 4 all hide the operation buttons and show the single large bottom
        // label with the matching text. The protocol row becomes INVISIBLE, keeping its space,
        // while any other status, 1 included, shows the protocol row and the operation buttons.
        if (carDetail.getStatus() == 2) { // 任务已满人
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已满人");
            llProtocol.setVisibility(View.INVISIBLE);

        } else if (carDetail.getStatus() == 3) { // 任务已结束
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已结束");
            llProtocol.setVisibility(View.INVISIBLE);

        } else if (carDetail.getStatus() == 4) { // 终止
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已终止");
            llProtocol.setVisibility(View.INVISIBLE);

        } else {
            llProtocol.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setVisibility(View.GONE);
            findViewById(R.id.llBottomOperate).setVisibility(View.VISIBLE);
        }

        // Hidden first, so a rebind for a user who has not joined, or who has no join entries,
        // leaves no stale section.
        findViewById(R.id.llMyBaoMing).setVisibility(View.GONE);
        if (carDetail.isIs_join()) {
            tvBaoMingStatus.setText("我已报名");
            tvBaoming.setText("换号赚钱");
            if (EmptyUtils.isNotEmpty(carDetail.getJoin_info())) {

                findViewById(R.id.llMyBaoMing).setVisibility(View.VISIBLE);
                LinearLayout llMyBaoMingGroup = findViewById(R.id.llMyBaoMingGroup);
                // Cleared before inflating, so a rebind after sign-up does not duplicate the
                // entries.
                llMyBaoMingGroup.removeAllViews();
                for (ZhangFenCarDetail.JoinInfo joinInfo : carDetail.getJoin_info()) {
                    // Inflated with attachToRoot set to false, so the layout params come from the
                    // group while the view is added explicitly at the end of the loop.
                    View itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_mybaoming_group_item, llMyBaoMingGroup, false);
                    CircleImageView cvBaoMingAvatar = itemView.findViewById(R.id.cvBaoMingAvatar);
                    TextView tvBaomingNickName = itemView.findViewById(R.id.tvBaomingNickName);

                    // Avatar and nickname are filled only when an avatar URL exists; otherwise
                    // both keep the layout's defaults.
                    if (EmptyUtils.isNotEmpty(joinInfo.getAvatar())) {
                        Glide.with(this).load(joinInfo.getAvatar()).into(cvBaoMingAvatar);
                        tvBaomingNickName.setText(joinInfo.getNickname());
                    }
                    ImageView ivToFinishTask = itemView.findViewById(R.id.ivToFinishTask);
                    // The finish-task arrow appears only for an entry that is not yet following
                    // (is_follower 0) while the task status is 1. Tapping it opens the dialog with
                    // the two follow links.
                    if (joinInfo.getIs_follower() == 0 && carDetail.getStatus() == 1) {
                        ivToFinishTask.setVisibility(View.VISIBLE);
                    } else {
                        ivToFinishTask.setVisibility(View.GONE);
                    }
                    ivToFinishTask.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            showRemindDialog();
                        }
                    });

                    ((TextView) itemView.findViewById(R.id.tvShangJin)).setText("赏金：" + joinInfo.getCommission() + "宝币");
                    ((TextView) itemView.findViewById(R.id.tvStatusText)).setText("状态：" + joinInfo.getStatus_text());

                    llMyBaoMingGroup.addView(itemView);
                }
            }
        } else {
            tvBaoMingStatus.setText("未报名");
            tvBaoming.setText("报名赚钱");
        }

        // The reminder sentence is fixed; only its prefix is restyled, at size 14 in gray.
        tvZhongYaoTixing.setText(SpannableStringUtils.buildSizedColorMatch("重要提醒：关注后20天内取关或账号异常，发放的赏金将返还；接单人收入中扣除10%的平台服务", "重要提醒：", 14, Color.parseColor("#FF959595")));
    }

    /**
     * Dialog for permission code 2. It cannot be cancelled, and both of its action views dismiss
     * it and open the account's agreement URL with REQUEST_CODE_AUTH, so the permission is
     * refreshed on return. The field is replaced on each call.
     */
    private void showAccountVisibleDialog(final DouYinAccount account) {
            accountVisibleDialog = new BaseDialog(this) {
                @Override
                protected int getLayoutId() {
                    return R.layout.dialog_account_visiable;
                }
            };
        accountVisibleDialog.setCancelable(false);

        ImageView ivFansPublic = accountVisibleDialog.findViewById(R.id.ivFansPublic);
        TextView tvGoDouYin = accountVisibleDialog.findViewById(R.id.tvGoDouYin);
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                accountVisibleDialog.dismiss();
                try {
                    Uri uri = Uri.parse(account.getAgreement());
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(viewIntent, REQUEST_CODE_AUTH);
                    // Set only after the launch returns without throwing, so onActivityResult
                    // reads the account whose link was actually opened.
                    selectedAccount = account;

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                        return;
                    }
                    ToastUtils.show("链接无法打开");
                }
            }
        }, ivFansPublic, tvGoDouYin);
        accountVisibleDialog.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountVisibleDialog.dismiss();
            }
        });
        accountVisibleDialog.showDialog();
    }

    /**
     * Builds the options as the account nicknames in list order, followed by one authorize entry,
     * so any index below the account count maps to the same position in accountList. For example,
     * accounts A and B give [A, B, authorize], and choosing index 2 starts authorization.
     */
    private void showAccountPicker() {
        final List<String> options = new ArrayList<>();
        options.add("去抖音授权");

        if (EmptyUtils.isNotEmpty(accountList)) {
            List<String> temp = new ArrayList<>(accountList.size());
            for (DouYinAccount account : accountList) {
                temp.add(account.getNickname());
            }
            // Inserting at index 0 pushes the authorize entry to the end.
            options.addAll(0, temp);
        }

        accountPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options is the final local list captured here, so the selected index resolves
                // against the same labels that were shown.
                String content = options.get(options1);
                if ("去抖音授权".equals(content)) {
                    accountPicker.dismiss();
                    goAuthorize();

                } else {
                    // The bounds check keeps the subList call in range when the list holds fewer
                    // accounts than the index.
                    if (EmptyUtils.isNotEmpty(accountList) && options1 < accountList.size()) {
                        for (DouYinAccount account : accountList.subList(options1, options1 + 1)) {
                            // Only the account at the chosen position is acted on, and only
                            // while its nickname still equals the chosen option.
                            if (account.getNickname().equals(content)) {
                                accountPicker.dismiss();
                                // Only status 1 continues; any other status sends the user through
                                // authorization again.
                                if (account.getStatus() == 1) {
                                    // An account without a uid is sent to the page for supplying
                                    // its personal page, keyed by open_id. An
                                    // actionBindDouyinPageSuccess event, when it arrives, reloads
                                    // the accounts and reopens this picker.
                                    if (EmptyUtils.isEmpty(account.getUid())) {
                                        Intent intent = new Intent(BaomingZhangFenTaskDetailActivity.this, DouYinSupplePersonalPageActivity.class);
                                        intent.putExtra("openId", "" + account.getOpen_id());
                                        startActivity(intent);
                                    } else {
                                        // Same codes as handleFansPermission, except that code 1
                                        // signs up straight away with this account.
                                        int permission = account.getFans_permission();
                                        if (permission == 1) {
                                            signUpWithAccount(account);
                                        } else if (permission == 2) {
                                            showAccountVisibleDialog(account);
                                        } else if (permission == 3) {
                                            showFansVisibleDialog(account);
                                        } else if (permission == 4) {
                                            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
                                        } else {
                                            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
                                        }
                                    }
                                } else {
                                    goAuthorize();
                                }
                            }
                        }
                    }
                }
            }

            // Starts the external authorization; onEvent handles the actionDouYinAuth event that
            // carries the resulting auth code.
            private void goAuthorize() {
                DouYinZhangFenAuthHelper.authorize(BaomingZhangFenTaskDetailActivity.this);
            }
        }).setContentTextSize(16)
                .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setCancelColor(Color.parseColor("#FF959595"))
                .setSubmitColor(Color.parseColor("#FF2D2D2D"))
                .setTitleText("选择抖音号")
                .setBgColor(Color.WHITE)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSelectOptions(0)
                .setOutSideCancelable(false).build();
        // The picker has a single column, so only options1 matters in the callback.
        accountPicker.setPicker(options);
        accountPicker.show();
    }

    /**
     * Same flow as the account-visibility dialog, but for permission code 3, with its own layout
     * and field.
     */
    private void showFansVisibleDialog(final DouYinAccount account) {
        fansVisibleDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_fans_visiable;
            }
        };
        fansVisibleDialog.setCancelable(false);

        ImageView ivFansPublic = fansVisibleDialog.findViewById(R.id.ivFansPublic);
        TextView tvGoDouYin = fansVisibleDialog.findViewById(R.id.tvGoDouYin);
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fansVisibleDialog.dismiss();
                try {
                    Uri uri = Uri.parse(account.getAgreement());
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(viewIntent, REQUEST_CODE_AUTH);
                    selectedAccount = account;
                } catch (Exception e) {
                    e.printStackTrace();

                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                        return;
                    }
                    ToastUtils.show("链接无法打开");
                }
            }
        }, ivFansPublic, tvGoDouYin);
        fansVisibleDialog.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fansVisibleDialog.dismiss();
            }
        });
        fansVisibleDialog.showDialog();
    }

    /**
     * Offers two follow links from the current task: the home page and the video. Each view
     * dismisses the dialog first and does nothing if carDetail is still null; otherwise openUri
     * launches the link with request code 100.
     */
    private void showRemindDialog() {
        BaseDialog baseDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_zhangfen_taskdetail_remind;
            }
        };
        baseDialog.findViewById(R.id.tvHomeFocus).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                baseDialog.dismiss();
                if (carDetail == null) {
                    return;
                }
                openUri(carDetail.getHome_agreement());
            }
        });
        baseDialog.findViewById(R.id.tvVideoFocus).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                baseDialog.dismiss();
                if (carDetail == null) {
                    return;
                }
                openUri(carDetail.getVideo_agreement());
            }
        });
        baseDialog.showDialog();
    }

    /**
     * The dialog reports the checkbox state. The icon and the selected flag are set together
     * because the sign-up button reads isSelected as the agreement state.
     */
    private void showProtocolDialog(boolean showCheckBox) {
        DouyinZhangFenProtocolDialog dialog = new DouyinZhangFenProtocolDialog(this);
        dialog.showProtocol(showCheckBox, mutualCommonInfo, new DouyinZhangFenProtocolDialog.OnAgreeCallBack() {
            @Override
            public void onAgree(boolean isChecked) {
                ivDouYinProtocol.setImageResource(isChecked ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                ivDouYinProtocol.setSelected(isChecked);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhangfen_task_detail;
    }

    /**
     * Sends the sign-up for carId with the chosen account's id. On success it refetches the task,
     * clears the agreement so the next sign-up must agree again, and opens the follow-links
     * dialog.
     */
    private void signUpWithAccount(DouYinAccount account) {
        Map<String, String> params = ParamMapBuilder.with("car_id", carId)
                .md5Hex("douyin_user_id", "" + account.getId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).applyJoinIncreaseFansCar(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        if (responseData.isSuccess()) {
                            ToastUtils.show("报名成功");
                            // The refetch is asynchronous, so the dialog below opens before it
                            // finishes; its buttons read carDetail only when tapped.
                            loadCarDetail();
                            ivDouYinProtocol.setImageResource(R.drawable.icon_zhangfen_protocol_uncheck);
                            ivDouYinProtocol.setSelected(false);

                            showRemindDialog();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handleThrowable(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreate, so no events reach this screen after
        // destruction.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, so the UI and field updates here need no posting. Two actions
     * are handled, and any other is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if ("actionDouYinAuth".equals(eventBundle.getAction())) {
            String authCode = eventBundle.getString("authCode");
            // Exchanges the auth code for a token, then sends every token field plus the user
            // token to the server, which replies with the updated account list.
            DouYinZhangFenAuthHelper.requestAccessToken(authCode, new DouYinZhangFenAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken data) {
                    // A reply without data shows the failure toast and stops.
                    if (data.getData() != null) {
                        DouyinAccessToken.DataBean bean = data.getData();
                        Map<String, String> params = ParamMapBuilder.with("access_token", bean.getAccess_token())
                                .md5Hex("expires_in", "" + bean.getExpires_in())
                                .md5Hex("refresh_token", bean.getRefresh_token())
                                .md5Hex("refresh_expires_in", "" + bean.getRefresh_expires_in())
                                .md5Hex("scope", bean.getScope())
                                .md5Hex("log_id", bean.getLog_id())
                                .md5Hex("open_id", bean.getOpen_id())
                                .md5Hex("token", UserManager.getInstance().getToken())
                                .withCommonParams(ParamsUtils.buildCommonParams()).build();
                        RestApi.create(RestService2.class).userDouyinAuth(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<DouYinAccount>>(BaomingZhangFenTaskDetailActivity.this) {
                            @Override
                            protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                                if (responseData.isSuccess()) {
                                    ToastUtils.show("授权成功");
                                    // The picker may still be open from before authorization, so
                                    // it is dismissed and the flow continues from the result
                                    // below.
                                    if (accountPicker != null) {
                                        accountPicker.dismiss();
                                    }
                                    // Without a matching account that has a uid, the personal page still has to be bound
                                    boolean noPersonalPage = true;
                                    // The default of 1 applies only when no account matches; in
                                    // that case noPersonalPage stays true and the value is never
                                    // used.
                                    int permission = 1;
                                    if (EmptyUtils.isNotEmpty(responseData.getData())) {
                                        for (DouYinAccount account : responseData.getData()) {
                                            // Looks for the account with the authorized open_id. A
                                            // match without a uid keeps scanning, and the first
                                            // match with a uid wins: for [X (open_id a, no uid), Y
                                            // (open_id a, uid)], Y ends up selected with its
                                            // permission.
                                            if (account.getOpen_id().equals(bean.getOpen_id())) {
                                                selectedAccount = account;
                                                permission = selectedAccount.getFans_permission();
                                                if (EmptyUtils.isNotEmpty(selectedAccount.getUid())) {
                                                    noPersonalPage = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (noPersonalPage) {
                                        Intent intent = new Intent(BaomingZhangFenTaskDetailActivity.this, DouYinSupplePersonalPageActivity.class);
                                        intent.putExtra("openId", "" + bean.getOpen_id());
                                        startActivity(intent);
                                    } else {
                                        handleFansPermission(permission);
                                    }
                                } else {
                                    ToastUtils.show(responseData.getMsg());
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable e) {
                                ThrowableUtils.handleThrowable(e);
                            }
                        });

                    } else {
                        ToastUtils.show("获取抖音授权失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ThrowableUtils.handleThrowable(e);
                }
            });
        } else if ("actionBindDouyinPageSuccess".equals(eventBundle.getAction())) {
            // After the personal page is bound, the accounts are refetched and the picker reopens
            // with fresh options.
            loadDouYinAccounts(true);
        }
    }

    @OnClick({R.id.tvBaoming, R.id.ivDouYinProtocol, R.id.tvMore, R.id.tvViewVideoCourse, R.id.tvZhangFen})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivDouYinProtocol:
                // Toggles the agreement, and the icon follows the new selected state.
                ivDouYinProtocol.setSelected(!ivDouYinProtocol.isSelected());

                ivDouYinProtocol.setImageResource(ivDouYinProtocol.isSelected() ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                break;

            case R.id.tvBaoming:
                // Without agreement, the screen scrolls to the bottom where the protocol row sits
                // and the protocol dialog opens. With agreement, the picker opens on the cached
                // accountList; if that list is still null, only the authorize entry is shown.
                if (!ivDouYinProtocol.isSelected()) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    showProtocolDialog(false);
                } else {
                    showAccountPicker();
                }
                break;

            case R.id.tvMore:
                // Information dialog that cannot be cancelled and closes only through its confirm
                // view.
                BaseDialog dialog = new BaseDialog(this) {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.dialog_zhangfen_more_remind;
                    }
                };
                dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(false);
                dialog.showDialog();
                break;

            case R.id.tvViewVideoCourse:
                // Ignored until module info has loaded; once it has, the info is passed as an
                // extra along with isReceiveTask set to true.
                if (mutualCommonInfo == null) {
                    return;
                }
                startActivity(new Intent(this, ZhangFenVideoCourseActivity.class)
                        .putExtra(DouYinMutualCommonInfo.class.getSimpleName(), mutualCommonInfo)
                        .putExtra("isReceiveTask", true)
                );
                break;

            case R.id.tvZhangFen:
                // Opens the screen for publishing a task of one's own.
                startActivity(new Intent(this, DouYinPublishZhangFenTaskActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both request codes are handled whatever resultCode holds, since the external app's
        // result code is not read.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_AUTH) {
            // Back from the Douyin privacy settings: refresh the fan permission of the chosen account
            Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                    .md5Hex("open_id", selectedAccount.getOpen_id())
                    .withCommonParams(ParamsUtils.buildCommonParams()).build();
            RestApi.create(RestService2.class).updateFollowersPermission(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<List<DouYinAccount>>(null) {
                        @Override
                        protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                            if (responseData.isSuccess()) {
                                if (EmptyUtils.isNotEmpty(responseData.getData())) {
                                    for (DouYinAccount account : responseData.getData()) {
                                        // Every entry whose open_id matches replaces
                                        // selectedAccount and runs handleFansPermission, so with
                                        // one match the next step runs once.
                                        if (account.getOpen_id().equals(selectedAccount.getOpen_id())) {
                                            selectedAccount = account;
                                            int permission = selectedAccount.getFans_permission();
                                            handleFansPermission(permission);
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(responseData.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handleThrowable(e);
                        }
                    });

        } else if (requestCode == 100) {
            // Back from following in Douyin: let the server check the follow, then reload the task
            Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                    .md5Hex("car_id", "" + carDetail.getId())
                    .withCommonParams(ParamsUtils.buildCommonParams()).build();
            RestApi.create(RestService2.class).checkIncreaseFansFollower(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<Object>(null) {
                        @Override
                        protected void onSuccess(ResponseData<Object> responseData) {
                            // Whatever the check returns, the task is refetched so the join
                            // entries and their status text update; the reply body itself is not
                            // read.
                            if (isFinishing()) {
                                return;
                            }
                            loadCarDetail();
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handleThrowable(e);
                        }
                    });
        }
    }
}
