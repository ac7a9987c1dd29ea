/*
 * Dialog with two actions, opening VipActivity or running a share callback supplied by the caller,
 * plus a close button. setShareCallBack stores the callback and also shows the dialog, so callers
 * open the dialog through it. Every click branch dismisses the dialog before it does anything
 * else.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.VipActivity;
import com.valrivio.library.widget.shape.ShapeTextView;

public class PayVipGuideDialog extends BaseDialog {

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
        super.showDialog();
    }

    private ShareCallBack shareCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_pay_guide;
    }

    public PayVipGuideDialog(Context context) {
        super(context);
    }

    @BindView(R.id.tvShareDownLoad)
    ShapeTextView tvShareDownLoad;
    @BindView(R.id.tvBecomeVip)
    ShapeTextView tvBecomeVip;

    @OnClick({R.id.tvShareDownLoad, R.id.tvBecomeVip, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvBecomeVip:
                dismiss();
                Intent intent = new Intent(getContext(), VipActivity.class);
                // The dialog's context need not be an Activity. Starting an activity from a
                // context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or the call fails.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            case R.id.tvShareDownLoad:
                dismiss();
                // If no callback was set, the share button only closes the dialog.
                if (null != shareCallBack) {
                    shareCallBack.onShare();
                }
                break;
        }
    }

    public interface ShareCallBack {
        void onShare();
    }
}
