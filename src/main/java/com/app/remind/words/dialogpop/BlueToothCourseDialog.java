/*
 * A prompt that cannot be cancelled and offers a Bluetooth hardware guide. The go icon opens
 * CommonWebActivity at a fixed page for a result under REQUEST_CODE_WEB, and both icons dismiss
 * the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.valrivio.library.utils.ContextUtils;

public class BlueToothCourseDialog extends BaseDialog {
    /**
     * Public so the host activity can match the web page's result in onActivityResult.
     */
    public static final int REQUEST_CODE_WEB = 577;

    public BlueToothCourseDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @OnClick({R.id.ivGo, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGo:
                // ContextUtils.getActivity must return an Activity for this context, and the
                // result goes to that activity rather than to the dialog.
                ContextUtils.getActivity(getContext()).startActivityForResult(new Intent(getContext(), CommonWebActivity.class)
                        .putExtra("url", "https://mp.vendor.example/hardwareProduct?type=app"), REQUEST_CODE_WEB);
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bluetooth_course;
    }
}
