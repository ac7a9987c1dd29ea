/*
 * Dialog for ending a VIP subscription: it shows a number the user can copy, a cancel button that
 * closes it, and a confirm button. Views are looked up in the constructor right after super, so
 * the layout from getLayoutId must already be in place when the base constructor returns.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.beauty.camera.utils.ToastUtil;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.R;

public class VIPTerminationDialog extends BaseDialog {

    private TextView numberText;
    private ShapeTextView copyButton;

    public VIPTerminationDialog(Context context) {
        super(context);
        numberText = findViewById(R.id.tv_v_number);
        copyButton = findViewById(R.id.st_copy);
        findViewById(R.id.st_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text tv_v_number currently shows to the clipboard.
                ClipBoardUtils.copyText(getContext(),numberText.getText().toString());
            }
        });

        findViewById(R.id.st_renewal_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.st_renewal_confirmation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only shows a success toast; it does not dismiss the dialog.
                ToastUtil.show(getContext(),"已解约成功");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_termination;
    }
}
