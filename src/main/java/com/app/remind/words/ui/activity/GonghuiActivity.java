/*
 * Shows a screen for joining a group and picks one of three panels from the join status the server
 * returns. onActivityCreate sets the fixed text and calls loadJoinStatus. Status 0 shows the apply
 * form, 1 shows the pending panel with a QR code loaded through Glide, and any other value shows
 * the joined panel with the VIP day count. Tapping apply sends the entered name through applyJoin,
 * which on success switches to the QR panel and on a server refusal shows a dialog that closes
 * itself. The QR bitmap from Glide is kept in qrBitmap so the save button can write it out later.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.app.remind.words.bean.ConferenceJoinInfo;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

/**
 * 加入公会
 */
public class GonghuiActivity extends BaseActivity {

    /**
     * The view fields below are assigned by GonghuiActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.editText)
    ShapeEditText editText;
    @BindView(R.id.tvApplyVipDays)
    TextView tvApplyVipDays;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvSaveQrCodeTip)
    TextView tvSaveQrCodeTip;
    @BindView(R.id.tvVipDaysJoinSuccess)
    TextView tvVipDaysJoinSuccess;
    @BindView(R.id.tvJoinSuccessBottomTip)
    TextView tvJoinSuccessBottomTip;
    @BindView(R.id.tvApply)
    ShapeTextView tvApply;
    @BindView(R.id.llApply)
    LinearLayout llApply;
    @BindView(R.id.llApplySuccess)
    LinearLayout llApplySuccess;
    @BindView(R.id.llJoinSuccess)
    LinearLayout llJoinSuccess;

    /**
     * Holds the last QR bitmap Glide delivered in either the status path or the apply path; it
     * stays null until a load finishes, and the save click checks for that before writing it out.
     */
    private Bitmap qrBitmap;

    /**
     * The body is empty, so the base class's version of this hook does not run for this screen.
     */
    @Override
    protected void setSoftInputMode() {
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("加入公会");
        SoftKeyboardUtils.hideSoftKeyboard(this);
        // The tip spans three lines; buildSizedColorMatch is given the bracketed word, size 12 and
        // an ARGB color, and styles that match within the text.
        tvSaveQrCodeTip.setText(SpannableStringUtils.buildSizedColorMatch("保存二维码并用微信扫码\n" +
                        "点击「接受」按钮，即可加入公会\n" +
                        "加入公会后，赠送的30天会员期自动到账",
                "「接受」", 12, Color.parseColor("#FFE40A05")));

        // Which panel shows depends entirely on this request; until it answers, the panels keep
        // their layout defaults.
        loadJoinStatus();
    }

    /**
     * Fetches the join status using the user token plus the common params, then makes exactly one
     * of the three panels visible.
     */
    private void loadJoinStatus() {
        Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .getConferenceJoinInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ConferenceJoinInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ConferenceJoinInfo> response) {
                        // A response that is not successful only shows the server message and
                        // leaves the panels unchanged; a success with null data shows a fixed
                        // toast.
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                ToastUtils.show("data is empty");
                                return;
                            }

                            ConferenceJoinInfo conferenceJoinInfo = response.getData();

                            // Only 0 and 1 are tested; any other status, e.g. 2 or -1, falls
                            // through to the joined branch.
                            if (conferenceJoinInfo.getStatus() == 0) {
                                //申请
                                llApply.setVisibility(View.VISIBLE);
                                llApplySuccess.setVisibility(View.GONE);
                                llJoinSuccess.setVisibility(View.GONE);

                                tvApplyVipDays.setText("加入星光公会，即送" + conferenceJoinInfo.getDay() + "天VIP");

                            } else if (conferenceJoinInfo.getStatus() == 1) {
                                //已申请
                                llApply.setVisibility(View.GONE);
                                llJoinSuccess.setVisibility(View.GONE);
                                llApplySuccess.setVisibility(View.VISIBLE);
                                // The image loads asynchronously, so ivQrCode and qrBitmap are set
                                // only once onResourceReady runs; a load that never delivers
                                // leaves qrBitmap as it was.
                                Glide.with(GonghuiActivity.this).asBitmap()
                                        .load(conferenceJoinInfo.getCode_url()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        ivQrCode.setImageBitmap(resource);
                                        qrBitmap = resource;
                                    }
                                });

                            } else {
                                //已加入
                                llApply.setVisibility(View.GONE);
                                llApplySuccess.setVisibility(View.GONE);
                                llJoinSuccess.setVisibility(View.VISIBLE);

                                // Both texts embed the day count from the response, e.g. a day
                                // value of 30 puts 30 into both strings.
                                tvVipDaysJoinSuccess.setText("加入星光公会，即送" + conferenceJoinInfo.getDay() + "天VIP");
                                tvJoinSuccessBottomTip.setText(conferenceJoinInfo.getDay() + "天会员期会自动到账，稍后可在个人主页查看");

                            }

                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        // Errors delivered to the observer go to ThrowableUtils, and no panel is
                        // changed.
                        ThrowableUtils.handle(ex);
                    }
                });
    }

    /**
     * Sends the entered name with the token and common params; the response carries the QR code
     * URL shown in the pending panel.
     */
    private void applyJoin(String name) {
        Map<String, String> map = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .put("name", name)
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .applyJoinConference(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ConferenceJoinInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ConferenceJoinInfo> response) {
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                ToastUtils.show("data is empty");
                                return;
                            }

                            ConferenceJoinInfo conferenceJoinInfo = response.getData();

                            // Only the apply and pending panels are toggled here; llJoinSuccess
                            // keeps the state loadJoinStatus gave it, which is GONE whenever the
                            // apply form was visible.
                            llApply.setVisibility(View.GONE);
                            llApplySuccess.setVisibility(View.VISIBLE);

                            Glide.with(GonghuiActivity.this).asBitmap()
                                    .load(conferenceJoinInfo.getCode_url()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ivQrCode.setImageBitmap(resource);
                                    qrBitmap = resource;

                                }
                            });

                        } else {
                            // A refused application shows its message in the timed dialog, where
                            // loadJoinStatus would show a toast.
                            showFailureDialog(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        ThrowableUtils.handle(ex);
                    }
                });
    }

    /**
     * Builds a dialog from the failure layout, fills in its message and closes it 1500 ms later if
     * it is still open.
     */
    private void showFailureDialog(String msg) {
        BaseDialog diaog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_apply_gonghui_failure;
            }
        };
        // The message view is looked up and filled before show is called.
        TextView tvMsg = diaog.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);
        // 1.5 秒后自动关闭
        tvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isShowing check skips dismiss when the dialog was already closed within the
                // 1.5 seconds.
                if (diaog.isShowing()) {
                    diaog.dismiss();
                }
            }
        }, 1500L);
        diaog.show();
    }

    /**
     * Handles clicks from both buttons; the ViewBinding class wires them here.
     */
    @OnClick({R.id.tvApply, R.id.tvSaveQrCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvApply:
                // Input that EmptyUtils judges empty stops here; otherwise the text is sent
                // exactly as typed, without trimming.
                if (EmptyUtils.isEmpty(editText)) {
                    ToastUtils.show("请填写视频号名称");
                    return;
                }

                applyJoin(editText.getText().toString());
                break;
            case R.id.tvSaveQrCode:
                // Saving works only after a QR image has arrived from Glide; before that, the
                // button only shows a toast.
                if (qrBitmap == null) {
                    ToastUtils.show("二维码无效");
                    return;
                }

                ImageUtil.saveBitmap(this, qrBitmap);

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gonghui;
    }
}
