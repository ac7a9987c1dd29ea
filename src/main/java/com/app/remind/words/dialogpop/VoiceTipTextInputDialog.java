/*
 * Collects a line of text in a panel at the bottom of the screen and hands it to a caller-supplied
 * callback when the confirm view is tapped.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class VoiceTipTextInputDialog extends BaseDialog{

    @BindView(R.id.edtInput) EditText edtInput;
    @BindView(R.id.llInput) ShapeLinearLayout llInput;

    public VoiceTipTextInputDialog(Context context) {
        super(context,false);
        // Confirm dismisses first and then passes the field's text as is, possibly empty; with no
        // callback set the text is dropped.
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null){
                    callback.onInputConfirmed(edtInput.getText().toString());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_input_tip_text;
    }

    /**
     * Layout changes come after showDialog; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
     * height, so the panel spans the screen width at the bottom.
     */
    public void showWithCallback(InputCallBack callback){
        super.showDialog();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(-1,-2);
        this.callback = callback;
    }

    private InputCallBack callback;
    public interface InputCallBack{
        void onInputConfirmed(String text);
    }
}
