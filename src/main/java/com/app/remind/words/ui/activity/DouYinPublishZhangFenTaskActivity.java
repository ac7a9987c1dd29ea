/*
 * Builds and submits a follower-growth task for a Douyin account. The user picks a title, an
 * authorized account, one of that account's videos, a deadline, a unit price and a people count,
 * plus optional follower and work-count thresholds for takers. Titles, accounts and videos are
 * fetched from RestService2 each time their picker is opened. Account choice is gated by status,
 * uid and fans_permission, and the permission dialogs send the user to an agreement link that
 * onActivityResult re-checks. Publishing validates every input, then pays from balance or through
 * WeChat Pay, and both routes end in queryPayStatus.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.app.remind.words.adapter.DouYinWorkAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.DouYinVideo;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.dialogpop.DouyinZhangFenProtocolDialog;
import com.app.remind.words.douyinapi.DouYinZhangFenAuthHelper;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.EditDoubleHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.DLPopWindow;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DouYinPublishZhangFenTaskActivity extends BaseActivity {

    /**
     * Rebuilt by loadTitleOptions on every successful title fetch; the select listener dismisses
     * it through this field.
     */
    OptionsPickerView titlePicker;
    /**
     * Rebuilt on each showAccountPicker call; onEvent also dismisses it after a successful
     * authorization, so it may be null if the picker was never shown.
     */
    OptionsPickerView accountPicker;
    @BindView(R.id.edtPriceUnit)
    EditText edtPriceUnit;
    @BindView(R.id.edtPeopleCount)
    EditText edtPeopleCount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSelectTitle)
    TextView tvSelectTitle;
    @BindView(R.id.tvSelectAccount)
    TextView tvSelectAccount;
    @BindView(R.id.tvSelectImportWork)
    TextView tvSelectImportWork;
    @BindView(R.id.tvSelectDeadLine)
    TextView tvSelectDeadLine;
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.ivQuesPrice)
    ImageView ivQuesPrice;
    @BindView(R.id.ivQusPeopleCount)
    ImageView ivQusPeopleCount;
    @BindView(R.id.tvServicePrice)
    TextView tvServicePrice;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    @BindView(R.id.ivKanShiPinShuoming)
    ImageView ivKanShiPinShuoming;
    @BindView(R.id.llNoGetOn)
    RelativeLayout llNoGetOn;
    @BindView(R.id.tvGetOn)
    ShapeTextView tvGetOn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.llProtocol)
    ShapeLinearLayout llProtocol;
    @BindView(R.id.tvReceiverFansCountNone)
    ShapeTextView tvReceiverFansCountNone;
    @BindView(R.id.tvReceiverFansCount100)
    ShapeTextView tvReceiverFansCount100;
    @BindView(R.id.tvReceiverFansCountCustom)
    ShapeTextView tvReceiverFansCountCustom;
    @BindView(R.id.tvReceiverWorksCountNone)
    ShapeTextView tvReceiverWorksCountNone;
    @BindView(R.id.tvReceiverWorksCount3)
    ShapeTextView tvReceiverWorksCount3;
    @BindView(R.id.tvReceiverWorksCountCustom)
    ShapeTextView tvReceiverWorksCountCustom;

    /**
     * Request code for the agreement link opened from both permission dialogs; onActivityResult
     * refreshes permissions only for this code.
     */
    private static final int REQUEST_CODE_OPEN_DOUYIN = 122;

    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    BaseDialog fansVisibleDialog;
    BaseDialog accountVisibleDialog;
    /**
     * Set only from the work-selection dialog; both submit methods read its video_id, so
     * checkAndConfirmPublish rejects publishing while it is null.
     */
    private DouYinVideo selectedVideo;
    private DouYinAccount selectedAccount;
    /**
     * Cached result of loadAccounts; showAccountPicker builds its options from this field rather
     * than from a parameter.
     */
    private List<DouYinAccount> accounts;
    /**
     * Remembers the last picked date only so the picker reopens on it; the submitted end_date is
     * read from tvSelectDeadLine's text instead.
     */
    private Date deadline;
    private GradientDrawable selectedDrawable;
    private GradientDrawable normalDrawable;
    /**
     * Follower threshold sent as fans_num: the None chip sets it empty, the 100 chip sets "100",
     * and the custom dialog stores the typed text.
     */
    private String fansCountLimit = "";
    /**
     * Work-count threshold sent as work_num, set the same way as fansCountLimit by the None, 3 and
     * custom choices.
     */
    private String worksCountLimit = "";
    /**
     * Account whose follower permission is being resolved; set by the authorization event and
     * replaced by fresh data in onActivityResult. While it is null, onActivityResult makes no
     * request.
     */
    private DouYinAccount pendingAccount = null;
    /**
     * Module settings loaded at start; updateTotalPrice does nothing until it arrives, and the
     * video-course button ignores taps while it is null.
     */
    private DouYinMutualCommonInfo commonInfo;
    /**
     * Order number taken from the balance response or the WeChat prepay data, later passed to the
     * task-detail screen from the success dialog.
     */
    private String outTradeNo;
    private LoadingHelper loadingHelper;
    /**
     * Bound to the unit-price field in initView; the add and reduce buttons and the price-change
     * callback go through it.
     */
    private EditDoubleHelper stepHelper;

    /**
     * Fetches the user's authorized accounts and caches them in accounts. With
     * showPickerWhenSuccess false the call only refreshes the cache, which handleFansPermission
     * uses before opening a permission dialog.
     */
    private void loadAccounts(boolean showPickerWhenSuccess) {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getDouyinAuthInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(DouYinPublishZhangFenTaskActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> result) {
                        // Assigned before the success check, so the cached list follows the
                        // response data in both cases.
                        accounts = result.getData();
                        if (result.isSuccess()) {
                            // Only an explicit request opens the picker; background refreshes stay
                            // silent.
                            if (showPickerWhenSuccess)
                                showAccountPicker();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Loads the videos of selectedAccount and opens the selection dialog; callers must make sure
     * selectedAccount is set, since its id is read here without a null check.
     */
    private void loadWorks() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("douyin_user_id", "" + selectedAccount.getId())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getDouyinPersonalVideo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinVideo>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinVideo>> result) {
                        if (result.isSuccess()) {
                            // An empty or missing list stops here with a toast, so
                            // showWorkSelectDialog is only reached with at least one video.
                            if (EmptyUtils.isEmpty(result.getData())) {
                                ToastUtils.show("请先发布一个作品并等待10分钟后，再发布涨粉任务");
                                return;
                            }
                            showWorkSelectDialog(result.getData());
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Maps a fans_permission code to the next step: 1 reopens the account picker, 2 and 3 refresh
     * the cache and show the account or follower visibility dialog for pendingAccount, 4 reports a
     * banned account, and any other value reports a permission error.
     */
    private void handleFansPermission(int fansPermission) {
        if (fansPermission == 1) {
            loadAccounts(true);
        } else if (fansPermission == 2) {
            // The refresh runs without the picker, so the visibility dialog is the only thing
            // shown.
            loadAccounts(false);
            showAccountVisibleDialog(pendingAccount);
        } else if (fansPermission == 3) {
            //更新授权关注信息
            loadAccounts(false);
            showFansVisibleDialog(pendingAccount);
        } else if (fansPermission == 4) {
            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
        } else {
            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
        }
    }

    /**
     * Shows a non-cancelable dialog whose icon and button both open the account's agreement link
     * for the result. The parameter shadows the pendingAccount field, so the link comes from the
     * account passed in.
     */
    private void showAccountVisibleDialog(DouYinAccount pendingAccount) {
        accountVisibleDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_account_visiable;
            }
        };
        accountVisibleDialog.setCancelable(false);
        ImageView ivFansPublic = accountVisibleDialog.findViewById(R.id.ivFansPublic);
        TextView tvGoDouYin = accountVisibleDialog.findViewById(R.id.tvGoDouYin);
        // One SingleClickListener is shared by the icon and the text button, so either tap
        // dismisses the dialog and opens the same link.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                accountVisibleDialog.dismiss();
                // If the agreement URI cannot be opened, the install hint shows when that
                // package is missing, else a note that the link cannot be opened.
                try {
                    Uri uri = Uri.parse(pendingAccount.getAgreement());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The result comes back through onActivityResult with
                    // REQUEST_CODE_OPEN_DOUYIN, which triggers the permission refresh.
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_OPEN_DOUYIN);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                    } else {
                        ToastUtils.show("链接无法打开");
                    }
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
     * Builds the picker options as all account nicknames followed by the authorize entry. For
     * example, accounts [A, B] give items [A, B, authorize], so index 2 starts authorization and
     * index 1 maps to account B.
     */
    private void showAccountPicker() {
        List<String> items = new ArrayList<>();
        items.add("去抖音授权");
        if (EmptyUtils.isNotEmpty(accounts)) {
            List<String> accountNicks = new ArrayList<>(accounts.size());
            for (DouYinAccount account : accounts) {
                accountNicks.add(account.getNickname());
            }
            // Inserting at index 0 keeps the nicknames in the same order as accounts, which is
            // what lets the select listener index accounts by the picker position.
            items.addAll(0, accountNicks);
        }
        accountPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The authorize entry is always last, because nicknames are inserted ahead of it
                // at index 0. Only the account at the chosen position goes through the branch
                // below, and only while its nickname still equals the chosen option.
                String item = items.get(options1);
                if ("去抖音授权".equals(item)) {
                    accountPicker.dismiss();
                    authorizeDouYin();
                } else {
                    if (EmptyUtils.isNotEmpty(accounts) && options1 < accounts.size()) {
                        // subList(options1, options1 + 1) yields exactly the one account at the
                        // chosen position; the bounds check above keeps it in range.
                        for (DouYinAccount account : accounts.subList(options1, options1 + 1)) {
                            if (account.getNickname().equals(item)) {
                                accountPicker.dismiss();
                                // Only status 1 accounts can be used; any other status sends the
                                // user through authorization again.
                                if (account.getStatus() == 1) {
                                    // An account without a uid must first go through the
                                    // supplement page, which receives its open_id; a later
                                    // actionBindDouyinPageSuccess event reloads the accounts and
                                    // the picker.
                                    if (EmptyUtils.isEmpty(account.getUid())) {
                                        startActivity(new Intent(DouYinPublishZhangFenTaskActivity.this, DouYinSupplePersonalPageActivity.class)
                                                .putExtra("openId", account.getOpen_id() + ""));
                                    } else {
                                        // Same code mapping as handleFansPermission, but only code
                                        // 1 commits the account to selectedAccount and the account
                                        // text view; codes 2 and 3 open the dialog for this
                                        // account directly without refreshing.
                                        int fansPermission = account.getFans_permission();
                                        if (fansPermission == 1) {
                                            selectedAccount = account;
                                            tvSelectAccount.setText(selectedAccount.getNickname());
                                        } else if (fansPermission == 2) {
                                            showAccountVisibleDialog(account);
                                        } else if (fansPermission == 3) {
                                            showFansVisibleDialog(account);
                                        } else if (fansPermission == 4) {
                                            ToastUtils.showLong("检测到你的抖音账号被抖音封禁，该账号暂无法使用");
                                        } else {
                                            ToastUtils.show("检测到你的抖音账号权限异常，该账号暂无法使用");
                                        }
                                    }
                                } else {
                                    authorizeDouYin();
                                }
                            }
                        }
                    }
                }
            }

            // Starts authorization from within the picker listener; this class only receives an
            // authCode later, when an actionDouYinAuth event reaches onEvent.
            private void authorizeDouYin() {
                DouYinZhangFenAuthHelper.authorize(DouYinPublishZhangFenTaskActivity.this);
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
        // The items list is the same instance the select listener reads, so picker positions and
        // item lookups stay aligned.
        accountPicker.setPicker(items);
        accountPicker.show();
    }

    /**
     * Asks for a free-text title when the custom option is chosen in the title picker.
     */
    private void showCustomTitleDialog() {
        BaseDialog baseDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_custom_title_input;
            }
        };
        baseDialog.setCancelable(false);
        EditText edtInput = baseDialog.findViewById(R.id.edtInput);
        baseDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                baseDialog.dismiss();
            }
        });
        baseDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog closes before validation, so an empty entry closes it and only shows
                // a toast, leaving the previous title untouched.
                baseDialog.dismiss();
                if (EmptyUtils.isEmpty(edtInput)) {
                    ToastUtils.show("请输入自定义任务标题");
                    return;
                }
                tvSelectTitle.setText(edtInput.getText().toString());
            }
        });
        baseDialog.showDialog();
    }

    /**
     * Opens a date-only picker that starts on the previous choice, or 30 days after today when
     * nothing was chosen.
     */
    private void showDeadlinePicker() {
        Calendar selectedCalendar = Calendar.getInstance();
        if (deadline != null) {
            selectedCalendar.setTime(deadline);
        } else {
            selectedCalendar.setTime(new Date());
            // DAY_OF_MONTH addition rolls over months and years as needed, so the default is
            // always 30 calendar days ahead.
            selectedCalendar.add(Calendar.DAY_OF_MONTH, 30);
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                deadline = date;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(date);
                tvSelectDeadLine.setText(dateStr);
            }
        });
        // The boolean array turns on year, month and day and hides hour, minute and second, which
        // matches the yyyy-MM-dd text written on selection.
        timePickerBuilder.setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择年月日")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setCancelColor(Color.parseColor("#FF999999"))
                .setSubmitColor(Color.parseColor("#FF0F87F2"))
                .setTitleColor(Color.parseColor("#FF2D2D2D"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setBgColor(Color.WHITE)
                .build()
                .show();
    }

    /**
     * Collects a custom follower threshold between 10 and 10000 inclusive. For example, 5 is
     * rejected with a toast and the dialog stays open, while 500 is stored as "500" and the chip
     * shows "≥500".
     */
    private void showFansCountDialog() {
        BaseDialog baseDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_receive_fancount_input;
            }
        };
        baseDialog.setCancelable(false);
        EditText edtInput = baseDialog.findViewById(R.id.edtInput);
        baseDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                baseDialog.dismiss();
            }
        });
        baseDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (EmptyUtils.isEmpty(edtInput)) {
                    ToastUtils.show("请输入具体数值");
                    return;
                }
                // Input is parsed as a double, so a decimal such as 10.5 passes the bounds and is
                // stored exactly as typed.
                if (Double.parseDouble(edtInput.getText().toString()) < 10) {
                    ToastUtils.show("粉丝数量不能小于10");
                    return;
                }
                if (Double.parseDouble(edtInput.getText().toString()) > 10000) {
                    ToastUtils.show("粉丝数量不能大于10000");
                    return;
                }
                baseDialog.dismiss();
                // The typed text is stored, not the parsed number, and the custom chip becomes the
                // only selected one of the three.
                fansCountLimit = edtInput.getText().toString();
                tvReceiverFansCountCustom.setText("≥" + edtInput.getText());
                tvReceiverFansCountNone.setBackground(normalDrawable);
                tvReceiverFansCount100.setBackground(normalDrawable);
                tvReceiverFansCountCustom.setBackground(selectedDrawable);
            }
        });
        baseDialog.showDialog();
    }

    /**
     * Same flow as showAccountVisibleDialog with the follower-visibility layout, used for
     * fans_permission 3; the parameter again shadows the pendingAccount field.
     */
    private void showFansVisibleDialog(DouYinAccount pendingAccount) {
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
                    Uri uri = Uri.parse(pendingAccount.getAgreement());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_OPEN_DOUYIN);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!AppUtils.isAppInstalled(v.getContext(), "com.ss.android.ugc.aweme")) {
                        ToastUtils.show("请先安装抖音App");
                    } else {
                        ToastUtils.show("链接无法打开");
                    }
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
     * Shows a small tip popup under the anchor view, shifted right by xOffset pixels; callers
     * convert dp to pixels before passing it.
     */
    private void showTipPop(View viewRef, String content, int xOffset) {
        DLPopWindow popWindow = new DLPopWindow(this) {
            @Override
            public void initView() {
                ((TextView) findViewById(R.id.tvMsg)).setText(content);
            }

            @Override
            public int getLayoutId() {
                return R.layout.pop_triangle;
            }
        };
        // A dim amount of 0 leaves the screen behind the tip undimmed.
        popWindow.setDimAmount(0);
        popWindow.showAsDropDown(viewRef, xOffset, 0);
    }

    /**
     * Opens the agreement dialog with commonInfo. The callback keeps the checkbox icon and its
     * selected state in step, and checkAndConfirmPublish reads only the selected state.
     */
    private void showProtocolDialog(boolean showAgreeBtn) {
        DouyinZhangFenProtocolDialog protocolDialog = new DouyinZhangFenProtocolDialog(this);
        protocolDialog.showProtocol(showAgreeBtn, commonInfo, new DouyinZhangFenProtocolDialog.OnAgreeCallBack() {
            @Override
            public void onAgree(boolean isAgree) {
                ivDouYinProtocol.setImageResource(isAgree ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                ivDouYinProtocol.setSelected(isAgree);
            }
        });
    }

    /**
     * Lists the given videos in a bottom sheet; tapping one stores it in selectedVideo and shows
     * its description, then closes the sheet.
     */
    private void showWorkSelectDialog(List<DouYinVideo> videos) {
        BottomSlideDialog bottomDialog = new BottomSlideDialog(this);
        bottomDialog.setContentView(R.layout.dialog_receiver_selectwork);
        RecyclerView recyclerView = bottomDialog.findViewById(R.id.recyclerView);
        DouYinWorkAdapter recyclerAdapter = new DouYinWorkAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.bind(videos);
        recyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<DouYinVideo>() {
            @Override
            public void onItemClick(DouYinVideo item, int position) {
                bottomDialog.dismiss();
                selectedVideo = item;
                tvSelectImportWork.setText(selectedVideo.getDesc());
            }
        });
        if (EmptyUtils.isEmpty(videos)) {
            bottomDialog.findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }
        bottomDialog.show();
    }

    /**
     * Collects a custom work-count threshold between 3 and 50 inclusive; for example, 60 is
     * rejected and 10 is stored as "10" with the chip showing "≥10".
     */
    private void showWorksCountDialog() {
        BaseDialog baseDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_receive_workcount_input;
            }
        };
        baseDialog.setCancelable(false);
        EditText edtInput = baseDialog.findViewById(R.id.edtInput);
        baseDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                baseDialog.dismiss();
            }
        });
        baseDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (EmptyUtils.isEmpty(edtInput)) {
                    ToastUtils.show("请输入具体数值");
                    return;
                }
                // The same double parsing as the follower dialog applies, so the bounds are
                // checked on the numeric value and the stored text is the raw input.
                if (Double.parseDouble(edtInput.getText().toString()) < 3) {
                    ToastUtils.show("作品数量不能小于3");
                    return;
                }
                if (Double.parseDouble(edtInput.getText().toString()) > 50) {
                    ToastUtils.show("作品数量不能大于50");
                    return;
                }
                baseDialog.dismiss();
                worksCountLimit = edtInput.getText().toString();
                tvReceiverWorksCountCustom.setText("≥" + edtInput.getText());
                tvReceiverWorksCountNone.setBackground(normalDrawable);
                tvReceiverWorksCount3.setBackground(normalDrawable);
                tvReceiverWorksCountCustom.setBackground(selectedDrawable);
            }
        });
        baseDialog.showDialog();
    }

    /**
     * Shows the payment choice with the total copied from tvTotalPrice. Balance payment is
     * disabled when the balance is missing or below 5. Confirm starts the selected route for
     * selectedAccount.
     */
    private void showPayDialog() {
        BaseDialog customDialog = new BaseDialog(DouYinPublishZhangFenTaskActivity.this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_select_pay;
            }
        };
        customDialog.setCancelable(false);
        ImageView ivSelectWeixin = customDialog.findViewById(R.id.ivSelectWeixin);
        ImageView ivSelectBaoBi = customDialog.findViewById(R.id.ivSelectBaoBi);

        TextView tvPayCount = customDialog.findViewById(R.id.tvPayCount);
        tvPayCount.setText(tvTotalPrice.getText().toString());

        TextView tvBaoBiAmount = customDialog.findViewById(R.id.tvBaoBiAmount);
        // Starts true so that a missing or empty balance also disables the balance option.
        boolean isBalanceLow = true;
        if (EmptyUtils.isEmpty(UserManager.getInstance().getUserInfo().getBalance())) {
            tvBaoBiAmount.setText("(剩余0宝币)");
            tvBaoBiAmount.setTextColor(Color.parseColor("#FFEE245B"));
        } else {
            tvBaoBiAmount.setText("(剩余" + UserManager.getInstance().getUserInfo().getBalance() + "宝币)");
            // For example, a balance of "3.5" parses to 3.5, which is below 5, so the amount turns
            // red and the balance row is disabled; "12" keeps it enabled and grey.
            isBalanceLow = Double.parseDouble(UserManager.getInstance().getUserInfo().getBalance()) < 5;
            if (isBalanceLow)
                tvBaoBiAmount.setTextColor(Color.parseColor("#FFEE245B"));
            else
                tvBaoBiAmount.setTextColor(Color.parseColor("#FF999999"));
        }
        // In the enabled case both options start unselected, so the user must tap one before
        // confirm does anything.
        if (isBalanceLow) {
            customDialog.findViewById(R.id.llSelectBaoBi).setEnabled(false);
            ivSelectBaoBi.setEnabled(false);
        } else {
            ivSelectBaoBi.setSelected(false);
            ivSelectWeixin.setSelected(false);

            ivSelectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
            ivSelectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
        }
        customDialog.findViewById(R.id.llSelectBaoBi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSelectWeixin.setSelected(false);
                ivSelectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                ivSelectBaoBi.setSelected(true);
                ivSelectBaoBi.setImageResource(R.drawable.icon_solid_circle_right_yellow);
            }
        });
        customDialog.findViewById(R.id.llSelectWeixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSelectBaoBi.setSelected(false);
                ivSelectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
                ivSelectWeixin.setSelected(true);
                ivSelectWeixin.setImageResource(R.drawable.icon_solid_circle_right_yellow);
            }
        });
        customDialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                // With neither option selected, confirm just closes the dialog and submits
                // nothing.
                if (ivSelectWeixin.isSelected()) {
                    submitWeixinPay(selectedAccount);
                } else if (ivSelectBaoBi.isSelected()) {
                    submitBalancePublish(selectedAccount);
                }
            }
        });
        customDialog.showDialog();
    }

    /**
     * Fetches default titles on every tap and builds a fresh picker whose last entry is the custom
     * option.
     */
    private void loadTitleOptions() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getIncreaseFansCarDefaultTitle(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<String>>(DouYinPublishZhangFenTaskActivity.this) {
                    // Held on the observer so the select listener, created inside onSuccess, can
                    // look up the chosen title by position.
                    List<String> titles;

                    @Override
                    protected void onSuccess(ResponseData<List<String>> result) {
                        if (result.isSuccess()) {
                            titles = result.getData();
                            if (titles == null) {
                                titles = new ArrayList<>();
                            }
                            // Appended after the server titles, so the custom option is always the
                            // last position; a null list becomes just this one entry.
                            titles.add("自定义");
                            titlePicker = new OptionsPickerBuilder(DouYinPublishZhangFenTaskActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    titlePicker.dismiss();
                                    //返回的分别是三个级别的选中位置
                                    String tx = titles.get(options1);
                                    // Choosing the custom entry defers to showCustomTitleDialog;
                                    // any other entry becomes the title text directly.
                                    if ("自定义".equals(tx)) {
                                        showCustomTitleDialog();
                                    } else {
                                        tvSelectTitle.setText(tx);
                                    }
                                }
                            })
                                    .setContentTextSize(16)
                                    .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                                    .setTitleSize(16)
                                    .setSubCalSize(14)
                                    .setCancelColor(Color.parseColor("#FF999999"))
                                    .setSubmitColor(Color.parseColor("#FF0F87F2"))
                                    .setTitleText("选择任务标题")
                                    .setBgColor(Color.WHITE)
                                    .setCancelText("取消")
                                    .setSubmitText("确认")
                                    .setSelectOptions(0)
                                    .setOutSideCancelable(false)
                                    .build();
                            titlePicker.setPicker(titles);
                            titlePicker.show();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Publishes the task paid from the in-app balance. It sends the same field set as
     * submitWeixinPay, reading price, title, people count and end date from their views at call
     * time.
     */
    private void submitBalancePublish(DouYinAccount account) {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("product_id", "121")
                .put("video_id", selectedVideo.getVideo_id())
                .put("douyin_user_id", "" + account.getId())
                .put("price", edtPriceUnit.getText().toString())
                .put("car_name", tvSelectTitle.getText().toString())
                .put("limit", edtPeopleCount.getText().toString())
                .put("end_date", tvSelectDeadLine.getText().toString())
                .put("fans_num", fansCountLimit == null ? "" : fansCountLimit)
                .put("work_num", worksCountLimit == null ? "" : worksCountLimit)
                .putAll(ParamsUtils.buildCommonParams());
        Map<String, String> map = builder.buildSigned();
        RestApi.create(RestService2.class).balancePay(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(DouYinPublishZhangFenTaskActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (result.isSuccess()) {
                            // The data is typed as Object, so it is serialized back to JSON with
                            // Gson and parsed as a JSONObject to read a single field.
                            String string = new Gson().toJson(result.getData());
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(string);
                                // optString returns an empty string when out_trade_no is absent,
                                // and queryPayStatus still runs in that case.
                                outTradeNo = jsonObject.optString("out_trade_no");
                                queryPayStatus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Validates the form in order (price, people count, title, account, video, deadline,
     * agreement) and stops at the first failure with a toast. A price or count that parses to 0
     * counts as missing.
     */
    private void checkAndConfirmPublish() {
        if (EmptyUtils.isEmpty(edtPriceUnit) || Double.parseDouble(edtPriceUnit.getText().toString()) == 0) {
            ToastUtils.show("请输入单价");
            return;
        }
        if (EmptyUtils.isEmpty(edtPeopleCount) || Double.parseDouble(edtPeopleCount.getText().toString()) == 0) {
            ToastUtils.show("请输入涨粉数量");
            return;
        }
        if (EmptyUtils.isEmpty(tvSelectTitle)) {
            ToastUtils.show("请选择任务标题");
            return;
        }
        if (selectedAccount == null) {
            ToastUtils.show("请选择抖音号");
            return;
        }
        if (selectedVideo == null) {
            ToastUtils.show("请选择抖音视频作品");
            return;
        }
        if (EmptyUtils.isEmpty(tvSelectDeadLine)) {
            ToastUtils.show("请选择截止日期");
            return;
        }
        // An unchecked agreement scrolls to the bottom, where the checkbox is, and opens the
        // agreement with showAgreeBtn false instead of showing a toast.
        if (!ivDouYinProtocol.isSelected()) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            showProtocolDialog(false);
            return;
        }
        BaseDialog customDialog = new BaseDialog(DouYinPublishZhangFenTaskActivity.this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_import_remind;
            }
        };
        customDialog.setCancelable(false);
        customDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                customDialog.dismiss();
                // Only the confirmation dialog leads to the payment dialog, so every publish
                // passes through this extra step.
                showPayDialog();
            }
        });
        customDialog.showDialog();
    }

    /**
     * Shows a non-cancelable loading state for 1500 ms, then posts actionUpdateUserInfo and shows
     * the success dialog. No network request is made here.
     */
    private void queryPayStatus() {
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.showLoading("查询支付状态...");
        // The delay runs on ThreadUtils, and the dialog it builds uses this activity as its
        // context.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingHelper.dismiss();
                // Broadcast so other EventBus subscribers can refresh the user info.
                EventBusUtils.post(new EventBundle("actionUpdateUserInfo"));
                BaseDialog baseDialog = new BaseDialog(DouYinPublishZhangFenTaskActivity.this) {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.dialog_publish_zhangfen_task_success;
                    }
                };
                baseDialog.setCancelable(false);
                baseDialog.findViewById(R.id.tvPublishNewOne).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        baseDialog.dismiss();
                        tvSelectTitle.setText("");
                        tvSelectAccount.setText("");
                        tvSelectImportWork.setText("");
                        tvSelectDeadLine.setText("");
                        selectedAccount = null;
                        selectedVideo = null;
                        deadline = null;
                        // Routing through onViewClicked flips the agreement checkbox and its icon
                        // with the same code as a user tap.
                        onViewClicked(ivDouYinProtocol);
                    }
                });
                baseDialog.findViewById(R.id.tvViewThisTask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        // Opens the task detail with the stored outTradeNo, then leaves this
                        // screen through onBackPressed.
                        startActivity(new Intent(v.getContext(), MyZhangFenCarTaskDetailActivity.class).putExtra("outTradeNo", outTradeNo));
                        onBackPressed();
                    }
                });
                baseDialog.showDialog();
            }
        }, 1500);
    }

    /**
     * Sets up the two chip backgrounds, the price stepper, the total-price listeners and the
     * clickable agreement span.
     */
    private void initView() {
        tvTitle.setText("发布涨粉任务");

        selectedDrawable = new GradientDrawableBuilder(DouYinPublishZhangFenTaskActivity.this)
                .setCornerRadius(4.0F)
                .setStroke(1, Color.parseColor("#FFBC9A78"))
                .setColor(Color.parseColor("#fff8f5f1"))
                .build();
        normalDrawable = new GradientDrawableBuilder(DouYinPublishZhangFenTaskActivity.this)
                .setCornerRadius(4.0F)
                .setStroke(1, Color.parseColor("#FFDDDDDD"))
                .setColor(Color.parseColor("#ffffff"))
                .build();

        // The two numeric arguments go to EditDoubleHelper as given; its change callback below is
        // the only place this class reacts to price edits.
        stepHelper = new EditDoubleHelper(this, 0.3, 0.1);
        stepHelper.bindEditText(edtPriceUnit);
        stepHelper.setInputChangedListener(new EditDoubleHelper.InputChangedListener() {
            @Override
            public void onValueChanged(double oldCount) {
                // A people count under 10 is cleared and one over 10000 becomes 10000. For
                // example, 20000 becomes "10000".
                if (EmptyUtils.isNotEmpty(edtPeopleCount)) {
                    double peopleCount = Double.parseDouble(edtPeopleCount.getText().toString());
                    // Returning early does not skip the total: setText on edtPeopleCount fires its
                    // text watcher, which calls updateTotalPrice.
                    if (peopleCount < 10) {
                        edtPeopleCount.setText("");
                        ToastUtils.show("涨粉人数不能低于10人");
                        return;
                    }
                    if (peopleCount > 10000) {
                        edtPeopleCount.setText("10000");
                        return;
                    }
                }
                updateTotalPrice();
            }
        });
        // Every edit of the people count, including the setText calls in the price callback,
        // recomputes the total.
        edtPeopleCount.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                updateTotalPrice();
            }
        });

        // Only the bracketed title inside the sentence is clickable; FastClickUtils drops quick
        // repeat taps so the dialog does not open twice.
        SpannableStringUtils.applyClickableSpanToMatch(tvDouYinProtocol, "我已阅读并同意《提词宝涨粉任务协议》", "《提词宝涨粉任务协议》", 12, Color.parseColor("#FFFADB22"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick(v)) return;
                showProtocolDialog(false);
            }
        });
    }

    /**
     * Recomputes the total from the unit price and people count, treating an empty field as 0, and
     * writes it followed by the coin unit.
     */
    private void updateTotalPrice() {
        String tempDou = edtPriceUnit.getText().toString();
        boolean isEmpty = EmptyUtils.isEmpty(tempDou);
        if (isEmpty)
            tempDou = "0";
        String tempCount = edtPeopleCount.getText().toString();
        if (EmptyUtils.isEmpty(tempCount))
            tempCount = "0";
        String tempTotalPrice = "";
        // While commonInfo is still loading, the total text is left unchanged.
        if (commonInfo == null)
            return;
        // Status 0 has no commission. For example, price 0.3 and count 100 give 30.
        if (commonInfo.getCommission_status() == 0) {
            double tv_enter = MathUtils.multiplyStrings(tempDou, tempCount);
            tempTotalPrice = AmountUtils.format(tv_enter);
        } else if (commonInfo.getCommission_status() == 1) {
            double tv_enter = MathUtils.multiplyStrings(tempDou, tempCount);
            double commission = MathUtils.multiplyStrings(String.valueOf(tv_enter), commonInfo.getCommission_rate_price());
            double tvCount = MathUtils.addStrings(tv_enter + "", "" + commission);
            tempTotalPrice = AmountUtils.stripTrailingZeros(AmountUtils.format(tvCount));
        } else if (commonInfo.getCommission_status() == 2) {
            double tv_enter = MathUtils.multiplyStrings(tempDou, tempCount);
            double tvCount = MathUtils.addStrings(tv_enter + "", commonInfo.getCommission_rate_price());
            tempTotalPrice = AmountUtils.format(tvCount);
        }
        tvTotalPrice.setText(tempTotalPrice + "宝币");
    }

    /**
     * Loads the module settings with car_type 2; the settings drive the total-price formula, the
     * agreement dialog and the video course.
     */
    private void loadCommonInfo() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("car_type", "2")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getMutualFansModuleInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DouYinMutualCommonInfo>(DouYinPublishZhangFenTaskActivity.this) {

                    @Override
                    protected void onSuccess(ResponseData<DouYinMutualCommonInfo> result) {
                        if (result.isSuccess()) {
                            commonInfo = result.getData();
                            // The total is recomputed right away, since any input typed before the
                            // settings arrived was not yet priced.
                            updateTotalPrice();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Creates a WeChat Pay order with the same fields as submitWeixinPay's balance counterpart and
     * hands the prepay data to launchWeixinPay.
     */
    public void submitWeixinPay(DouYinAccount account) {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("product_id", "121")
                .put("video_id", selectedVideo.getVideo_id())
                .put("douyin_user_id", "" + account.getId())
                .put("price", edtPriceUnit.getText().toString())
                .put("car_name", tvSelectTitle.getText().toString())
                .put("limit", edtPeopleCount.getText().toString())
                .put("end_date", tvSelectDeadLine.getText().toString())
                .put("fans_num", fansCountLimit == null ? "" : fansCountLimit)
                .put("work_num", worksCountLimit == null ? "" : worksCountLimit)
                .putAll(ParamsUtils.buildCommonParams());
        Map<String, String> map = builder.buildSigned();
        RestApi.create(RestService2.class).createOrder(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(DouYinPublishZhangFenTaskActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> result) {
                        if (result.isSuccess()) {
                            // Success here only means the order exists; completion is reported
                            // later through the actionWxPaySuccess event.
                            launchWeixinPay(result.getData());
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it through WeiXinPayFactory's API.
     * Null data stops with a toast.
     */
    public void launchWeixinPay(WeixinpayBean weixinpayBean) {
        if (weixinpayBean == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        req.packageValue = weixinpayBean.getPackageValue();
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        WeiXinPayFactory.getApi(this).sendReq(req);
        // Stored after sending so it is available when the payment-success event later leads to
        // the task-detail screen.
        outTradeNo = weixinpayBean.getOut_trade_no();
    }

    /**
     * Entry point from BaseActivity: registers for events, sets up the views and starts loading
     * the module settings.
     */
    @Override
    public void onActivityCreate(Bundle saveInstanceState) {
        // Registered first so authorization, payment and bind events are received; onDestroy
        // unregisters.
        EventBusUtils.register(this);
        initView();
        loadCommonInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyinpublish_zhangfen;
    }

    /**
     * After the agreement link returns, asks the server to refresh follower permission for
     * pendingAccount and applies the refreshed code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted, so returning by Back also triggers the refresh.
        if (requestCode == REQUEST_CODE_OPEN_DOUYIN && pendingAccount != null) {
            Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                    .put("open_id", pendingAccount.getOpen_id())
                    .putAll(ParamsUtils.buildCommonParams())
                    .buildSigned();
            RestApi.create(RestService2.class).updateFollowersPermission(map)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<List<DouYinAccount>>(null) {

                        @Override
                        protected void onSuccess(ResponseData<List<DouYinAccount>> result) {
                            if (result.isSuccess()) {
                                if (EmptyUtils.isNotEmpty(result.getData())) {
                                    for (DouYinAccount douyinAccount : result.getData()) {
                                        // Matching is by open_id; the refreshed account replaces
                                        // pendingAccount before its code is handled.
                                        if (douyinAccount.getOpen_id().equals(pendingAccount.getOpen_id())) {
                                            pendingAccount = douyinAccount;
                                            int fansPermission = pendingAccount.getFans_permission();
                                            // If the code is still 2 or 3, the same dialog
                                            // reopens, so the user can repeat the link until the
                                            // permission becomes 1.
                                            handleFansPermission(fansPermission);
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(result.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable throwable) {
                            ThrowableUtils.handle(throwable);
                        }
                    });
        }
    }

    /**
     * Unregisters from EventBus and closes the loading view and both permission dialogs held in
     * fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (loadingHelper != null)
            loadingHelper.dismiss();
        if (fansVisibleDialog != null && fansVisibleDialog.isShowing())
            fansVisibleDialog.dismiss();
        if (accountVisibleDialog != null && accountVisibleDialog.isShowing())
            accountVisibleDialog.dismiss();
    }

    /**
     * Handles events on the main thread: authorization codes, WeChat payment success and
     * completion of the supplement page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if ("actionDouYinAuth".equals(eventBundle.getAction())) {
            String authCode = eventBundle.getString("authCode");
            // The authCode is exchanged for an access token, whose fields are then sent to the
            // server to register the account.
            DouYinZhangFenAuthHelper.requestAccessToken(authCode, new DouYinZhangFenAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken token) {
                    if (token.getData() != null) {
                        DouyinAccessToken.DataBean dataBean = token.getData();
                        // Every token field is forwarded together with the user's token and the
                        // common parameters, then signed.
                        Map<String, String> map = ParamMapBuilder.with("access_token", dataBean.getAccess_token())
                                .put("expires_in", "" + dataBean.getExpires_in())
                                .put("refresh_token", dataBean.getRefresh_token())
                                .put("refresh_expires_in", "" + dataBean.getRefresh_expires_in())
                                .put("scope", dataBean.getScope())
                                .put("log_id", dataBean.getLog_id())
                                .put("open_id", dataBean.getOpen_id())
                                .put("token", UserManager.getInstance().getToken())
                                .putAll(ParamsUtils.buildCommonParams())
                                .buildSigned();
                        RestApi.create(RestService2.class).userDouyinAuth(map)
                                .compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<List<DouYinAccount>>(DouYinPublishZhangFenTaskActivity.this) {

                                    @Override
                                    protected void onSuccess(ResponseData<List<DouYinAccount>> result) {
                                        if (result.isSuccess()) {
                                            ToastUtils.show("授权成功");
                                            if (accountPicker != null)
                                                accountPicker.dismiss();
                                            // Stays true unless an account with the authorized
                                            // open_id already has a uid, so a missing match also
                                            // leads to the supplement page.
                                            boolean needSupplePersonalPage = true;
                                            int fansPermission = 1;
                                            if (EmptyUtils.isNotEmpty(result.getData())) {
                                                for (DouYinAccount douyinAccount : result.getData()) {
                                                    // Every account with the matching open_id becomes
                                                    // pendingAccount, but the loop ends at the first one
                                                    // that has a uid.
                                                    if (douyinAccount.getOpen_id().equals(dataBean.getOpen_id())) {
                                                        pendingAccount = douyinAccount;
                                                        fansPermission = pendingAccount.getFans_permission();
                                                        // stop at the first matching account that already has a uid
                                                        if (EmptyUtils.isNotEmpty(pendingAccount.getUid())) {
                                                            needSupplePersonalPage = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // The supplement page receives the authorized open_id;
                                            // otherwise the account's permission code decides the
                                            // next dialog.
                                            if (needSupplePersonalPage) {
                                                startActivity(new Intent(DouYinPublishZhangFenTaskActivity.this, DouYinSupplePersonalPageActivity.class)
                                                        .putExtra("openId", dataBean.getOpen_id() + ""));
                                            } else {
                                                handleFansPermission(fansPermission);
                                            }
                                        } else {
                                            ToastUtils.show(result.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable throwable) {
                                        ThrowableUtils.handle(throwable);
                                    }
                                });
                    } else {
                        ToastUtils.show("获取抖音授权失败");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    ThrowableUtils.handle(throwable);
                }
            });
        } else if ("actionWxPaySuccess".equals(eventBundle.getAction())) {
            // WeChat payment completion leads to the same success flow as the balance route.
            queryPayStatus();
        } else if ("actionBindDouyinPageSuccess".equals(eventBundle.getAction())) {
            // After the supplement page completes, accounts are reloaded and the picker is shown
            // again.
            loadAccounts(true);
        }
    }

    /**
     * Central handler for the bound views. The chip cases keep exactly one of each three-chip
     * group on the selected background and reset the custom chip label when a preset is chosen.
     */
    @OnClick({R.id.tvSelectAccount, R.id.tvSelectImportWork, R.id.tvSelectTitle, R.id.tvSelectDeadLine, R.id.ivDouYinProtocol, R.id.ivQuesPrice, R.id.ivQusPeopleCount, R.id.tvGetOn, R.id.ivKanShiPinShuoming, R.id.tvReceiverFansCountNone, R.id.tvReceiverFansCount100, R.id.tvReceiverFansCountCustom, R.id.tvReceiverWorksCountNone, R.id.tvReceiverWorksCount3, R.id.tvReceiverWorksCountCustom, R.id.ivAdd, R.id.ivQuesImportWork, R.id.ivReduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // The add and reduce buttons only delegate to stepHelper; the resulting change
                // comes back through its change listener.
                stepHelper.clampInput();
                break;
            case R.id.ivReduce:
                stepHelper.formatInput();
                break;
            case R.id.tvSelectAccount:
                loadAccounts(true);
                break;
            case R.id.tvSelectImportWork:
                // Works can only be loaded for a chosen account, since loadWorks reads
                // selectedAccount's id.
                if (selectedAccount == null) {
                    ToastUtils.show("请选择抖音号");
                    return;
                } else {
                    loadWorks();
                }
                break;
            case R.id.tvSelectTitle:
                loadTitleOptions();
                break;
            case R.id.tvSelectDeadLine:
                showDeadlinePicker();
                break;
            // Choosing a preset discards any custom follower value and sets the custom chip's
            // label back.
            case R.id.tvReceiverFansCount100:
                fansCountLimit = "100";
                tvReceiverFansCountCustom.setText("自定义");
                tvReceiverFansCountNone.setBackground(normalDrawable);
                tvReceiverFansCount100.setBackground(selectedDrawable);
                tvReceiverFansCountCustom.setBackground(normalDrawable);
                break;
            case R.id.tvReceiverFansCountNone:
                fansCountLimit = "";
                tvReceiverFansCountCustom.setText("自定义");
                tvReceiverFansCountNone.setBackground(selectedDrawable);
                tvReceiverFansCount100.setBackground(normalDrawable);
                tvReceiverFansCountCustom.setBackground(normalDrawable);
                break;
            case R.id.tvReceiverFansCountCustom:
                showFansCountDialog();
                break;
            case R.id.tvReceiverWorksCountNone:
                worksCountLimit = "";
                tvReceiverWorksCountNone.setBackground(selectedDrawable);
                tvReceiverWorksCount3.setBackground(normalDrawable);
                tvReceiverWorksCountCustom.setBackground(normalDrawable);
                break;
            case R.id.tvReceiverWorksCount3:
                worksCountLimit = "3";
                tvReceiverWorksCountNone.setBackground(normalDrawable);
                tvReceiverWorksCount3.setBackground(selectedDrawable);
                tvReceiverWorksCountCustom.setBackground(normalDrawable);
                break;
            case R.id.tvReceiverWorksCountCustom:
                showWorksCountDialog();
                break;
            // Selected state and icon change together, and checkAndConfirmPublish reads only the
            // selected state.
            case R.id.ivDouYinProtocol: {
                ivDouYinProtocol.setSelected(!ivDouYinProtocol.isSelected());
                ivDouYinProtocol.setImageResource(ivDouYinProtocol.isSelected() ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                break;
            }
            case R.id.ivQuesPrice:
                showTipPop(view, "您愿意出多少钱买一个粉丝", DensityUtils.dp2px(this, 8));
                break;
            case R.id.ivQusPeopleCount:
                showTipPop(view, "您需要买多少个粉丝", DensityUtils.dp2px(this, 8));
                break;
            case R.id.ivQuesImportWork:
                showTipPop(view, "接单人跳转至此视频页关注您，涨粉同时还能破播！", DensityUtils.dp2px(this, 4));
                break;
            case R.id.tvGetOn:
                checkAndConfirmPublish();
                break;
            case R.id.ivKanShiPinShuoming:
                // The course screen receives commonInfo keyed by its class's simple name, with
                // isReceiveTask false.
                if (commonInfo == null)
                    return;
                startActivity(new Intent(this, ZhangFenVideoCourseActivity.class)
                        .putExtra(DouYinMutualCommonInfo.class.getSimpleName(), commonInfo)
                        .putExtra("isReceiveTask", false));
                break;
        }
    }

}
