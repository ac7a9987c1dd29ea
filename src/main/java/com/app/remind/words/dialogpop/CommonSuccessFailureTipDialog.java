/*
 * Shows a short result message in a dialog. showTip uses one flag to choose the success icon and
 * text or the failure icon and text, then shows the dialog itself, so callers do not call show().
 * The bound image and text views must exist before showTip runs.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;

public class CommonSuccessFailureTipDialog extends BaseDialog {

    public CommonSuccessFailureTipDialog(Context context) {
        super(context);
    }

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvTip)
    TextView tvTip;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_circle_yellow_success_tip;
    }

    public void showTip(boolean hasMobImage, String successTip, String failureTip) {
        if (hasMobImage) {
            ivLogo.setImageResource(R.drawable.icon_circle_right_yellow);
            tvTip.setText(successTip);
        } else {
            ivLogo.setImageResource(R.drawable.icon_export_failure);
            tvTip.setText(failureTip);
        }
        super.show();
    }


}
