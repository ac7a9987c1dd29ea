/*
 * Shows a gesture guide dialog that the user cannot cancel and that closes only when tvClose is
 * tapped.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.callback.SingleClickListener;

public class GestureGuideDialog extends BaseDialog {
    public GestureGuideDialog(Context context) {
        super(context);
        setCancelable(false);
        findViewById(R.id.tvClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_face_segement_gesture_guide;
    }
}
