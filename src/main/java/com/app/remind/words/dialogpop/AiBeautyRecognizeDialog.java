/*
 * Shows a notice that cannot be cancelled and closes only through tvIKnow, which runs an optional
 * confirm listener and then dismisses the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiBeautyRecognizeDialog extends BaseDialog {
    private View.OnClickListener confirmListener;

    @BindView(R.id.tvIKnow)
    ShapeTextView tvIKnow;

    public AiBeautyRecognizeDialog(Context context) {
        super(context, true);
        setCancelable(false);
        // tvIKnow must already be bound when super(...) returns, or this call fails on a null
        // view.
        tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onClick(v);
                dismiss();
            }
        });
    }


    /**
     * Storing the listener also shows the dialog, so calling this is how the notice is opened.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_guidance_ai_recognize;
    }
}
