/*
 * Screen for publishing a lead-flow task: the user sets a unit price and a people count, toggles
 * the view, like and comment options, picks a title, start time, deadline and link, agrees to a
 * protocol, confirms, then pays with balance or WeChat. The commission config fetched by
 * loadCommonInfo is the shared state that lets updateTotalPrice turn price times count into the
 * total label; until it arrives no total is computed. Submission runs checkAndSubmit, then
 * showConfirmDialog, then showPayDialog, then submitBaoBiOrder or requestWeixinPay; both order
 * requests are built from the visible field texts and both record outTradeNo. The balance path
 * calls checkPayStatus directly, while the WeChat path waits for an EventBus "actionWxPaySuccess"
 * event, so the activity registers with EventBus on create and unregisters on destroy.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.dialogpop.DouyinLeadFlowProtocolDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.EditDoubleHelper;
import com.app.remind.words.util.EditNumHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.DLPopWindow;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeEditText;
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

public class PublishLeadFlowTaskActivity extends BaseActivity {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivLeadFlowTopBanner)
    ImageView ivLeadFlowTopBanner;
    @BindView(R.id.tv10sView)
    TextView tv10sView;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.llNoGetOn)
    RelativeLayout llNoGetOn;
    @BindView(R.id.tvGetOn)
    ShapeTextView tvGetOn;
    @BindView(R.id.edtPriceUnit)
    ShapeEditText edtPriceUnit;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    /**
     * Bound to edtPriceUnit in initView; its change callback re-checks the people count and
     * recomputes the total, and the price plus and minus buttons call into it.
     */
    private EditDoubleHelper priceHelper;
    @BindView(R.id.edtPeopleCount)
    ShapeEditText edtPeopleCount;
    @BindView(R.id.ivQusPeopleCount)
    ImageView ivQusPeopleCount;
    /**
     * Bound to edtPeopleCount in initView; the people plus and minus buttons call into it, and
     * each change recomputes the total.
     */
    private EditNumHelper peopleHelper;
    @BindView(R.id.ivQuesPrice)
    ImageView ivQuesPrice;
    @BindView(R.id.tvServicePrice)
    TextView tvServicePrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSelectTitle)
    DrawableTextView tvSelectTitle;
    @BindView(R.id.tvSelectAccount)
    TextView tvSelectAccount;
    @BindView(R.id.tvSelectDeadLine)
    DrawableTextView tvSelectDeadLine;
    @BindView(R.id.tvSelectStartTime)
    DrawableTextView tvSelectStartTime;
    @BindView(R.id.tvSelectLink)
    DrawableTextView tvSelectLink;
    OptionsPickerView pickerView; // 条件选择器
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.llProtocol)
    ShapeLinearLayout llProtocol;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * 创建订单所需参数
     */
    private Date startDate;
    /**
     * Only the two time pickers read startDate and endDate, to seed their initial position; the
     * order requests send the label texts instead. Both are reset to null when the user chooses to
     * publish another task.
     */
    private Date endDate;
    /**
     * 后台返回的引流任务配置信息
     */
    private DouYinMutualCommonInfo commonInfo;
    /**
     * 两种背景，一种表示选中，一种表示未选中
     */
    private GradientDrawable selectedBackground;
    /**
     * Shared by tv10sView, tvLike and tvComment; each toggle swaps the view between these two
     * drawables, so changing one changes the look of all three options.
     */
    private GradientDrawable normalBackground;
    /**
     * Written by either payment path, from the balance response or from the WeChat order bean, and
     * read when the user opens the new task's detail screen.
     */
    private String outTradeNo;

    /**
     * 更新总费用
     */
    private void updateTotalPrice() {
        // Empty fields count as "0" so the multiplication still yields a number while the user is
        // typing.
        String priceStr = edtPriceUnit.getText().toString();
        priceStr = EmptyUtils.isEmpty(priceStr) ? "0" : priceStr;
        String peopleCountStr = edtPeopleCount.getText().toString();
        peopleCountStr = EmptyUtils.isEmpty(peopleCountStr) ? "0" : peopleCountStr;
        // Until loadCommonInfo succeeds there is no commission rule, so the method returns and the
        // label keeps its previous text; loadCommonInfo calls this again once the config is
        // stored.
        if (commonInfo == null)
            return;
        int commissionStatus = commonInfo.getCommission_status();
        // A commission status other than 0, 1 or 2 leaves totalPrice empty, so the label then
        // shows only the unit suffix.
        String totalPrice = "";
        if (commissionStatus == 0) {
            // 没有服务费
            totalPrice = AmountUtils.formatAmount(MathUtils.multiplyStrings(priceStr, peopleCountStr));
        } else if (commissionStatus == 1) {
            // 按倍率收取服务费
            double unitMul = MathUtils.multiplyStrings(priceStr, peopleCountStr);
            // The fee is the subtotal times commission_rate_price. Example: price 0.1 and count
            // 100 give unitMul 10.0; with a rate of "0.2" the fee is 2.0 and the sum is 12.0,
            // which is then formatted and trimmed by AmountUtils.
            double servicePrice = MathUtils.multiplyStrings(String.valueOf(unitMul), commonInfo.getCommission_rate_price());
            totalPrice = AmountUtils.trimAmount(AmountUtils.formatAmount(MathUtils.addStrings("" + unitMul, "" + servicePrice)));
        } else if (commissionStatus == 2) {
            // 固定服务费
            double unitMul = MathUtils.multiplyStrings(priceStr, peopleCountStr);
            // Here commission_rate_price is added as a flat amount rather than multiplied: price
            // 0.1 times 100 gives 10.0, plus "5" gives 15.0 before formatting.
            totalPrice = AmountUtils.formatAmount(MathUtils.addStrings("" + unitMul, commonInfo.getCommission_rate_price()));
        }
        // This label text is read later by showConfirmDialog, which strips the suffix, and by
        // showPayDialog, which shows it as is.
        tvTotalPrice.setText(totalPrice + "宝币");
    }

    private void initView() {
        // 初始化两种背景，一种表示选中，一种表示未选中
        // 选中时的背景
        selectedBackground = new GradientDrawableBuilder(this)
                .setCornerRadius(4.0f)
                .setStroke(1, Color.parseColor("#FFBC9A78"))
                .setSolidColor(Color.parseColor("#FFF8F5F1"))
                .build();
        normalBackground = new GradientDrawableBuilder(this)
                .setCornerRadius(4.0f)
                .setStroke(1, Color.parseColor("#FFDDDDDD"))
                .setSolidColor(Color.parseColor("#FFFAFAFA"))
                .build();


        // Runs the tap handler, including its fast-click check, so the 10-second view option
        // starts in the selected style, then disables the view so the user cannot turn it off.
        onViewClicked(tv10sView);
        tv10sView.setEnabled(false);
        // 设置加减监听，输入框文本变更时回调
        priceHelper = new EditDoubleHelper(this, 0.01, 1000.0, 0.01);
        priceHelper.bindEditText(edtPriceUnit);
        priceHelper.setInputChangedListener(new EditDoubleHelper.InputChangedListener() {
            @Override
            public void onValueChanged(double value) {
                // Changing the price also re-checks the people count: below 10 the count is
                // cleared with a toast, above 4000000 it is set to 4000000; both cases return
                // before recomputing the total.
                if (EmptyUtils.isTextNotEmpty(edtPeopleCount)) {
                    int peopleCount = Integer.parseInt(edtPeopleCount.getText().toString());
                    if (peopleCount < 10) {
                        edtPeopleCount.setText("");
                        ToastUtils.show("引流人数不能低于10人");
                        return;
                    }
                    if (peopleCount > 4000000) {
                        edtPeopleCount.setText("4000000");
                        return;
                    }
                }
                updateTotalPrice();
            }
        });
        // Default unit price, set after the helper and its listener are bound; any total update it
        // causes returns early while commonInfo is still null.
        edtPriceUnit.setText("0.1");
        // 设置加减监听，输入框文本变更时回调
        peopleHelper = new EditNumHelper(this, 10.0, 4000000.0, 10.0);
        peopleHelper.bindEditText(edtPeopleCount);
        peopleHelper.setInputListener(new EditNumHelper.InputChangedListener() {
            @Override
            public void onInputChanged(double value) {
                updateTotalPrice();
            }
        });
        // Default count of 100, a multiple of 10 as checkAndSubmit requires.
        edtPeopleCount.setText("100");
        // Only the bracketed protocol title inside the sentence becomes a link; tapping it opens
        // the protocol dialog with showAgreeBtn false, with double taps filtered.
        SpannableStringUtils.applyClickableSpanToMatch(
                tvDouYinProtocol,
                "我已阅读并同意《提词宝引流任务协议》",
                "《提词宝引流任务协议》",
                12, Color.parseColor("#FFFADB22"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (FastClickUtils.isFastDoubleClick(v))
                            return;
                        showProtocolDialog(false);
                    }
                });


    }

    /**
     * 发布确认框
     */
    private void showConfirmDialog() {
        // Bottom sheet that summarises the order before the payment method is chosen.
        BottomSlideDialog dialog = new BottomSlideDialog(this);
        dialog.setContentView(R.layout.dialog_publish_leadflow_confirm);
        TextView tvTip = dialog.findViewById(R.id.tvTip);
        // The amount comes from the total label with its unit suffix removed and the traffic count
        // from the count field, so the summary matches what the screen shows.
        String msg = " 1、任务赏金元" + tvTotalPrice.getText().toString().replace("宝币", "") + "，将为您带来" +
                edtPeopleCount.getText().toString() + "次流量；\n" +
                " 2、接单人完成任务3天后将会得到赏金；\n" +
                " 3、任务期间请保持账号正常，否则赏金将不退回；";
        tvTip.setText(msg);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvOk).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses first, then opens the payment method dialog; the cancel button only
                // closes the sheet.
                dialog.dismiss();
                showPayDialog();
            }
        });
        dialog.show();
    }

    /**
     * 加载引流任务的配置信息（服务费等）
     */
    private void loadCommonInfo() {
        // Request carries the token, car_type "3" added through md5Hex, and the shared common
        // parameters.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("car_type", "3")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getMutualFansModuleInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DouYinMutualCommonInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinMutualCommonInfo> responseData) {
                        // On success the config is stored and the total recomputed, because
                        // earlier updates were skipped while it was null; a business failure shows
                        // the server message and a transport error goes to ThrowableUtils.
                        if (responseData.isSuccess()) {
                            commonInfo = responseData.getData();
                            updateTotalPrice();// 更新价格
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * One handler for every tappable control; it is also called directly from initView and from
     * the success dialog to toggle views in code.
     */
    @OnClick({R.id.ivLeadFlowTopBanner, R.id.ivQuesPrice, R.id.ivQusPeopleCount,
            R.id.ivAdd, R.id.ivReduce,
            R.id.ivReducePeople, R.id.ivAddPeople,
            R.id.tvSelectTitle, R.id.tvSelectDeadLine, R.id.tvSelectLink, R.id.tvSelectStartTime,
            R.id.tvGetOn, R.id.ivDouYinProtocol,
            R.id.tv10sView, R.id.tvLike, R.id.tvComment})
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view are dropped before any branch runs.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivDouYinProtocol:
                // Flips the agreement flag and picks the icon from the new state; checkAndSubmit
                // reads isSelected to decide whether the protocol dialog must be shown first.
                ivDouYinProtocol.setSelected(!ivDouYinProtocol.isSelected());
                ivDouYinProtocol.setImageResource(
                        ivDouYinProtocol.isSelected() ?
                                R.drawable.icon_zhangfen_protocol_check :
                                R.drawable.icon_zhangfen_protocol_uncheck);
                break;
            case R.id.ivLeadFlowTopBanner:
                // Ignored until the config has loaded; the course screen opens only when both
                // video fields are non-empty, and it receives the whole config under the class's
                // simple name together with isReceiveTask false.
                if (commonInfo == null)
                    return;
                if (EmptyUtils.isNotEmpty(commonInfo.getReceive_video()) && EmptyUtils.isNotEmpty(commonInfo.getPublish_video())) {
                    startActivity(
                            new Intent(this, ZhangFenVideoCourseActivity.class)
                                    .putExtra(DouYinMutualCommonInfo.class.getSimpleName(), commonInfo)
                                    .putExtra("isReceiveTask", false)
                    );
                }

                break;
            case R.id.ivReducePeople:
                // 减少
                peopleHelper.normalizeAndFloorMin();
                break;
            case R.id.ivAddPeople:
                // 增加
                peopleHelper.normalizeAndCapMax();
                break;
            case R.id.tv10sView:
                // The state is read before it is flipped, so each branch paints the style for the
                // new state: a selected view turns grey, an unselected one turns highlighted.
                if (tv10sView.isSelected()) {
                    tv10sView.setBackground(normalBackground);
                    tv10sView.setTextColor(Color.parseColor("#FF999999"));
                } else {
                    tv10sView.setBackground(selectedBackground);
                    tv10sView.setTextColor(Color.parseColor("#FFBC9A78"));
                }
                tv10sView.setSelected(!tv10sView.isSelected());
                break;
            case R.id.tvLike:
                // 切换选中状态
                if (tvLike.isSelected()) {
                    // Same toggle pattern as tv10sView, using the shared background drawables.
                    tvLike.setBackground(normalBackground);
                    tvLike.setTextColor(Color.parseColor("#FF999999"));
                } else {
                    tvLike.setBackground(selectedBackground);
                    tvLike.setTextColor(Color.parseColor("#FFBC9A78"));
                }
                tvLike.setSelected(!tvLike.isSelected());
                break;
            case R.id.tvComment:
                // 切换选中状态
                if (tvComment.isSelected()) {
                    tvComment.setBackground(normalBackground);
                    tvComment.setTextColor(Color.parseColor("#FF999999"));
                } else {
                    tvComment.setBackground(selectedBackground);
                    tvComment.setTextColor(Color.parseColor("#FFBC9A78"));
                }
                tvComment.setSelected(!tvComment.isSelected());
                break;

            case R.id.ivQuesPrice:
                // Tip bubble under the icon, shifted horizontally by a dp value converted to
                // pixels for this screen.
                showTipPopWindow(view, "您愿意出多少钱买一个粉丝", DensityUtils.dp2px(PublishLeadFlowTaskActivity.this, 8.0f));
                break;
            case R.id.ivQusPeopleCount:
                showTipPopWindow(view, "您需要买多少个粉丝", DensityUtils.dp2px(PublishLeadFlowTaskActivity.this, 4.0f));
                break;
            case R.id.ivAdd:
                // The price plus and minus buttons delegate to priceHelper, whose change callback
                // re-checks the count and recomputes the total.
                priceHelper.clampInput();
                break;
            case R.id.ivReduce:
                priceHelper.formatInput();
                break;
            case R.id.tvSelectTitle:
                showTitlePicker();
                break;
            case R.id.tvSelectStartTime:
                showStartTimePicker();
                break;
            case R.id.tvSelectDeadLine:
                // A start time is required first because showEndTimePicker seeds its default from
                // startDate plus 15 days.
                if (EmptyUtils.isTextEmpty(tvSelectStartTime)) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                showEndTimePicker(); // 显示任务截止时间选择框
                break;
            case R.id.tvSelectLink:
                // Request code 10 is matched in onActivityResult, which fills the link label from
                // the result.
                startActivityForResult(new Intent(this, LeadFlowTaskLinkInputActivity.class), 10);
                break;
            case R.id.tvGetOn:
                // Starts the submit chain: validation, then the confirm sheet, then payment
                // method, then the order request.
                checkAndSubmit();
                break;
        }
    }

    /**
     * 选择截至时间
     */
    private void showEndTimePicker() {
        // Initial position: the last chosen deadline, else the start time plus 15 days, else the
        // current time.
        Calendar calendar = Calendar.getInstance();
        if (endDate != null) {
            // 先用上次选中的时间
            calendar.setTime(endDate);
        } else if (startDate != null) {
            // 开始时间往后推15天
            calendar.setTime(startDate);
            // Calendar.add rolls the month and year over as needed, so a start near month end
            // still gives a valid date.
            calendar.add(Calendar.DATE, 15);
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows year through minute with seconds hidden, matching the
                // "yyyy-MM-dd HH:mm" label; ":00" is appended to the label when the order is sent.
                endDate = date;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = simpleDateFormat.format(date);
                tvSelectDeadLine.setText(time);
            }
        })
                .setDate(calendar)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("截止时间")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setCancelColor(Color.parseColor("#FF999999"))
                .setSubmitColor(Color.parseColor("#FF0F87F2"))
                .setTitleColor(Color.parseColor("#FF2D2D2D"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setBgColor(0xFFFFFFFF)
                .build()
                .show();
    }

    /**
     * 在锚点下方显示提示气泡
     */
    private void showTipPopWindow(View anchor, String text, int xOff) {
        // Anonymous pop window that inflates pop_triangle and, in initView, fills tvMsg with the
        // captured text.
        DLPopWindow popWindow = new DLPopWindow(this) {

            @Override
            public int getLayoutId() {
                return R.layout.pop_triangle;
            }

            @Override
            public void initView() {
                TextView tvMsg = (TextView) findViewById(R.id.tvMsg);
                tvMsg.setText(text);
            }
        };
        // A dim amount of zero leaves the screen behind the tip undarkened.
        popWindow.setDimAmount(0.0f);
        popWindow.showAsDropDown(anchor, xOff, 0);
    }

    /**
     * 显示引流协议弹框
     */
    private void showProtocolDialog(boolean showAgreeBtn) {
        // Whatever the user chooses in the dialog is mirrored into both the protocol icon and its
        // selected flag, which checkAndSubmit reads.
        new DouyinLeadFlowProtocolDialog(PublishLeadFlowTaskActivity.this).showProtocol(showAgreeBtn, commonInfo, new DouyinLeadFlowProtocolDialog.OnAgreeCallBack() {
            @Override
            public void onAgree(boolean selected) {
                ivDouYinProtocol.setImageResource(
                        selected ?
                                R.drawable.icon_zhangfen_protocol_check :
                                R.drawable.icon_zhangfen_protocol_uncheck);
                ivDouYinProtocol.setSelected(selected);
            }
        });
    }

    /**
     * 选择支付方式 弹框
     */
    private void showPayDialog() {
        // Not cancelable, so it closes only through ivClose or the confirm button.
        BaseDialog dialog = new BaseDialog(PublishLeadFlowTaskActivity.this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_select_pay;
            }
        };
        dialog.setCancelable(false);
        ImageView ivSelectBaoBi = (ImageView) dialog.findViewById(R.id.ivSelectBaoBi);
        ImageView ivSelectWeixin = (ImageView) dialog.findViewById(R.id.ivSelectWeixin);
        TextView tvPayCount = (TextView) dialog.findViewById(R.id.tvPayCount);
        TextView tvBaoBiAmount = (TextView) dialog.findViewById(R.id.tvBaoBiAmount);
        // Shows the same total label text as the screen, unit suffix included.
        tvPayCount.setText(tvTotalPrice.getText().toString());
        boolean canPayWithBaoBi = true;
        // An empty balance is shown as zero and disables the balance option; otherwise it is
        // parsed as a double and compared with 5.0, e.g. "3.5" disables the option and "5" enables
        // it. The threshold is fixed and does not depend on the order total.
        if (EmptyUtils.isEmpty(UserManager.getInstance().getUserInfo().getBalance())) {
            tvBaoBiAmount.setText("(剩余0宝币)");
            tvBaoBiAmount.setTextColor(Color.parseColor("#FFEE245B"));
            canPayWithBaoBi = false;
        } else {
            tvBaoBiAmount.setText("(剩余" + UserManager.getInstance().getUserInfo().getBalance() + "宝币)");
            // 看下余额够不够
            double localAmount = Double.parseDouble(UserManager.getInstance().getUserInfo().getBalance());
            if (localAmount < 5.0) {
                // 剩余宝币小于5宝币
                canPayWithBaoBi = false;
                tvBaoBiAmount.setTextColor(Color.parseColor("#FFEE245B"));
            } else {
                // 剩余宝币不少于5宝币
                tvBaoBiAmount.setTextColor(Color.parseColor("#FF999999"));
            }
        }
        // When balance payment is unavailable the row and its icon are disabled so tapping the row
        // does not select it; when available both indicators start unselected so the user must
        // pick one.
        if (!canPayWithBaoBi) {
            dialog.findViewById(R.id.llSelectBaoBi).setEnabled(false);
            ivSelectBaoBi.setEnabled(false);
        } else {
            ivSelectBaoBi.setSelected(false);
            ivSelectWeixin.setSelected(false);
            ivSelectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
            ivSelectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
        }
        // The two rows behave as a radio pair: choosing one clears the other's flag and icon.
        dialog.findViewById(R.id.llSelectBaoBi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSelectWeixin.setSelected(false);
                ivSelectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                ivSelectBaoBi.setSelected(true);
                ivSelectBaoBi.setImageResource(R.drawable.icon_solid_circle_right_yellow);

            }
        });
        dialog.findViewById(R.id.llSelectWeixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSelectBaoBi.setSelected(false);
                ivSelectBaoBi.setImageResource(R.drawable.icon_sync_douyin_unselect);
                ivSelectWeixin.setSelected(true);
                ivSelectWeixin.setImageResource(R.drawable.icon_solid_circle_right_yellow);
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // WeChat is checked first; if neither option is selected the dialog just closes
                // and no order is created.
                if (ivSelectWeixin.isSelected()) {
                    // 微信支付
                    requestWeixinPay();
                } else if (ivSelectBaoBi.isSelected()) {
                    // 宝币支付
                    submitBaoBiOrder();
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * 选择开始时间
     */
    private void showStartTimePicker() {
        // Starts from the previously chosen start time, else the current time.
        Calendar calendar = Calendar.getInstance();
        if (startDate != null) {
            calendar.setTime(startDate);
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only startDate changes; an already chosen endDate and deadline label are kept.
                startDate = date;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = simpleDateFormat.format(date);
                tvSelectStartTime.setText(time);
            }
        })
                .setDate(calendar)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("开始时间")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setCancelColor(Color.parseColor("#FF999999"))
                .setSubmitColor(Color.parseColor("#FF0F87F2"))
                .setTitleColor(Color.parseColor("#FF2D2D2D"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setBgColor(0xFFFFFFFF)
                .build()
                .show();
    }

    /**
     * 选择任务标题
     */
    private void showTitlePicker() {
        // Titles are fetched from the server every time the picker is opened.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getFlowCarDefaultTitle(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<String>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<String>> responseData) {
                        if (responseData.isSuccess()) {
                            List<String> data = responseData.getData();
                            // Null data becomes an empty list so setPicker and the select callback
                            // always have a list to work with.
                            final List<String> titles = data == null ? new ArrayList<String>() : data;
                            // 选项选择器
                            pickerView = new OptionsPickerBuilder(PublishLeadFlowTaskActivity.this,
                                    new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                            // pickerView is assigned before show, so inside the
                                            // callback it refers to this picker.
                                            pickerView.dismiss();
                                            // Only the first column index is used; titles is the
                                            // same list handed to setPicker, so the index matches.
                                            String item = titles.get(option1);
                                            tvSelectTitle.setText(item);
                                        }
                                    })
                                    .setContentTextSize(16)
                                    .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                                    .setTitleSize(16)
                                    .setSubCalSize(14)
                                    .setCancelColor(Color.parseColor("#FF999999"))
                                    .setSubmitColor(Color.parseColor("#FF0F87F2"))
                                    .setTitleText("选择任务标题")
                                    .setBgColor(0xFFFFFFFF)
                                    .setCancelText("取消")
                                    .setSubmitText("确认")
                                    .setSelectOptions(0)
                                    .setOutSideCancelable(false)
                                    .build();
                            pickerView.setPicker(titles);
                            pickerView.show();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }


    /**
     * 创建宝币订单
     */
    private void submitBaoBiOrder() {
        // Order fields come from the visible labels: link, unit price, title, count, and the start
        // and end labels with ":00" appended, turning "HH:mm" into "HH:mm:00". product_id is a
        // fixed value sent on both payment paths.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "122")
                .md5Hex("video_info", tvSelectLink.getText().toString())
                .md5Hex("price", edtPriceUnit.getText().toString())
                .md5Hex("car_name", tvSelectTitle.getText().toString())
                .md5Hex("limit", edtPeopleCount.getText().toString())
                .md5Hex("start_time", tvSelectStartTime.getText().toString() + ":00")
                .md5Hex("end_time", tvSelectDeadLine.getText().toString() + ":00")
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .balancePay(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(PublishLeadFlowTaskActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        if (responseData.isSuccess()) {
                            Gson gson = new Gson();
                            // The data arrives as an untyped Object, so it is serialized back to
                            // JSON with Gson and parsed with JSONObject to read out_trade_no;
                            // optString yields an empty string when the key is absent.
                            String datetime = gson.toJson(responseData.getData());
                            try {
                                JSONObject jsonObject = new JSONObject(datetime);
                                outTradeNo = jsonObject.optString("out_trade_no");
                                // The balance path goes straight to the success flow; the WeChat
                                // path reaches it later through onEvent.
                                checkPayStatus();
                            } catch (JSONException e) {
                                // A parse failure is only logged, so no success dialog appears in
                                // that case.
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * 检查数据合法性，及是否选中协议
     */
    private void checkAndSubmit() {
        // Checks run top to bottom and stop at the first failure with a toast; the numeric fields
        // are parsed as doubles, so "0.00" also counts as zero.
        if (EmptyUtils.isTextEmpty(edtPriceUnit) || Double.parseDouble(edtPriceUnit.getText().toString()) == 0) {
            ToastUtils.show("请输入单价");
            return;
        }
        if (EmptyUtils.isTextEmpty(edtPeopleCount) || Double.parseDouble(edtPeopleCount.getText().toString()) == 0) {
            ToastUtils.show("请输入引流数量");
            return;
        }
        // The count must be a multiple of 10: 105 % 10 is 5 and is rejected, while 100 passes.
        if (Double.parseDouble(edtPeopleCount.getText().toString()) % 10 != 0) {
            ToastUtils.showWarning("引流数量必须是10的倍数");
            return;
        }

        if (EmptyUtils.isTextEmpty(tvSelectTitle)) {
            ToastUtils.show("请选择任务标题");
            return;
        }
        if (EmptyUtils.isTextEmpty(tvSelectStartTime)) {
            ToastUtils.show("请选择开始时间");
            return;
        }
        if (EmptyUtils.isTextEmpty(tvSelectDeadLine)) {
            ToastUtils.show("请选择截止时间");
            return;
        }
        if (EmptyUtils.isTextEmpty(tvSelectLink)) {
            ToastUtils.show("请输入任务链接");
            return;
        }
        if (!ivDouYinProtocol.isSelected()) {
            // Scrolls to the bottom so the protocol row is visible while the dialog asks for
            // agreement; the return below keeps the confirm sheet from opening before the user
            // answers.
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            new DouyinLeadFlowProtocolDialog(this).showProtocol(false, commonInfo, new DouyinLeadFlowProtocolDialog.OnAgreeCallBack() {
                @Override
                public void onAgree(boolean selected) {
                    ivDouYinProtocol.setImageResource(
                            selected ?
                                    R.drawable.icon_zhangfen_protocol_check :
                                    R.drawable.icon_zhangfen_protocol_uncheck);
                    ivDouYinProtocol.setSelected(selected);
                    // The confirm sheet opens only when the user agreed.
                    if (selected) {
                        showConfirmDialog();
                    }
                }
            });

            return;
        }
        showConfirmDialog();
    }

    /**
     * Kept in a field so onDestroy can dismiss a loading dialog that is still on screen.
     */
    private LoadingHelper loadingHelper;

    /**
     * 检查订单状态
     */
    private void checkPayStatus() {
        // A non-cancelable loader covers the wait so the user cannot act on the form meanwhile.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show("查询支付状态...");
        // On the shown path no status request is made: after 1500 ms the loader closes, an
        // "actionUpdateUserInfo" event is posted for other subscribers, and the success dialog
        // opens.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingHelper.dismiss();
                EventBusUtils.post(new EventBundle("actionUpdateUserInfo"));
                BaseDialog dialog = new BaseDialog(PublishLeadFlowTaskActivity.this) {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.dialog_publish_leadflow_task_success;
                    }
                };
                dialog.setCancelable(false);

                dialog.findViewById(R.id.tvPublishNewOne).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dialog.dismiss();
                        // 清空数据，让用户重新发布一条
                        tvSelectTitle.setText("");
                        tvSelectAccount.setText("");
                        tvSelectDeadLine.setText("");
                        tvSelectStartTime.setText("");
                        startDate = null;
                        endDate = null;
                        // Flips the protocol check through the tap handler, subject to its
                        // fast-click check; if it was agreed, this unchecks it.
                        onViewClicked(ivDouYinProtocol);
                    }
                });
                dialog.findViewById(R.id.tvViewThisTask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The detail screen receives outTradeNo from whichever payment path set
                        // it, then onBackPressed leaves this screen.
                        startActivity(
                                new Intent(v.getContext(), MyLeadFlowTaskDetailActivity.class)
                                        .putExtra("outTradeNo", outTradeNo)
                        );
                        onBackPressed();
                    }
                });
                dialog.showDialog();
            }
        }, 1500L);
    }

    /**
     * 请求微信支付
     */
    public void requestWeixinPay() {
        // Same fields as the balance order, but createOrder returns WeChat payment parameters
        // instead of charging the balance.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "122")
                .md5Hex("video_info", tvSelectLink.getText().toString())
                .md5Hex("price", edtPriceUnit.getText().toString())
                .md5Hex("car_name", tvSelectTitle.getText().toString())
                .md5Hex("limit", edtPeopleCount.getText().toString())
                .md5Hex("start_time", tvSelectStartTime.getText().toString() + ":00")
                .md5Hex("end_time", tvSelectDeadLine.getText().toString() + ":00")
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .createOrder(params)
                .compose(RxHelper.applySchedulers())

                .subscribe(new RespObserver<WeixinpayBean>(PublishLeadFlowTaskActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> responseData) {
                        if (responseData.isSuccess()) {
                            // The data is passed on even if null, since startWeixinPay handles a
                            // null bean with a toast.
                            startWeixinPay(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Copies the fields of the order response into an OpenSDK PayReq as they are and sends it
     * through the API from WeiXinPayFactory.
     */
    public void startWeixinPay(WeixinpayBean bean) {
        if (null == bean) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageValue();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        WeiXinPayFactory.getApi(PublishLeadFlowTaskActivity.this).sendReq(request);
        // Stored after the request is sent so the success dialog can link to this order when the
        // "actionWxPaySuccess" event arrives.
        outTradeNo = bean.getOut_trade_no();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered before anything else so a payment result event can reach onEvent; paired with
        // unregister in onDestroy.
        EventBusUtils.register(this);
        tvTitle.setText("发布引流任务");
        // initView runs before loadCommonInfo so the helpers, backgrounds and default field values
        // exist when the config callback calls updateTotalPrice.
        initView();
        loadCommonInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 from the link input screen is handled; the result code is not
        // checked, and a null intent leaves the label unchanged.
        switch (requestCode) {
            case 10:
                if (data == null)
                    return;
                String link = data.getStringExtra("link");
                tvSelectLink.setText(link);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Closes a loader left open if the screen is destroyed during the 1500 ms wait.
        if (null != loadingHelper) {
            loadingHelper.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle msg) {
        // Only the WeChat success action is handled and other actions are ignored; delivery on the
        // main thread is needed because checkPayStatus builds dialogs.
        if ("actionWxPaySuccess".equals(msg.getAction())) {
            // 微信支付成功
            checkPayStatus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_leadflowtask;
    }
}
