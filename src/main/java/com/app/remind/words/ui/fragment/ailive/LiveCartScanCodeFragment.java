/*
 * Runs a scan-to-login flow inside a panel. initViews first asks the server whether a login
 * already exists. If one does, or if the code request returns data without a code image, the host
 * is told through onLoginScanned. Otherwise the fragment fetches a QR code image, shows it with
 * Glide and polls the auth status through handler3 every 2.5 seconds while the status is neither 1
 * nor 4. Status 1 shows success and reports the login after one second, and status 4 shows the
 * expiry panel. The polling flag and the handler cleanup in onDestroyView stop pending steps once
 * the view is gone.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCartScanCodeFragment extends BaseFragment {

    @BindView(R.id.rlExpire)
    RelativeLayout rlExpire;
    @BindView(R.id.llAuthSuccess)
    LinearLayout llAuthSuccess;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    private CallBack callBack;
    /**
     * Filled by loadQrCode from the response; pollAuthStatus reads its auth token and the save
     * button its image URL, so a poll may not start before a code was loaded.
     */
    private ShiPinHaoLoginAuth authInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_livecart_scancode;
    }

    @Override
    public void initViews() {
        // Set back to true before the first request so a recreated view polls again after an
        // earlier onDestroyView cleared the flag.
        polling = true;
        checkLoginStatus();
    }

    /**
     * Requests a code; the refresh button also calls this after a code has expired.
     */
    private void loadQrCode() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).videoNoAuthLogin(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        // Each response handler returns early once polling is false, so no views
                        // are touched after they are destroyed.
                        if (!polling) {
                            return;
                        }
                        if (result.isSuccess()) {
                            Gson gson = new Gson();
                            // The data arrives as an untyped object, so it is turned back into
                            // JSON to test for the code_image_url key before being mapped to
                            // ShiPinHaoLoginAuth.
                            String json = gson.toJson(result.getData());
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("code_image_url")) {//有登录过直接相应情况下没有这个字段
                                    authInfo = gson.fromJson(json, ShiPinHaoLoginAuth.class);
                                    if (authInfo == null) {
                                        ToastUtils.show("data empty");
                                        return;
                                    }
                                    Glide.with(LiveCartScanCodeFragment.this.getContext()).load(authInfo.getCode_image_url()).into(ivQrCode);
                                    // Polling starts right after the image load is requested,
                                    // without waiting for Glide to finish.
                                    pollAuthStatus();
                                } else {
                                    // Without a code image the login is reported at once, through
                                    // the same message 200 the poll uses.
                                    handler3.sendEmptyMessage(200);
                                }

                            } catch (JSONException e) {
                                // A parse failure is only printed, leaving no code on screen and
                                // no poll running.
                                e.printStackTrace();
                            }


                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * A success means a login already exists and goes straight to the report, while any other
     * response falls back to fetching a code; a thrown error goes to ThrowableUtils and the flow
     * stops.
     */
    private void checkLoginStatus() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getVideoNoLoginInfo(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        if (!polling) {
                            return;
                        }
                        if (result.isSuccess()) {
                            handler3.sendEmptyMessage(200);
                        } else {
                            loadQrCode();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Cleared in onDestroyView so a response that arrives later does not schedule another poll
     * or report a login.
     */
    private boolean polling = true;
    // 100: poll the auth status again, 200: report the finished login
    private Handler handler3 = new Handler(new Handler.Callback() {
        // Built with the Callback constructor, so messages run on the looper of the thread that
        // creates the fragment.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 100) {
                pollAuthStatus();
            } else if (msg.what == 200) {
                if (callBack != null) {
                    callBack.onLoginScanned(LiveCartScanCodeFragment.this);
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here since the Handler is not subclassed.
            return false;
        }
    });

    /**
     * Sends the stored auth token; each response schedules at most one follow-up poll.
     */
    private void pollAuthStatus() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("auth_token", authInfo.getAuth_token())
                .buildSigned();
        RestApi.create(RestService2.class).checkAuthLoginQrCode(params)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<AuthStatus>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<AuthStatus> result) {
                        if (!polling) {
                            return;
                        }
                        Logger.debug("onSuccess");
                        if (result.isSuccess()) {
                            AuthStatus status = result.getData();
                            // A success with no data shows a toast and ends the polling.
                            if (status == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            int op = status.getStatus();
                            // The expiry panel is hidden first, so it stays visible only when this
                            // response reports status 4.
                            rlExpire.setVisibility(View.GONE);
                            if (op == 1 || op == 4) {
                                if (op == 1) {
                                    llAuthSuccess.setVisibility(View.VISIBLE);
                                    // Status 1 shows llAuthSuccess, then message 200 fires 1000 ms
                                    // later and calls onLoginScanned.
                                    handler3.sendEmptyMessageDelayed(200, 1000);
                                } else {
                                    rlExpire.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any other status, 0 or 2 for example, asks again after 2500 ms
                                // through message 100.
                                handler3.sendEmptyMessageDelayed(100, 2500);
                            }

                        } else {
                            // A failed response or a thrown error ends the poll chain, since no
                            // retry is scheduled.
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag covers requests still in flight, and removing all messages drops any scheduled
        // poll or report.
        polling = false;
        handler3.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.ivClose, R.id.saveQrCode, R.id.tvRefreshCode})
    public void onViewClicked(View view) {
        // FastClickUtils filters repeated taps on top of the debouncing listener the binding
        // installs.
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                if (callBack != null) {
                    callBack.onClose();
                }
                break;
            case R.id.tvRefreshCode:
                loadQrCode();
                break;
            case R.id.saveQrCode:
                // authInfo is null until a code has loaded, so a save tap before that does
                // nothing.
                if (authInfo != null) {
                    ImageUtil.saveImageFromUrl(getContext(), authInfo.getCode_image_url());
                }
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onLoginScanned passes this fragment so the host can tell which panel finished.
     */
    public interface CallBack {
        void onClose();

        void onLoginScanned(Fragment fragment);
    }
}
