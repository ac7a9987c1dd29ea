/*
 * Shows a modal prompt about becoming a member. Unlike tryShow(), show() does not wait for other
 * managed dialogs: it registers with DialogManager and displays straight away. On dismissal it
 * unregisters and runs an optional callback. The invite button either opens the member-share web
 * page for a logged-in user or starts login, and the close button only dismisses.
 */
package com.app.remind.words.dialogm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ToastUtils;

/**
 * 开通vip
 */
public class BecomingVipDialog extends GlobalManagerDialog {
    /**
     * Optional listener run after each dismissal; while it is null, nobody is notified.
     */
    private OnDismissCallBack dismissCallBack;

    public BecomingVipDialog(Context context) {
        super(context, true);
        // Runs after the base constructor, so the back key cannot cancel the dialog.
        setCancelable(false);
        findViewById(R.id.tvInviteNow).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UserManager.getInstance().hasLogin()) {
                    // The dialog closes before the share data is checked, so it closes on the
                    // toast path too.
                    dismiss();
                    if (UserManager.getInstance().getUserInfo().getShareGetMember() == null) {
                        ToastUtils.show("shareGetMember empty");
                        return;
                    }
                    getContext().startActivity(new Intent(getContext(), CommonWebActivity.class).putExtra("url", UserManager.getInstance().getUserInfo().getShareGetMember().getSkip_url()));
                } else {
                    // Without a login the dialog stays open while the login flow starts.
                    LoginHelper.startLogin(v.getContext());
                }
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDialogDismissed(DialogInterface dialog) {
        // The base dismiss listener has already removed this dialog, and removing an absent entry
        // leaves the list unchanged.
        DialogManager.getInstance().removeDialog(this);
        if (dismissCallBack != null) dismissCallBack.onDismiss();
    }

    @Override
    public void show() {
        // Registering before showing makes hasDialogs() report true to any later tryShow() while
        // this dialog is up.
        DialogManager.getInstance().addDialog(this);
        showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_become_vip;
    }

    public void setDismissCallBack(OnDismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
    }

    public interface OnDismissCallBack {
        void onDismiss();
    }
}
