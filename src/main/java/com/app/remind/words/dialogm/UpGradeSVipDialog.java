/*
 * A dialog that offers the logged-in user an upgrade and opens SVipActivity, plus the check that
 * decides whether it should appear. The constructor wires three views: tvSVip runs the upgrade
 * path, ivClose just dismisses, and tvClose stores a never-show flag in the inherited prefs and
 * then dismisses. shouldShowDialog reads that same flag, together with the user's VIP grade and
 * the inherited canShowToday.
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.SVipActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

public class UpGradeSVipDialog extends GlobalManagerDialog {
    public UpGradeSVipDialog(Context context) {
        super(context, true);

        findViewById(R.id.tvSVip).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // A user who is not logged in is sent to login and the dialog stays open; it is
                // dismissed only once the login check passes.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(v.getContext());
                    return;
                }
                dismiss();
                // The dialog is already dismissed at this point. If shareGetMember is null, the
                // user sees a toast and SVipActivity is not started.
                if(UserManager.getInstance().getUserInfo().getShareGetMember()==null){
                    ToastUtils.show("shareGetMember empty");
                    return;
                }
                getContext().startActivity(
                        new Intent(getContext(), SVipActivity.class));
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the opt-out flag that shouldShowDialog reads, so the dialog stays
                // suppressed across launches. This listener is a plain OnClickListener, unlike the
                // other two.
                prefs.edit().putBoolean("neverShowSVipDialog",true).apply();
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_become_partnertip;
    }

    /**
     * Returns true only when user info exists, vip_grades is exactly 1, the opt-out flag is unset,
     * and canShowToday agrees. The checks run in that order and stop at the first failure, so a
     * user with vip_grades 2 gets false without canShowToday being called.
     */
    public boolean shouldShowDialog() {
        if(UserManager.getInstance().getUserInfo()==null){
            return false;
        }
        if(UserManager.getInstance().getUserInfo().getVip_grades()!=1){
            return false;
        }
        if(prefs.getBoolean("neverShowSVipDialog",false)){
            Logger.debug("已选择不再显示合伙人弹窗");
            return false;
        }
      return canShowToday();
    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {

    }
}
