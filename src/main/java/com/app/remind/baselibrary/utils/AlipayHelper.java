/*
 * Starts an Alipay payment on a background thread and brings the SDK's result map back through a
 * Handler, which checks the status, shows a toast and tells the stored callback whether the
 * payment succeeded. pay() stores the callback in a field that the handler reads later, so one
 * helper instance holds only the latest callback. The handler also parses authorization results
 * under a second message code, and those only produce a toast.
 */
package com.app.remind.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.app.remind.baselibrary.entity.AuthResult;
import com.app.remind.baselibrary.entity.PayResult;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class AlipayHelper {

    private static final int MSG_PAY = 1;
    private static final int MSG_AUTH = 2;

    /**
     * Null until pay() is first called; the handler checks for null before calling it.
     */
    private AlipayResultCallBack resultCallBack;

    /**
     * getContext() is part of the contract but is not called anywhere in this class.
     */
    public interface AlipayResultCallBack {
        void onSuccess();

        void onFail();

        Context getContext();
    }

    /**
     * Shows a toast and returns false when Alipay is missing, so callers can check before calling
     * pay().
     */
    public static boolean checkAlipayInstalled(Context ctx) {
        boolean installed = AppUtils.isAlipayInstalled(ctx);
        if (!installed) {
            ToastUtils.showToast("您还没有安装支付宝");
            return false;
        }
        return true;
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that builds this helper, so the helper
     * must be created on a thread with a Looper, normally the main thread, for results to arrive
     * there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger.debug("resultStatus= " + resultStatus);
                    // Only the status "9000" counts as success; any other status, including null,
                    // goes to onFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showMessage("支付成功");
                        if (null != resultCallBack) {
                            resultCallBack.onSuccess();
                        }
                    } else {
                        ToastUtils.showMessage("支付失败");
                        if (null != resultCallBack) {
                            resultCallBack.onFail();
                        }
                    }
                    break;
                case MSG_AUTH:
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200"; either way only a toast is shown and no callback is
                    // called.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // in the base Handler.
            return false;
        }
    });

    /**
     * 在子线程中调起支付宝支付，结果通过 handler 回到主线程处理
     */
    public void pay(final Activity activity, final String payInfo, AlipayResultCallBack callBack) {
        Logger.debug("调起支付：" + payInfo);
        // Stored before the thread starts so the handler finds it when the result comes back; a
        // later pay() on the same instance replaces it.
        this.resultCallBack = callBack;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                // The raw result map travels in obj, and the handler casts it back to Map<String,
                // String>.
                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;

                Log.e("VIP", "run: pay reslut" + result);

                // The result is handed to the handler's thread, so toasts and callbacks never run
                // on the payment thread.
                handler.sendMessage(msg);
            }
        };

        // payV2 blocks until the payment flow ends, so it runs on a new plain Thread started for
        // each call.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
