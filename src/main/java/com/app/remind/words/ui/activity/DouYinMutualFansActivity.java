/*
 * Runs the mutual-follow "car" screen, where accounts board a car of up to 20 seats and, once it
 * departs, follow each other. The screen loads the car state and polls it every 10 seconds while
 * the car is waiting. A 30-minute countdown cycle runs during that wait, and the seat grid and
 * follower list are filled from each response. Boarding goes through the protocol checkbox and an
 * account picker, then the account's permission, authorization and profile checks, and finally a
 * balance, coupon or WeChat payment. Payment results, authorization codes and profile-binding
 * results arrive as EventBus events and feed back into the same fetch and query methods.
 * douyinUserId and outTradeNo carry an order from its creation to the later status check, and
 * carNo changes when the server moves the user to a new car.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.adapter.DouYinFansCarMemberAdapter;
import com.app.remind.words.adapter.VerticalCarMemberAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.FansCarDetail;
import com.app.remind.words.dialogpop.DouyinMutualFansProtocolDialog;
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
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.CollectionsUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen per car: the car number comes from the intent extra "carNo", and every request about
 * the car, its payment or its polling uses the current value of that field.
 */
public class DouYinMutualFansActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvFocusListText)
    TextView tvFocusListText;
    @BindView(R.id.tvCarMemberCount)
    TextView tvCarMemberCount;
    @BindView(R.id.tvCurrentStatus)
    TextView tvCurrentStatus;
    @BindView(R.id.tvCardDuration)
    TextView tvCardDuration;
    @BindView(R.id.ivFacheStatusWithoutMe)
    ImageView ivFacheStatusWithoutMe;
    @BindView(R.id.tvTimeHour)
    TextView tvTimeHour;
    @BindView(R.id.tvTimeMinute)
    TextView tvTimeMinute;
    @BindView(R.id.tvTimeSecond)
    TextView tvTimeSecond;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cvOnCarAvatar)
    CircleImageView cvOnCarAvatar;
    @BindView(R.id.tvOnCarNickName)
    TextView tvOnCarNickName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvServicePrice)
    TextView tvServicePrice;
    @BindView(R.id.rlCarInfo)
    RelativeLayout rlCarInfo;
    @BindView(R.id.tvNotify)
    TextView tvNotify;
    @BindView(R.id.rvVerticalMember)
    IRecyclerView rvVerticalMember;
    @BindView(R.id.tvCarName)
    MediumTextView tvCarName;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvViewRule)
    MediumTextView tvViewRule;

    //业务相关的变量
    private int boardSize = 20;//满员发车人数

    /**
     * Grid adapter for the seat layout; it gets real riders plus blank placeholders, so it always
     * receives boardSize items when fewer riders are on board.
     */
    private DouYinFansCarMemberAdapter fanCarMemberAdapter;
    /**
     * Lists riders other than the current user; it is filled only after departure or end, and only
     * for a user who is on the car.
     */
    private VerticalCarMemberAdapter verticalMemberAdapter;
    /**
     * Main-looper handler that holds only the 10-second car-detail poll; clearing all its
     * callbacks stops polling without affecting anything else.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as the intent extra and is replaced by the server's new car number when a payment
     * status check answers with code 201.
     */
    private String carNo;
    /**
     * Module info handed to the protocol dialog and to the video course screen; it stays null
     * until fetchCommonInfo succeeds.
     */
    private DouYinMutualCommonInfo commonInfo;
    /**
     * Kept as fields so onDestroy can dismiss them if they are still showing.
     */
    BaseDialog fansDialog, accountDialog;
    private OptionsPickerView pickerView;
    /**
     * Accounts from the last account fetch; the picker builds its nickname list from this, so a
     * picker opened before the fetch returns shows only the authorize option.
     */
    private List<DouYinAccount> douyinAccounts;
    /**
     * The account from the latest authorization or permission refresh; onActivityResult uses its
     * open_id to refresh permission after the user returns from the app link.
     */
    private DouYinAccount selectedAccount;
    /**
     * Last car state received; the pay dialog, the seat click handler and payWithWeixin read it,
     * and it stays null until the first successful detail fetch.
     */
    private FansCarDetail carDetail;
    private CountDownTimer countDownTimer;
    /**
     * Latest text shown by the countdown in hh:mm:ss form; fetchCarDetail reads it to spot a
     * countdown that has reached zero and restart it.
     */
    private String countdownText;


    /**
     * Loads the module info once at startup; on failure commonInfo stays null and the dialogs that
     * use it get null.
     */
    private void fetchCommonInfo() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMutualFansModuleInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DouYinMutualCommonInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinMutualCommonInfo> data) {
                        if (data.isSuccess()) {
                            commonInfo = data.getData();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * Reloads the authorized account list; openAccountPicker decides whether the picker opens once
     * the list arrives, so callers that only want fresh data pass false.
     */
    private void fetchAccounts(boolean openAccountPicker) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getDouyinAuthInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> data) {
                        // The list is stored before the success check, so a failed response can
                        // also replace douyinAccounts with whatever data it carries.
                        douyinAccounts = data.getData();
                        if (data.isSuccess()) {
                            if (openAccountPicker) {
                                showAccountPicker();
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * Id of the account used for the current order; set when a balance or WeChat order starts and
     * cleared when the user is moved to a new car.
     */
    private String douyinUserId;
    /**
     * Trade number of the current order; it comes from the balance-pay response or the WeChat
     * order data and is sent back when the payment status is checked.
     */
    private String outTradeNo;

    /**
     * Fetches the car and redraws the whole screen from it. With canLoop true, a waiting car
     * (status 1) schedules the same call again after 10 seconds, so one call starts a
     * self-repeating chain that ends when the status changes or the handler is cleared. Calls with
     * canLoop false refresh once and start no chain, which keeps one-off refreshes from stacking
     * extra polls.
     */
    private void fetchCarDetail(boolean canLoop) {
        Map<String, String> params = ParamMapBuilder.with("car_no", carNo)
                .md5Hex("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).getMutualFansCarDetail(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<FansCarDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseData<FansCarDetail> data) {
                        // Responses can arrive after the user leaves the screen, and the bound
                        // views must not be touched then.
                        if (isFinishing()) {
                            return;
                        }
                        if (data.isSuccess()) {
                            if (data.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            carDetail = data.getData();
                            tvCarName.setText("抖音互粉车：" + carDetail.getCar_no());
                            TextView tvGetOn = findViewById(R.id.tvGetOn);
                            // The board button text reflects whether a coupon applies; with a
                            // coupon, showPayDialog skips the payment choice and pays by balance
                            // directly.
                            if (data.getData().isHas_coupon()) {
                                tvGetOn.setText("优惠券上车");
                            } else {
                                tvGetOn.setText("立刻上车");
                            }

                            //状态 1-候车中 2-已发车 3-已结束
                            if (carDetail.getStatus() == 1) {
                                // Waiting (status 1): the card shows the waiting count and the
                                // 8-day / 20-person rule, and the boarding or boarded panels and
                                // the protocol row switch on the user's is_on flag.
                                tvCurrentStatus.setText("当前进度：候车中");
                                tvCarMemberCount.setText("候车中" + carDetail.getBoard_user_count() + "人");
                                tvCardDuration.setText("任务时长8天，满20人发车");
                                tvCardDuration.setTextSize(12);
                                // A boarded user no longer needs the board button or the protocol
                                // checkbox, so both hide and the boarded panel shows.
                                if (carDetail.isIs_on()) {
                                    findViewById(R.id.llNoGetOn).setVisibility(View.GONE);
                                    findViewById(R.id.llHasGetOn).setVisibility(View.VISIBLE);
                                    findViewById(R.id.llProtocol).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.llNoGetOn).setVisibility(View.VISIBLE);
                                    findViewById(R.id.llHasGetOn).setVisibility(View.GONE);
                                    findViewById(R.id.llProtocol).setVisibility(View.VISIBLE);
                                }
                            } else if (carDetail.getStatus() == 2) {
                                tvCurrentStatus.setText("当前进度：已发车");
                                tvCardDuration.setText("请关注同车用户,否则将冻结0.5宝币/人");
                                tvCardDuration.setTextSize(11);
                                // Departed (status 2) and ended (status 3) share this layout: a
                                // rider sees follow progress with the separator, while a non-rider
                                // sees only the status word and an empty duration line.
                                if (carDetail.isIs_on()) {
                                    tvCarMemberCount.setText("关注进度");
                                    findViewById(R.id.tvSprit).setVisibility(View.VISIBLE);
                                } else {
                                    tvCarMemberCount.setText("已发车");
                                    tvCardDuration.setText("");
                                    findViewById(R.id.tvSprit).setVisibility(View.INVISIBLE);
                                }
                            } else if (carDetail.getStatus() == 3) {
                                tvCurrentStatus.setText("当前进度：已结束");
                                tvCardDuration.setText("请关注同车用户,否则将冻结0.5宝币/人");
                                tvCardDuration.setTextSize(11);
                                if (carDetail.isIs_on()) {
                                    tvCarMemberCount.setText("关注进度");
                                    findViewById(R.id.tvSprit).setVisibility(View.VISIBLE);
                                } else {
                                    tvCarMemberCount.setText("已结束");
                                    tvCardDuration.setText("");
                                    findViewById(R.id.tvSprit).setVisibility(View.INVISIBLE);
                                }
                            }

                            // The countdown only runs while the car waits; once it departs or
                            // ends, any running timer is stopped and no new one is started.
                            if (data.getData().getStatus() == 2 || data.getData().getStatus() == 3) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                            } else {
                                // The first waiting response starts the timer; later polls leave a
                                // running timer alone so it is not restarted every 10 seconds.
                                if (countDownTimer == null) {
                                    long createTime = DateUtils.parseTimeMillis(data.getData().getCreate_time());
                                    long currentTime = System.currentTimeMillis();
                                    // The remaining time is the rest of the current 30-minute
                                    // cycle since creation. Example: a car created 2500 s ago
                                    // gives 2500 % 1800 = 700, so 1800 - 700 = 1100 s, which is
                                    // 00:18:20 on the timer. At an exact multiple of 1800 s the
                                    // remainder is 0, so a full 30 minutes is shown.
                                    long leftTime = (currentTime - createTime) / 1000 % (30 * 60);
                                    leftTime = (30 * 60) - leftTime;
                                    startCountdown(leftTime * 1000);
                                } else {
                                    // When the last tick showed 00:00:00, a new cycle is started
                                    // from the same creation-time arithmetic, so a car that is
                                    // still waiting keeps counting.
                                    if ("00:00:00".equals(countdownText)) {
                                        long createTime = DateUtils.parseTimeMillis(data.getData().getCreate_time());
                                        long currentTime = System.currentTimeMillis();
                                        long leftTime = (currentTime - createTime) / 1000 % (30 * 60);
                                        leftTime = (30 * 60) - leftTime;
                                        startCountdown(leftTime * 1000);
                                    }
                                }
                            }

                            //内容显示
                            List<FansCarDetail.FanUser> dataList = new ArrayList<>();
                            // A new list is built so the blank seats can be added without changing
                            // the list held by the response.
                            dataList.addAll(data.getData().getBoardUser());
                            // Fewer riders than boardSize (20) are padded with blank entries up to
                            // that count. Example: 7 riders give 13 blanks, which fill four rows
                            // of five in the grid. The follow-list label hides here and is shown
                            // again below only for a rider after departure.
                            if (dataList.size() != boardSize) {
                                tvFocusListText.setVisibility(View.GONE);
                                //不足一车,用空数据填充
                                dataList.addAll(CollectionsUtils.newInstanceList(FansCarDetail.FanUser.class, boardSize - dataList.size()));
                            }

                            //当前用户车票状态显示
                            if (data.getData().getStatus() != 1) {
                                // After departure or end, a rider sees the follower list and the
                                // departed panel, while a non-rider sees only the status image.
                                findViewById(R.id.llProtocol).setVisibility(View.GONE);//已发车,隐藏协议
                                if (carDetail.isIs_on()) {
                                    //关注列表
                                    tvFocusListText.setVisibility(View.VISIBLE);
                                    findViewById(R.id.llVerticalMember).setVisibility(View.VISIBLE);//显示关注列表
                                    // The follower list leaves out the entry flagged is_me, so the
                                    // user never sees themselves as someone to follow.
                                    List<FansCarDetail.FanUser> followers = new ArrayList<>();
                                    for (FansCarDetail.FanUser f : data.getData().getBoardUser()) {
                                        if (!f.isIs_me()) {
                                            followers.add(f);
                                        }
                                    }
                                    verticalMemberAdapter.bind(followers);
                                    verticalMemberAdapter.setCarNo(carNo);
                                    // The tag marks that the first click listener is set, so later
                                    // polls do not set it again. Afterwards the scroll listener
                                    // from initView swaps the arrow and its listener by scroll
                                    // position.
                                    if (ivExpand.getTag() == null) {
                                        ivExpand.setImageResource(R.drawable.icon_mutual_expand_down);
                                        ivExpand.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                            }
                                        });
                                        ivExpand.setTag("hasSetClick");
                                    }
                                    findViewById(R.id.llNoGetOn).setVisibility(View.GONE);
                                    findViewById(R.id.llHasGetOn).setVisibility(View.GONE);
                                    findViewById(R.id.llHasFache).setVisibility(View.VISIBLE);
                                    ivFacheStatusWithoutMe.setVisibility(View.GONE);
                                } else {
                                    ivFacheStatusWithoutMe.setVisibility(View.VISIBLE);
                                    findViewById(R.id.llHasFache).setVisibility(View.GONE);
                                }
                            }

                            //显示车内用户
                            for (FansCarDetail.FanUser f : dataList) {
                                // The current user's avatar and nickname come from the entry
                                // flagged is_me. If no entry has that flag, the header keeps
                                // whatever it showed before.
                                if (f.isIs_me()) {
                                    Glide.with(DouYinMutualFansActivity.this).load(f.getAvatar())
                                            .into(cvOnCarAvatar);
                                    tvOnCarNickName.setText(f.getNickname());
                                }
                            }
                            // The grid always gets the padded list, so blank seats show as free
                            // spots and can be clicked to board.
                            fanCarMemberAdapter.bind(dataList);

                            // The next poll is scheduled only after the views are updated, so each
                            // response is handled before the next request starts.
                            if (carDetail.getStatus() == 1 && canLoop) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchCarDetail(true);
                                    }
                                }, 1000 * 10);
                            }

                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * Acts on a refreshed fans permission: 1 reopens the picker with a fresh account list, 2 and 3
     * show the dialog that links to the account's settings page, 4 reports a banned account, and
     * any other value reports a permission error.
     */
    private void handlePermission(int permission) {
        if (permission == 1) {
            fetchAccounts(true);//重新拉取账号并弹出选择
        } else if (permission == 2) {
            //账号可见
            fetchAccounts(false);
            // The refresh runs without the picker, and the dialog opens at once with
            // selectedAccount, so the dialog uses the account object already held rather than the
            // result of this fetch.
            showAccountVisibleDialog(selectedAccount);
        } else if (permission == 3) {
            //粉丝可见
            fetchAccounts(false);
            showFansVisibleDialog(selectedAccount);
        } else if (permission == 4) {
            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
        } else {
            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
        }
    }

    /**
     * Request code for opening an account's link; onActivityResult uses it to decide whether to
     * refresh the selected account's permission.
     */
    private static final int REQUEST_DOUYIN_AUTH = 122;

    /**
     * Replaces any running timer with one that ticks every second from millis down to zero; only
     * one timer exists at a time because the previous one is cancelled first.
     */
    private void startCountdown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Callbacks check the bound views for null because the timer can tick after the screen is
        // destroyed.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvTimeHour != null && tvTimeMinute != null) {//页面销毁时,得到null
                    String elapsedTime = MediaTools.formatDuration(millisUntilFinished);
                    String[] timeArray = elapsedTime.split(":");
                    // A two-part formatted duration is treated as minutes and seconds, so hours
                    // show 00 and countdownText gets a 00: prefix to keep the hh:mm:ss form that
                    // fetchCarDetail compares with. Example: 18:20 is shown as 00, 18, 20 and
                    // stored as 00:18:20.
                    if (timeArray.length == 2) {
                        tvTimeHour.setText("00");
                        tvTimeMinute.setText(timeArray[0]);
                        tvTimeSecond.setText(timeArray[1]);
                        countdownText = "00:" + elapsedTime;
                    } else {
                        // Three parts are taken as hours, minutes and seconds and stored
                        // unchanged.
                        tvTimeHour.setText(timeArray[0]);
                        tvTimeMinute.setText(timeArray[1]);
                        tvTimeSecond.setText(timeArray[2]);
                        countdownText = elapsedTime;
                    }
                }
            }

            @Override
            public void onFinish() {
                // The final state shows zeros, but countdownText keeps the last tick's text.
                if (tvTimeHour != null && tvTimeMinute != null) {
                    tvTimeHour.setText("00");
                    tvTimeMinute.setText("00");
                    tvTimeSecond.setText("00");
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows a dialog that tells the user to open the account's agreement link and change its
     * visibility; returning from that link triggers a permission refresh in onActivityResult.
     */
    private void showAccountVisibleDialog(DouYinAccount fastAuthAccount) {
        accountDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_account_visiable;
            }
        };
        // The dialog cannot be dismissed by back or an outside tap; only the close button or the
        // go action closes it.
        accountDialog.setCancelable(false);
        ImageView ivPublic = accountDialog.findViewById(R.id.ivFansPublic);
        TextView tvGo = accountDialog.findViewById(R.id.tvGoDouYin);
        // The icon and the go text share one single-click listener, so a double tap does not
        // launch the link twice.
        ViewUtils.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                accountDialog.dismiss();
                try {
                    String agreement = fastAuthAccount.getAgreement();
                    Uri uri = Uri.parse(agreement);
                    //通过账号的链接跳转抖音
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // The link is opened for result under REQUEST_DOUYIN_AUTH, so coming back
                    // lands in onActivityResult and refreshes this account's permission.
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(browserIntent, REQUEST_DOUYIN_AUTH);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure to open the account link lands here, such as no app handling the
                    // URI. The install hint shows when the checked package is missing, else a
                    // note that the link cannot be opened.
                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                    } else {
                        ToastUtils.show("链接无法打开");
                    }
                }

            }
        }, ivPublic, tvGo);
        // Closing here skips the link, so no permission refresh follows.
        accountDialog.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountDialog.dismiss();
            }
        });
        accountDialog.showDialog();
    }

    /**
     * Builds the picker each time it is shown: the account nicknames come first, in list order,
     * and the authorize option is last. Example: accounts A and B give [A, B, authorize], so index
     * 2 starts authorization and indexes 0 and 1 map to the same positions in douyinAccounts.
     */
    private void showAccountPicker() {
        final List<String> items = new ArrayList<>();
        items.add("去抖音授权");
        // With no accounts loaded, the only choice is to authorize a new account.
        if (EmptyUtils.isNotEmpty(douyinAccounts)) {
            List<String> names = new ArrayList<>(douyinAccounts.size());
            for (DouYinAccount s : douyinAccounts) {
                names.add(s.getNickname());
            }
            // Names are inserted at index 0 so each name's index matches its account's index in
            // douyinAccounts.
            items.addAll(0, names);
        }

        // The selection is checked against the option's text, so the authorize label is matched by
        // equality and not by its position.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row in items.
                String tx = items.get(options1);
                if ("去抖音授权".equals(tx)) {
                    pickerView.dismiss();//关闭弹窗
                    authorizeDouyin();
                } else {
                    // The bounds check ties the index to douyinAccounts. If the list changed after
                    // the picker was built, an index past its end does nothing.
                    if (EmptyUtils.isNotEmpty(douyinAccounts) && options1 < douyinAccounts.size()) {
                        for (DouYinAccount account : douyinAccounts.subList(options1, options1 + 1)) {
                            // Only the account at the chosen position is acted on, and only
                            // while its nickname still equals the chosen option.
                            if (account.getNickname().equals(tx)) {
                                pickerView.dismiss();//关闭弹窗
                                // Status 1 marks an authorized account; any other status sends the
                                // user through authorization again.
                                if (account.getStatus() == 1) {
                                    //资料未补充时跳转到补充个人资料页
                                    if (EmptyUtils.isEmpty(account.getUid())) {
                                        // An account without a uid must have its profile completed
                                        // first; the supplement page gets the open_id, and its
                                        // success event reopens the picker through
                                        // fetchAccounts(true).
                                        startActivity(new Intent(DouYinMutualFansActivity.this, DouYinSupplePersonalPageActivity.class)
                                                .putExtra("openId", account.getOpen_id() + ""));
                                    } else {
                                        // Only permission 1 leads to payment; 2 and 3 lead to the
                                        // settings dialogs and 4 or other values stop with a
                                        // message, the same mapping as handlePermission except
                                        // that 1 pays here instead of refetching.
                                        int permission = account.getFans_permission();
                                        if (permission == 1) {
                                            //该用户粉丝已公开,提示去支付
                                            showPayDialog(account);

                                        } else if (permission == 2) {
                                            //用户账号可见,提示切换
                                            showAccountVisibleDialog(account);

                                        } else if (permission == 3) {
                                            //粉丝可见,提示切换
                                            showFansVisibleDialog(account);

                                        } else if (permission == 4) {
                                            //检测到你的抖音账号被抖音封禁，该账号暂无法使用
                                            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
                                        } else {
                                            //检测到你的抖音账号权限异常，该账号暂无法使用
                                            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
                                        }

                                    }

                                } else {
                                    //个人抖音未授权,跳转到授权页面
                                    authorizeDouyin();
                                }
                            }
                        }
                    }
                }

            }

            // Starts authorization with this screen; the resulting code comes back as the
            // actionDouYinAuth event handled in onEvent.
            private void authorizeDouyin() {
                DouYinZhangFenAuthHelper.authorize(DouYinMutualFansActivity.this);
            }
        })
                .setContentTextSize(16)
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
                .setOutSideCancelable(false)
                .build();
        // setSelectOptions(0) preselects the first row, which is the first account when any exist.
        pickerView.setPicker(items);
        pickerView.show();//弹出
    }

    /**
     * Same flow as showAccountVisibleDialog with the fans-visibility layout: open the account's
     * agreement link for result so the permission is refreshed on return.
     */
    private void showFansVisibleDialog(DouYinAccount account) {
        fansDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_fans_visiable;
            }
        };
        fansDialog.setCancelable(false);
        ImageView ivPublic = fansDialog.findViewById(R.id.ivFansPublic);
        TextView tvGo = fansDialog.findViewById(R.id.tvGoDouYin);
        ViewUtils.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fansDialog.dismiss();
                try {
                    String agreement = account.getAgreement();
                    Uri uri = Uri.parse(agreement);
                    //通过账号的链接跳转抖音
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(browserIntent, REQUEST_DOUYIN_AUTH);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                    } else {
                        ToastUtils.show("链接无法打开");
                    }
                }
            }
        }, ivPublic, tvGo);
        fansDialog.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fansDialog.dismiss();
            }
        });
        fansDialog.showDialog();
    }

    /**
     * Chooses the payment route for boarding with the given account; it needs carDetail to be
     * loaded.
     */
    private void showPayDialog(DouYinAccount account) {
        // A coupon covers the fare, so the balance route runs at once without showing the payment
        // choice.
        if (carDetail.isHas_coupon()) {
            submitBalancePay(account);
            return;
        }
        BaseDialog payDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_select_pay;
            }
        };
        payDialog.setCancelable(false);
        ImageView selectWeixin = payDialog.findViewById(R.id.ivSelectWeixin);
        ImageView selectBaoBi = payDialog.findViewById(R.id.ivSelectBaoBi);

        TextView tvAmount = payDialog.findViewById(R.id.tvBaoBiAmount);
        // Balance payment is offered only when the stored balance parses to at least 5. Example:
        // "3.5" shows red and the option is disabled, while "12" shows grey and both options start
        // unselected. An empty balance shows as 0.
        boolean canBaoBi = false;
        //是否可以用宝币支付
        if (EmptyUtils.isEmpty(UserManager.getInstance().getUserInfo().getBalance())) {
            tvAmount.setText("(剩余0宝币)");
            tvAmount.setTextColor(Color.parseColor("#FFEE245B"));
        } else {
            tvAmount.setText("(剩余" + UserManager.getInstance().getUserInfo().getBalance() + "宝币)");
            // The balance string is parsed as a double, so it must be numeric whenever it is not
            // empty.
            if (Double.parseDouble(UserManager.getInstance().getUserInfo().getBalance()) < 5) {
                tvAmount.setTextColor(Color.parseColor("#FFEE245B"));
            } else {
                tvAmount.setTextColor(Color.parseColor("#FF999999"));
                canBaoBi = true;
            }
        }
        // With balance payment disabled, neither option starts selected, so the user must tap
        // WeChat before confirm does anything.
        if (!canBaoBi) {
            //余额不足
            payDialog.findViewById(R.id.llSelectBaoBi).setEnabled(false);
            selectBaoBi.setEnabled(false);
        } else {
            selectBaoBi.setSelected(false);
            selectWeixin.setSelected(false);
            selectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
            selectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
        }

        // Final copies let the listeners below read the two icons.
        ImageView finalSelectWeixin = selectWeixin;
        ImageView finalSelectBaoBi = selectBaoBi;
        // The two options act as a radio pair: selecting one clears the other's selected state and
        // icon.
        payDialog.findViewById(R.id.llSelectBaoBi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalSelectWeixin.setSelected(false);
                finalSelectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                finalSelectBaoBi.setSelected(true);
                finalSelectBaoBi.setImageResource(R.drawable.icon_solid_circle_right_yellow);
            }
        });
        payDialog.findViewById(R.id.llSelectWeixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalSelectBaoBi.setSelected(false);
                finalSelectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
                finalSelectWeixin.setSelected(true);
                finalSelectWeixin.setImageResource(R.drawable.icon_solid_circle_right_yellow);
            }
        });
        payDialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                payDialog.dismiss();
            }
        });
        // Confirm reads the selected state of the icons. With neither selected, the dialog closes
        // and no payment starts.
        payDialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                // WeChat goes through order creation and the WeChat app, while balance payment
                // charges on the server and then checks the result.
                if (finalSelectWeixin.isSelected()) {
                    payWithWeixin(account);
                } else if (finalSelectBaoBi.isSelected()) {
                    submitBalancePay(account);//宝币支付
                }
            }
        });
        payDialog.showDialog();
    }

    /**
     * showCloseBtn is passed to the dialog; the rule links pass true, and the board path and the
     * protocol link pass false.
     */
    private void showProtocolDialog(boolean showCloseBtn) {
        DouyinMutualFansProtocolDialog protocolDialog = new DouyinMutualFansProtocolDialog(this);
        protocolDialog.showProtocol(showCloseBtn, commonInfo, new DouyinMutualFansProtocolDialog.OnAgreeCallBack() {
            @Override
            public void onAgree(boolean isAgree) {
                // Agreeing or declining in the dialog updates the checkbox's selected state, which
                // the board button checks before opening the picker.
                ivDouYinProtocol.setImageResource(isAgree ? R.drawable.icon_douyin_check : R.drawable.icon_douyin_uncheck);
                ivDouYinProtocol.setSelected(isAgree);
            }
        });
    }


    /**
     * Pays with the balance, or with a coupon when showPayDialog took that route. On success the
     * trade number is taken from the response and the status check starts, and the account id
     * stays in douyinUserId for that check.
     */
    private void submitBalancePay(DouYinAccount account) {
        douyinUserId = account.getId() + "";
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "120")
                .md5Hex("car_no", carNo)
                .md5Hex("douyin_user_id", douyinUserId)
                .withCommonParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).balancePay(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if (data.isSuccess()) {
                            // The untyped data is turned back into JSON so out_trade_no can be
                            // read without a typed response class; a missing key gives an empty
                            // string.
                            Gson gson = new Gson();
                            String json = gson.toJson(data.getData());
                            try {
                                JSONObject jo = new JSONObject(json);
                                // outTradeNo must be set before queryPayStatus runs, because the
                                // status request sends it.
                                outTradeNo = jo.optString("out_trade_no");
                                queryPayStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });

    }

    private LoadingHelper loadingHelper;

    /**
     * Checks the current order after a 1.5-second delay behind a non-cancelable spinner; both the
     * balance path and the WeChat success event call it. It reads carNo, douyinUserId and
     * outTradeNo at run time, so those must still describe the order being checked.
     */
    private void queryPayStatus() {
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show("查询支付状态...");
        // The spinner closes when the delay ends, before the request goes out, so it covers only
        // the wait.
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                loadingHelper.dismiss();
                Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                        .md5Hex("product_id", "120")
                        .md5Hex("douyin_user_id", douyinUserId)
                        .md5Hex("car_no", carNo)
                        .md5Hex("out_trade_no", outTradeNo)
                        .withCommonParams(ParamsUtils.buildCommonParams())
                        .build();
                RestApi.create(RestService2.class).checkMutualFansPayFinish(params)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new RespObserver<Object>(null) {
                            @Override
                            protected void onSuccess(ResponseData<Object> data) {
                                // Code 201 means the user was placed in another car whose number
                                // is in the data; code 200 means the user is on the current car.
                                // Any other code is ignored here.
                                if (data.getCode() == 201) {
                                    if (data.getData() == null) {
                                        ToastUtils.show("carNo empty");
                                        return;
                                    }
                                    String json = new Gson().toJson(data.getData());
                                    try {
                                        ToastUtils.showLong(data.getMsg());
                                        JSONObject jo = new JSONObject(json);
                                        String newCarNo = jo.optString("car_no");
                                        //进入新车,净空之前的车
                                        carNo = newCarNo;
                                        // Switching cars clears the old car's pending poll and
                                        // countdown first, so the new chain and timer started by
                                        // fetchCarDetail(true) are the only ones running.
                                        handler.removeCallbacksAndMessages(null);
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                            countDownTimer = null;
                                        }
                                        // The finished order's ids are cleared so a later check
                                        // cannot reuse them.
                                        outTradeNo = "";//清空上一次支付
                                        douyinUserId = "";
                                        fetchCarDetail(true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                } else if (data.getCode() == 200) {
                                    // Staying in the same car needs only one refresh; if a poll
                                    // chain is already running it goes on, so none is started
                                    // here.
                                    ToastUtils.show("已上车");
                                    fetchCarDetail(false);
                                }
                            }

                            @Override
                            protected void onThrowable(Throwable t) {
                                ThrowableUtils.handle(t);
                            }
                        });
            }
        }, 1500);


    }

    /**
     * Sets up both member lists, the scroll-linked arrow, seat clicks and the styled texts. It
     * must run before any car-detail response is handled, because that handler binds to the
     * adapters created here.
     */
    private void initView() {
        fanCarMemberAdapter = new DouYinFansCarMemberAdapter();
        // Five columns lay out the 20 seats as four rows; vertical scrolling is turned off so the
        // outer NestedScrollView handles all scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止列表内滚动
            }
        });
        recyclerView.setAdapter(fanCarMemberAdapter);

        verticalMemberAdapter = new VerticalCarMemberAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止列表内滚动
            }
        };
        rvVerticalMember.setLayoutManager(layoutManager);
        rvVerticalMember.setIAdapter(verticalMemberAdapter);
        // Because a root is passed, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the header.
        View header = LayoutInflater.from(this).inflate(R.layout.header_vertical_member, new FrameLayout(this));
        rvVerticalMember.addHeaderView(header);

        // The arrow points up and scrolls to the top when the page is at the bottom; otherwise it
        // points down and scrolls to the bottom.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With no followers bound, the arrow is left as it is.
                if (verticalMemberAdapter == null || verticalMemberAdapter.isEmpty()) {
                    return;
                }
                // Each scroll event sets a new listener, so the arrow's action always matches the
                // latest scroll position.
                if (ViewUtils.isScrollToBottom(scrollView)) {
                    ivExpand.setImageResource(R.drawable.icon_mutual_expand_up);
                    ivExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                } else {
                    ivExpand.setImageResource(R.drawable.icon_mutual_expand_down);
                    ivExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }

            }
        });

        // Seat taps either start boarding from a blank seat or open a rider's profile; nothing
        // happens before the first car detail arrives.
        fanCarMemberAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FansCarDetail.FanUser>() {
            @Override
            public void onItemClick(FansCarDetail.FanUser item, int position) {
                if (carDetail == null) return;
                // An id of 0 marks a blank placeholder seat.
                if (item.getId() == 0) {
                    //空数据占位用户
                    //点击去上车
                    if (carDetail.getStatus() == 2) {
                        // A departed car (status 2) takes no new riders, so blank seats do nothing
                        // then.
                        return;
                    }
                    // Blank seats reuse the board button's handler, so the protocol check and the
                    // account picker apply here too.
                    if (!carDetail.isIs_on()) {
                        //未上车的用户状态才能去上车
                        onViewClicked(findViewById(R.id.tvGetOn));
                    }
                } else {
                    // Only riders may open other riders' profiles.
                    if (!carDetail.isIs_on()) {
                        ToastUtils.show("非车内用户不可查看他人主页");
                        return;
                    }
                    VerticalCarMemberAdapter.openAgreement(DouYinMutualFansActivity.this, item);//查看用户主页
                }
            }
        });

        // Only the bracketed protocol name inside the sentence becomes clickable, and a fast-click
        // guard keeps repeated taps from opening several dialogs.
        SpannableStringUtils.applyClickableSpanToMatch(tvDouYinProtocol,
                "我已阅读并同意《提词宝互粉任务协议》",
                "《提词宝互粉任务协议》",
                12,
                Color.parseColor("#FFEED7B3"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtils.isFastClick(v)) return;
                        showProtocolDialog(false);
                    }
                });
        // Each of these texts is underlined over its own full text and given a color, so the
        // layout's text is kept and only styled.
        tvViewRule.setText(SpannableStringUtils.underlineWithHexColorMatch(tvViewRule.getText().toString(), tvViewRule.getText().toString(), "#FF2D2D2D"));

        TextView tvDongjie = findViewById(R.id.tvDongjie);
        String s = tvDongjie.getText().toString();
        tvDongjie.setText(SpannableStringUtils.underlineWithHexColorMatch(s, s, "#ffffff"));

        tvFocusListText.setText(SpannableStringUtils.underlineWithHexColorMatch(tvFocusListText.getText().toString(), tvFocusListText.getText().toString(), "#FFFFEFCB"));
    }

    /**
     * Creates a WeChat order for the chosen account and car and opens WeChat with the returned
     * payment data; the final result comes back later as the actionWxPaySuccess event.
     */
    public void payWithWeixin(DouYinAccount account) {
        if (carDetail == null) {
            ToastUtils.show("data empty");
            return;
        }

        //选择了微信支付
        douyinUserId = account.getId() + "";
        // The same product id, account id and car number are sent again when the status is
        // checked, so douyinUserId is stored before the request.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "120")
                .md5Hex("douyin_user_id", douyinUserId)
                .md5Hex("car_no", carNo)
                .withCommonParams(ParamsUtils.buildCommonParams())
                .build();
        // A failed response shows its message and stops; no trade number is stored then.
        RestApi.create(RestService2.class).createOrder(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> data) {
                        if (data.isSuccess()) {
                            launchWeixinPay(data.getData());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });

    }

    /**
     * Copies the server's signed payment fields into a PayReq unchanged and sends it through the
     * WeChat API; null data stops with a message.
     */
    public void launchWeixinPay(WeixinpayBean bean) {
        if (bean == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();

        // sendReq hands the request to WeChat and returns; this screen learns of the result only
        // through the actionWxPaySuccess event.
        WeiXinPayFactory.getApi(this).sendReq(req);
        // The trade number is stored after sending, so queryPayStatus can find this order when the
        // success event arrives.
        outTradeNo = bean.getOut_trade_no();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyinmutualfan;
    }

    /**
     * Sets up the screen: the car number is read before the car fetch that uses it, and EventBus
     * registration comes before any flow that depends on auth or payment events.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("互粉");
        // A missing extra leaves carNo null, and it is sent as is in the car_no parameter.
        carNo = getIntent().getStringExtra("carNo");
        // Registration pairs with the unregister in onDestroy.
        EventBusUtils.register(this);
        fetchAccounts(false);
        fetchCommonInfo();
        // canLoop true starts the 10-second poll chain for a waiting car.
        fetchCarDetail(true);
        // The fetches above respond later, so initView still creates the adapters before the
        // car-detail response is handled.
        initView();
    }

    /**
     * Any returning activity triggers a one-time car refresh. Returning from an account link with
     * a selected account also refreshes that account's permission on the server and acts on it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fetchCarDetail(false);
        // Without selectedAccount there is no open_id to refresh, so only the car refresh runs.
        if (requestCode == REQUEST_DOUYIN_AUTH && selectedAccount != null) {
            //从抖音返回,刷新账号权限
            Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                    .md5Hex("open_id", selectedAccount.getOpen_id())
                    .withCommonParams(ParamsUtils.buildCommonParams())
                    .build();
            RestApi.create(RestService2.class).updateFollowersPermission(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<List<DouYinAccount>>(null) {
                        @Override
                        protected void onSuccess(ResponseData<List<DouYinAccount>> data) {
                            if (data.isSuccess()) {
                                if (EmptyUtils.isNotEmpty(data.getData())) {
                                    for (DouYinAccount account : data.getData()) {
                                        // Only the entry with the selected open_id is used; it
                                        // replaces selectedAccount so later steps see the
                                        // refreshed permission.
                                        if (account.getOpen_id().equals(selectedAccount.getOpen_id())) {
                                            selectedAccount = account;//重新赋值后选中的账号
                                            int permission = selectedAccount.getFans_permission();
                                            handlePermission(permission);
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(data.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable t) {
                            ThrowableUtils.handle(t);
                        }
                    });
        }
    }

    /**
     * The handler's pending polls and the countdown are stopped so no refresh runs after the screen
     * is gone. The dialogs and spinner are closed so they do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        if (fansDialog != null && fansDialog.isShowing()) {
            fansDialog.dismiss();
        }
        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
        }
        super.onDestroy();

    }

    /**
     * Handles app-wide events on the main thread: an authorization code, a WeChat payment success,
     * or a finished profile binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle v) {
        if ("actionDouYinAuth".equals(v.getAction())) {
            //获取accessToken和openId
            String authCode = v.getString("authCode");
            // The code is exchanged for an access token, and the token data is sent to the server,
            // which returns the user's account list.
            DouYinZhangFenAuthHelper.requestAccessToken(authCode, new DouYinZhangFenAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken douyinAccessToken) {
                    // A token response with no data counts as a failed authorization.
                    if (douyinAccessToken.getData() != null) {
                        DouyinAccessToken.DataBean dataBean = douyinAccessToken.getData();
                        Map<String, String> params = ParamMapBuilder.with("access_token", dataBean.getAccess_token())
                                .md5Hex("expires_in", dataBean.getExpires_in() + "")
                                .md5Hex("refresh_token", dataBean.getRefresh_token())
                                .md5Hex("refresh_expires_in", dataBean.getRefresh_expires_in() + "")
                                .md5Hex("scope", dataBean.getScope())
                                .md5Hex("log_id", dataBean.getLog_id())
                                .md5Hex("open_id", dataBean.getOpen_id())
                                .md5Hex("token", UserManager.getInstance().getToken())
                                .withCommonParams(ParamsUtils.buildCommonParams())
                                .build();
                        RestApi.create(RestService2.class).userDouyinAuth(params)
                                .compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<List<DouYinAccount>>(DouYinMutualFansActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<List<DouYinAccount>> data) {
                                        if (data.isSuccess()) {
                                            //授权刷新
                                            ToastUtils.show("授权成功");
                                            if (pickerView != null) {
                                                pickerView.dismiss();
                                            }

                                            // loopFinish stays true unless an account with the new
                                            // open_id and a uid is found. If no account matches,
                                            // or the match has no uid, the supplement page opens;
                                            // otherwise the matched account's permission is
                                            // handled. Example: a matched account with an empty
                                            // uid leads to the supplement page.
                                            boolean loopFinish = true;
                                            int permission = 1;
                                            // permission keeps its default of 1 when no account
                                            // matches, but that path always goes to the supplement
                                            // page.
                                            if (EmptyUtils.isNotEmpty(data.getData())) {
                                                for (DouYinAccount account : data.getData()) {
                                                    if (account.getOpen_id().equals(dataBean.getOpen_id())) {
                                                        selectedAccount = account;
                                                        permission = selectedAccount.getFans_permission();
                                                        //检查补充资料是否填写完整
                                                        if (EmptyUtils.isNotEmpty(selectedAccount.getUid())) {
                                                            loopFinish = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // The supplement page receives the open_id from the
                                            // token, not from the server list, so it works even
                                            // when no account matched.
                                            if (loopFinish) {
                                                //资料未补充,跳转到补充个人资料页
                                                startActivity(new Intent(DouYinMutualFansActivity.this, DouYinSupplePersonalPageActivity.class)
                                                        .putExtra("openId", dataBean.getOpen_id() + ""));
                                            } else {
                                                handlePermission(permission);
                                            }

                                        } else {
                                            ToastUtils.show(data.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable t) {
                                        ThrowableUtils.handle(t);
                                    }
                                });
                    } else {
                        ToastUtils.show("获取抖音授权失败");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    ThrowableUtils.handle(e);
                }
            });

        } else if ("actionWxPaySuccess".equals(v.getAction())) {
            // WeChat reported success, so the shared status check runs with the outTradeNo stored
            // by launchWeixinPay.
            queryPayStatus();
        } else if ("actionBindDouyinPageSuccess".equals(v.getAction())) {
            // After a profile is completed, the accounts are reloaded and the picker reopens so
            // the user can continue with that account.
            fetchAccounts(true);
        }
    }


    /**
     * One handler for the checkbox, rule links, video course and board button; the switch below
     * sends each view id to its action.
     */
    @OnClick({2131363340, 2131365947, 2131363224, 2131363425, 2131365320, 2131365422})
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped, and this applies to every branch, including boarding
        // from a blank seat.
        if (FastClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.ivDouYinProtocol:
                // The checkbox keeps its state in the view's selected flag, and the board button
                // reads that flag.
                ivDouYinProtocol.setSelected(!ivDouYinProtocol.isSelected());
                if (ivDouYinProtocol.isSelected()) {
                    ivDouYinProtocol.setImageResource(R.drawable.icon_douyin_check);
                } else {
                    ivDouYinProtocol.setImageResource(R.drawable.icon_douyin_uncheck);
                }

                break;
            case R.id.ivQuestion:
            case R.id.tvViewRule:
                showProtocolDialog(true);
                break;
            // The course screen gets the module info, which is null if fetchCommonInfo has not
            // succeeded yet.
            case R.id.ivVideoCourse:
                Intent intent = new Intent(DouYinMutualFansActivity.this, DouYinMutualFanVideoCourseActivity.class);
                intent.putExtra(DouYinMutualCommonInfo.class.getSimpleName(), commonInfo);
                startActivity(intent);
                break;
            case R.id.tvGetOn:
                // Boarding needs the protocol agreed; otherwise the page scrolls to the protocol
                // row and the dialog opens, and agreeing there ticks the checkbox through its
                // callback.
                if (!ivDouYinProtocol.isSelected()) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    showProtocolDialog(false);
                    return;
                }
                // The picker uses the account list already loaded and does not fetch it again.
                showAccountPicker();
                break;
        }
    }
}
