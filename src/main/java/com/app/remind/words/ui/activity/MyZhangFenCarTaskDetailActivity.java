/*
 * Shows one task's details to its publisher and lets them terminate it, open related screens or
 * read a reminder dialog. On create it reads a car id, a trade number and an optional serialized
 * detail from the intent. A passed detail is bound at once; otherwise loadDetail fetches one.
 * loadCommonInfo runs alongside to fill commonInfo for the video-course button. bindDetail is the
 * single place that writes a detail to the views and picks the bottom bar from its status. carId
 * is shared state: it comes from the intent, is overwritten from each bound or fetched detail, and
 * is sent by the terminate request, whose success reloads the detail.
 */
package com.app.remind.words.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AvatarListAdapter;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.FansUserBean;
import com.app.remind.words.bean.ZhangFenCarDetail;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyZhangFenCarTaskDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTaskTitle)
    MediumTextView tvTaskTitle;
    @BindView(R.id.tvZongShangJin)
    MediumTextView tvZongShangJin;
    @BindView(R.id.tvHasFaFang)
    MediumTextView tvHasFaFang;
    @BindView(R.id.tvWaitFaFang)
    MediumTextView tvWaitFaFang;
    @BindView(R.id.tvKeTuiShangjin)
    MediumTextView tvKeTuiShangjin;
    @BindView(R.id.tvShangJin)
    TextView tvShangJin;
    @BindView(R.id.tvPublishDate)
    TextView tvPublishDate;
    @BindView(R.id.tvBaoMingDate)
    TextView tvBaoMingDate;
    @BindView(R.id.tvBaoMingYaoqiu)
    TextView tvBaoMingYaoqiu;
    @BindView(R.id.cvAvatar)
    ImageView cvAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvTaskNo)
    TextView tvTaskNo;
    @BindView(R.id.tvZhongYaoTixing)
    TextView tvZhongYaoTixing;
    @BindView(R.id.tvViewVideoCourse)
    TextView tvViewVideoCourse;
    @BindView(R.id.tvFocusProgress)
    TextView tvFocusProgress;
    @BindView(R.id.pbFocus)
    ProgressBar pbFocus;
    @BindView(R.id.tv30DayPassProgress)
    TextView tv30DayPassProgress;
    @BindView(R.id.pb30Day)
    ProgressBar pb30Day;
    @BindView(R.id.rvAvatarList)
    RecyclerView rvAvatarList;
    @BindView(R.id.tvEllipsis)
    TextView tvEllipsis;
    @BindView(R.id.tvViewReceiver)
    TextView tvViewReceiver;
    @BindView(R.id.tvTerminateTask)
    ShapeMediumTextView tvTerminateTask;
    @BindView(R.id.tvPublishNewTask)
    ShapeMediumTextView tvPublishNewTask;
    @BindView(R.id.tvBottomLargeButton)
    TextView tvBottomLargeButton;

    /**
     * Optional lookup key from the intent; it is added to the detail request only when non-empty.
     */
    private String outTradeNo;
    /**
     * Id of the shown task, sent with the terminate request. onActivityCreate and loadDetail both
     * overwrite it from the detail they bind, so it follows the task on screen rather than the raw
     * intent value.
     */
    private String carId;
    /**
     * Last detail given to bindDetail; the receiver button ignores clicks while it is null.
     */
    private ZhangFenCarDetail detail;
    /**
     * Filled asynchronously by loadCommonInfo and left null if that request fails or reports
     * failure; the video-course button does nothing until it is set.
     */
    private DouYinMutualCommonInfo commonInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myzhangfencar_detail;
    }


    /**
     * Requests shared module info with the token, the fixed car_type and the common params, all
     * added before buildSigned is called. On a success flag the data goes into commonInfo;
     * otherwise the server message is toasted and commonInfo keeps its previous value.
     */
    private void loadCommonInfo() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("car_type", "2")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();

        RestApi.create(RestService2.class)
                .getMutualFansModuleInfo(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<DouYinMutualCommonInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinMutualCommonInfo> responseData) {
                        if (responseData.isSuccess()) {
                            commonInfo = responseData.getData();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Fetches the task detail keyed by carId and/or outTradeNo. Each key is added only when
     * non-empty, so a screen opened with just one of them sends only that one. With neither, only
     * the token and the common params are sent.
     */
    private void loadDetail() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken());
        if (EmptyUtils.isNotEmpty(carId)) {
            builder.put("car_id", carId);
        }
        if (EmptyUtils.isNotEmpty(outTradeNo)) {
            builder.put("out_trade_no", outTradeNo);
        }

        Map<String, String> params = builder.putAll(ParamsUtils.buildCommonParams())
                .buildSigned();

        RestApi.create(RestService2.class)
                .getIncreaseFansCarDetail(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<ZhangFenCarDetail>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ZhangFenCarDetail> responseData) {
                        if (responseData.isSuccess()) {
                            // Overwrites carId with the id the server returned, so a screen opened
                            // by trade number alone can still terminate the task. Concatenation
                            // turns the id into a string; an id of 1024 becomes "1024".
                            carId = responseData.getData().getId() + "";
                            bindDetail(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }


    /**
     * Remembers the detail and writes it to every view. It runs on the first bind and again after
     * each reload, and it rebuilds the avatar list's layout manager and adapter on every call.
     */
    private void bindDetail(ZhangFenCarDetail detail) {
        this.detail = detail;
        tvTaskTitle.setText(detail.getCar_name());
        // The four amounts are shown as returned, with the currency suffix appended and no number
        // formatting.
        tvZongShangJin.setText(detail.getTotal_bkge() + "元");
        tvHasFaFang.setText(detail.getSend_bkge() + "元");
        tvWaitFaFang.setText(detail.getNo_send_bkge() + "元");
        tvKeTuiShangjin.setText(detail.getCan_back_bkge() + "元");
        String str = "赏金：" + detail.getPrice() + "元/人";
        // Enlarges and colors the text from the price to the end, located with indexOf on the
        // built string. For price "5" the text is "赏金：5元/人", indexOf returns 3, and the span
        // covers "5元/人". The fixed prefix holds no digits, so the first match is the price itself.
        tvShangJin.setText(SpannableStringUtils.buildSizedColorRange(str, 18, str.indexOf(detail.getPrice()), str.length(), Color.parseColor("#FFF4274B")));


        tvPublishDate.setText(detail.getPublish_date());
        tvBaoMingDate.setText(detail.getEnd_time());
        tvBaoMingYaoqiu.setText(detail.getRequest());
        Glide.with(this).load(detail.getAvatar()).into(cvAvatar);
        tvNickName.setText(detail.getNickname());

        // Both bars get the same background, corner radius and progress color before their values
        // are set below.
        new ProgressBarDrawableDecorator(pbFocus).setBackgroundColor(Color.parseColor("#FFF1F1F1"))
                .setRadius(4.0F)
                .setProgressColor(Color.parseColor("#FFFADB22"))
                .apply();
        new ProgressBarDrawableDecorator(pb30Day).setBackgroundColor(Color.parseColor("#FFF1F1F1"))
                .setRadius(4.0F)
                .setProgressColor(Color.parseColor("#FFFADB22"))
                .apply();

        List<ZhangFenCarDetail.TaskProgress> taskProgressList = detail.getTask_progress();
        // Each entry holds a label and a fraction in string form; entry 0 feeds the follow bar and
        // entry 1 feeds the 30-day bar.
        if (EmptyUtils.isNotEmpty(taskProgressList)) {
            //关注进度
            try {
                tvFocusProgress.setText(taskProgressList.get(0).getText());
                // The fraction is scaled by 100 and truncated by the cast, so "0.456" becomes 45.
                pbFocus.setProgress((int) (Double.parseDouble(taskProgressList.get(0).getProgress()) * 100));
                //30天通过进度
                tv30DayPassProgress.setText(taskProgressList.get(1).getText());
                pb30Day.setProgress((int) (Double.parseDouble(taskProgressList.get(1).getProgress()) * 100));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //关注用户的头像
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvAvatarList.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<String, ?> adapter = new AvatarListAdapter();
        rvAvatarList.setAdapter(adapter);
        // Collects at most six avatars. A seventh fan turns on the ellipsis and stops the loop:
        // ten fans bind six avatars plus the ellipsis, while exactly six bind all six without it.
        if (EmptyUtils.isNotEmpty(detail.getFansUser())) {
            findViewById(R.id.llAvatarList).setVisibility(View.VISIBLE);
            List<String> avatarList = new ArrayList<>();
            int i = 0;
            for (FansUserBean userBean : detail.getFansUser()) {
                if (i >= 6) {
                    tvEllipsis.setVisibility(View.VISIBLE);
                    break;
                }
                avatarList.add(userBean.getAvatar());
                i++;
            }
            adapter.bind(avatarList);
        } else {
            // With no fans the adapter is given null and the whole avatar row is hidden.
            adapter.bind(null);
            findViewById(R.id.llAvatarList).setVisibility(View.GONE);
        }


        tvZhongYaoTixing.setText(SpannableStringUtils.buildSizedColorMatch("重要提醒：关注后20天内取关或账号异常，发放的赏金将返还；接单人收入中扣除10%的平台服务", "重要提醒：", 14, Color.parseColor("#FF959595")));
        tvViewReceiver.setText("查看接单人>>");
        SpannableString spannableString = SpannableStringUtils.underlineWithHexColorMatch("查看接单人>>", "查看接单人>>", "#FFB19700");
        tvViewReceiver.setText(spannableString);

        // Statuses 2, 3 and 4 each hide the operation row and show the large button with a fixed
        // label. Any other status hides the large button and shows the operation row, so a rebind
        // after a status change switches the bar either way.
        if (detail.getStatus() == 2) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已满人");
        } else if (detail.getStatus() == 3) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已结束");
        } else if (detail.getStatus() == 4) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已终止");
        } else {
            tvBottomLargeButton.setVisibility(View.GONE);
            findViewById(R.id.llBottomOperate).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 终止任务确认
     */
    private void showTerminateConfirm() {
        AlertDialog alertDialog1 = new AlertDialog.Builder(new ContextThemeWrapper(MyZhangFenCarTaskDetailActivity.this, R.style.AlertDialogCustom))
                .setMessage("是否确定终止任务？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                                .put("car_id", carId)
                                .putAll(ParamsUtils.buildCommonParams())
                                .buildSigned();

                        RestApi.create(RestService2.class)
                                .terminateIncreaseFansCar(params)
                                .compose(RxHelper.transformer())
                                .subscribe(new RespObserver<Object>(MyZhangFenCarTaskDetailActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<Object> responseData) {
                                        if (responseData.isSuccess()) {
                                            ToastUtils.show("已终止任务");
                                            loadDetail();
                                        } else {
                                            ToastUtils.show(responseData.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable throwable) {
                                        ThrowableUtils.handle(throwable);
                                    }
                                });
                    }
                })
                .show();
        // Applied to the dialog that show() returned, so it runs after the dialog is displayed.
        CompatUtils.adjustDialogWidth(alertDialog1);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        {
            tvTitle.setText("任务详情");
            carId = getIntent().getStringExtra("carId");
            outTradeNo = getIntent().getStringExtra("outTradeNo");
            detail = (ZhangFenCarDetail) getIntent().getSerializableExtra(ZhangFenCarDetail.class.getSimpleName());

            loadCommonInfo();

            if (detail == null) {
                loadDetail();
            } else {
                // A passed detail takes priority over the carId extra: carId is replaced by the
                // detail's id, so later requests target the task on screen.
                carId = detail.getId() + "";
                bindDetail(detail);
            }


        }
    }


    @OnClick({R.id.tvViewVideoCourse, R.id.tvViewReceiver, R.id.tvTerminateTask, R.id.tvPublishNewTask, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvViewVideoCourse://教程
                // Ignored until loadCommonInfo has filled commonInfo.
                if (commonInfo == null) return;

                startActivity(new Intent(this, ZhangFenVideoCourseActivity.class)
                        .putExtra(DouYinMutualCommonInfo.class.getSimpleName(), commonInfo)
                        .putExtra("isReceiveTask", false)
                );
                break;
            case R.id.tvViewReceiver://查看接单人
                // The detail is required because the receiver list is passed its join count and
                // price.
                if (detail == null) return;
                startActivity(new Intent(this, DouYinZhangFenTaskReceiverActivity.class)
                        .putExtra("carId", carId)
                        .putExtra("joinCount", detail.getJoin_count())
                        .putExtra("shangjin", detail.getPrice())
                );
                break;
            case R.id.tvTerminateTask://终止任务
                showTerminateConfirm();
                break;
            case R.id.tvPublishNewTask://发布新任务
                startActivity(new Intent(this, DouYinPublishZhangFenTaskActivity.class));
                break;
            case R.id.tvMore://更多提醒弹窗

                // Anonymous dialog that supplies its own layout. That layout must contain
                // tvConfirm, because its listener is set with no null check.
                BaseDialog dialog = new BaseDialog(MyZhangFenCarTaskDetailActivity.this) {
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
                // Not cancelable, so the back key does not close it; only the confirm button's
                // listener dismisses it.
                dialog.setCancelable(false);
                dialog.showDialog();
                break;
        }
    }
}
