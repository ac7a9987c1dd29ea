/*
 * Bottom sheet for entering a product link, which is handed as the EditText to a
 * DialogInputCallBack. Cancel closes it. Publish with text hides the keyboard and calls back but
 * leaves the dialog showing.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;

public class TeamScriptPublishGoodDialog extends BottomSlideDialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.edtcomment)
    EditText edtcomment;
    /**
     * Exposed through getTvTip so callers can change it.
     */
    @BindView(R.id.tvTip)
    TextView tvTip;


    private DialogInputCallBack callback;

    public TeamScriptPublishGoodDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_teamscript_publish_good);
        ButterKnife.bind(this);
    }

    public void showWithCallback(DialogInputCallBack callback) {
        this.callback = callback;
        super.show();
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        if (view instanceof TextView) {                                             // 隐藏软键盘
            SoftKeyboardUtils.hideSoftKeyboard(view);
        }

        super.dismiss();
    }

    @OnClick({R.id.tvCancel, R.id.tvPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                dismiss();
                break;
            case R.id.tvPublish:
                if (EmptyUtils.isEmpty(edtcomment)) {
                    ToastUtils.show("请填写商品链接");
                    return;
                } else {
                    SoftKeyboardUtils.hideSoftKeyboard(edtcomment);

                    // No dismiss here, unlike cancel; the dialog stays open after the callback
                    // returns.
                    callback.onInput(edtcomment);
                }
                break;
        }
    }

    /**
     * Returns the bound view itself, which is null after unbind.
     */
    public TextView getTvTip() {
        return tvTip;
    }
}
