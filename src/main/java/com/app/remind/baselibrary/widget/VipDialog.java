package com.app.remind.baselibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

/**
 * Tells a user who is not VIP that the feature needs VIP, and offers the VIP page
 * (com.app.remind.words.ui.activity.VipActivity). Closing it reports onCancel.
 */
public class VipDialog {
    private static final String VIP_ACTIVITY = "com.app.remind.words.ui.activity.VipActivity";

    /**
     * onConfirm(true) means the user may go on (is VIP); it goes to onResult unless overridden.
     */
    public interface CallBack {
        default void onConfirm(boolean vip) {
            onResult(vip);
        }

        default void onResult(boolean vip) {
        }

        void onCancel();
    }

    public static void showVipDialog(Context context) {
        showVipDialog(context, null);
    }

    public static void showVipDialog(Context context, CallBack callBack) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("开通VIP")
                .setMessage("该功能为VIP功能，开通VIP后即可使用")
                .setPositiveButton("去开通", (dialog, which) -> {
                    Intent intent = new Intent().setClassName(context, VIP_ACTIVITY);
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                })
                .show();
    }
}
