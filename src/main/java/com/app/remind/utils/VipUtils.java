/*
 * Gates navigation and click actions behind a login check and, when the caller marks the action as
 * VIP, behind Utils.showVipDialogIfNeeded. Each of the three gate methods follows the same order:
 * a logged-out user is sent to LoginHelper.startLogin and nothing else happens, a VIP action runs
 * only from the dialog callback's onConfirm, and any other action runs at once.
 */
package com.app.remind.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.VipDialog;

public class VipUtils {

    /**
     * Returns the constant true; no state or input changes the result.
     */
    public static boolean isVipFeatureEnabled(){
        return true;
    }

    /**
     * The intent starts whenever onConfirm is called, whatever boolean it receives; onCancel does
     * nothing, so cancelling leaves the user where they are.
     */
    public static void startIntentIfVip(Context context, Intent intent, boolean isVip) {
        if(!UserManager.getInstance().hasLogin()){
            LoginHelper.startLogin(context);
            return;
        }
        if (isVip) {
            Utils.showVipDialogIfNeeded(context, new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean vip) {
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Only the first int in params is sent, as the STATUS extra: params (2, 5) gives STATUS 2, and
     * no params gives no extra at all.
     */
    public static void startActivityIfVip(Context context, Class activity, boolean isVip, int... params) {
        if(!UserManager.getInstance().hasLogin()){
            LoginHelper.startLogin(context);
            return;
        }
        if (isVip) {
            Utils.showVipDialogIfNeeded(context, new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean vip) {
                    Intent intent = new Intent(context, activity);
                    if (params.length > 0)
                        intent.putExtra("STATUS", params[0]);
                    context.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Intent intent = new Intent(context, activity);
            if (params.length > 0)
                intent.putExtra("STATUS", params[0]);
            context.startActivity(intent);
        }
    }

    /**
     * The listener is called with a null View, so it must not read its argument.
     */
    public static void runClickIfVip(Context context, boolean isVip, View.OnClickListener listener) {
        if(!UserManager.getInstance().hasLogin()){
            LoginHelper.startLogin(context);
            return;
        }
        if (isVip) {
            Utils.showVipDialogIfNeeded(context, new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean vip) {
                    listener.onClick(null);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            listener.onClick(null);
        }
    }
}
