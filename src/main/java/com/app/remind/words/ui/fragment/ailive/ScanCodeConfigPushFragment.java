/*
 * Drives a QR-code sign-in screen through three chained server calls. initViews first asks
 * getVideoNoLoginInfo whether access is already granted. If not, loadQrCode fetches a code image
 * and token, shows the image and starts pollAuthStatus, which re-queries every 2.5 seconds through
 * handler4 until a final status arrives. Success from any stage is reported by posting message
 * 200, which calls the registered OnAuthSuccessListener. The polling flag and onDestroyView stop
 * the chain when the view is torn down, and loginAuth holds the latest token for polling and for
 * saving the image.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AuthStatus;
import com.app.remind.words.bean.ShiPinHaoLoginAuth;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.AiLiveCourseActivity;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用途：扫码配信直播
 */
public class ScanCodeConfigPushFragment extends BaseFragment {
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvRefreshCode)
    DrawableTextView tvRefreshCode;
    @BindView(R.id.llAuthSuccess)
    LinearLayout llAuthSuccess;
    @BindView(R.id.rlExpire)
    RelativeLayout rlExpire;
    @BindView(R.id.tvScanCodeCourse)
    TextView tvScanCodeCourse;

    /**
     * Cleared in onDestroyView, so a reply that arrives after teardown does not queue another
     * poll or report success.
     */
    private boolean polling = true;

    /**
     * Set only by a successful loadQrCode; pollAuthStatus and the save button both read its token
     * and image address.
     */
    private ShiPinHaoLoginAuth loginAuth;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scancodeconfigpush;
    }

    // 100：继续查询授权状态；200：授权成功
    private Handler handler4 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Created without a Looper argument, the handler runs on the looper of the thread that
            // constructs the fragment; message 100 issues the next poll and 200 notifies the
            // listener if one is set.
            if (msg.what == 100) {
                pollAuthStatus();
            } else if (msg.what == 200 && authSuccessListener != null) {
                authSuccessListener.onAuthSuccess(ScanCodeConfigPushFragment.this);
            }
            // Returning false lets Handler's own handleMessage run afterwards as well.
            return false;
        }
    });

    @Override
    public void initViews() {
        // Both the source text and the part to match are the label's own text, so the styling
        // covers the whole label.
        SpannableString spannableString = SpannableStringUtils.underlineWithHexColorMatch(
                tvScanCodeCourse.getText().toString(),
                tvScanCodeCourse.getText().toString(),
                "#fffbe026");
        tvScanCodeCourse.setText(spannableString);
        tvScanCodeCourse.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens AiLiveCourseActivity with an image address in the path extra.
                getContext().startActivity(new Intent(getContext(), AiLiveCourseActivity.class)
                        .putExtra("path", "http://static.cdn.example/material/live/code_flow.png"));
            }
        });
        // Re-armed here because onDestroyView clears it; without this, a recreated view would
        // ignore every reply.
        polling = true;
        checkAuthorized();
    }

    /**
     * Fetches a new code. On success with code_image_url present it stores loginAuth, shows the
     * image and starts polling; on success without that key it treats access as already granted.
     * Called both after checkAuthorized reports no access and by the refresh button.
     */
    private void loadQrCode() {
        Map<String, String> param = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).videoNoAuthLogin(param).compose(RxHelper.observableTransformer())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> resp) {
                        if (!polling) {
                            return;
                        }
                        if (resp.isSuccess()) {
                            Gson gson = new Gson();
                            // The data arrives typed as Object, so it is written back to JSON text
                            // to test for the key and to parse into ShiPinHaoLoginAuth; absent
                            // data becomes the text null, which JSONObject rejects into the catch
                            // below.
                            String json = gson.toJson(resp.getData());
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                if (jsonObject.has("code_image_url")) {
                                    loginAuth = gson.fromJson(json, ShiPinHaoLoginAuth.class);
                                    if (loginAuth == null) {
                                        ToastUtils.show("data empty");
                                        return;
                                    }
                                    Glide.with(ScanCodeConfigPushFragment.this.getContext())
                                            .load(loginAuth.getCode_image_url()).into(ivQrCode);
                                    // Runs the first round immediately; later rounds come from
                                    // message 100.
                                    pollAuthStatus();
                                } else {
                                    handler4.sendEmptyMessage(200);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Entry call from initViews. A success response skips the QR code entirely and goes straight
     * to message 200, while any other response falls back to loadQrCode. A thrown error only goes
     * to ThrowableUtils, so nothing further is requested.
     */
    private void checkAuthorized() {
        Map<String, String> param = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getVideoNoLoginInfo(param).compose(RxHelper.observableTransformer())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> resp) {
                        if (!polling) {
                            return;
                        }
                        if (resp.isSuccess()) {
                            handler4.sendEmptyMessage(200);
                        } else {
                            loadQrCode();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * One round of status checking for loginAuth's token, so it must run only after loadQrCode has
     * set loginAuth. Status 1 shows llAuthSuccess and posts 200 after one second; status 4 shows
     * rlExpire and stops; any other status posts 100 after 2500 ms to repeat. A failed response or
     * an error ends the loop until refresh is pressed.
     */
    private void pollAuthStatus() {
        Map<String, String> param = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("auth_token", loginAuth.getAuth_token()).build();
        RestApi.create(RestService2.class).checkAuthLoginQrCode(param).compose(RxHelper.observableTransformer())
                .subscribe(new RespObserver<AuthStatus>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<AuthStatus> resp) {
                        if (!polling) {
                            return;
                        }
                        Logger.debug("onSuccess");
                        if (resp.isSuccess()) {
                            AuthStatus status = resp.getData();
                            if (status == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            int codeStatus = status.getStatus();
                            // Hidden on every reply, so after a refresh that follows status 4 the
                            // panel goes away once polling resumes.
                            if (rlExpire != null) {
                                rlExpire.setVisibility(View.GONE);
                            }
                            if (codeStatus == 1 || codeStatus == 4) {
                                if (codeStatus == 1) {
                                    llAuthSuccess.setVisibility(View.VISIBLE);
                                    handler4.sendEmptyMessageDelayed(200, 1000L);
                                } else {
                                    rlExpire.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // For example, status 0 or 2 schedules the next round 2.5 seconds
                                // later; the loop has no round limit.
                                handler4.sendEmptyMessageDelayed(100, 2500L);
                            }
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both steps are needed: clearing the flag stops replies already in flight, and removing
        // messages drops any queued 100 or 200, so no poll or success callback runs after the view
        // is gone.
        polling = false;
        handler4.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tvRefreshCode, R.id.saveQrCode})
    public void onViewClicked(View view) {
        // Repeated taps are filtered here in addition to the debouncing listener the binding
        // installs.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvRefreshCode:
                // Requests a fresh code and token, which replaces loginAuth and starts another
                // round of polling.
                loadQrCode();
                break;
            case R.id.saveQrCode:
                // Saving does nothing until a code has been loaded.
                if (loginAuth == null) {
                    break;
                }
                ImageUtil.saveImageFromUrl(getContext(), loginAuth.getCode_image_url());
                break;
        }
    }

    //授权成功回调接口
    public interface OnAuthSuccessListener {
        void onAuthSuccess(Fragment fragment);
    }

    /**
     * May stay null; message 200 then has no effect.
     */
    private OnAuthSuccessListener authSuccessListener;

    public void setAuthSuccessListener(
            OnAuthSuccessListener authSuccessListener) {
        this.authSuccessListener = authSuccessListener;
    }
}
