/*
 * Bottom sheet that collects a block of text and hands the filled EditText to a
 * DialogInputCallBack; it sends nothing itself. It can open empty or prefilled and counts typed
 * characters against 1000. On publish it hides the keyboard, closes, then calls back.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.words.R;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;

public class TeamScriptPublishDocumentDialog extends BottomSlideDialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.edtcomment)
    EditText edtcomment;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;

    private DialogInputCallBack callback;

    public TeamScriptPublishDocumentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_teamscript_publish_document);
        ButterKnife.bind(this);
        // Fires on every change, including from showWithText, so the counter matches prefilled
        // text; 250 characters shows 250/1000.
        edtcomment.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                tvWordLength.setText(s.length() + "/1000");
            }
        });
    }

    /**
     * Leaves the field's current text as it is, so a reused dialog shows what was last entered.
     */
    public void showWithCallback(DialogInputCallBack callback) {
        this.callback = callback;
        super.show();
    }

    public void showWithText(String text, DialogInputCallBack callback) {
        edtcomment.setText(text);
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
                    ToastUtils.show("请添加文案");
                    return;
                } else {
                    // The dialog is closed before the callback, which receives the EditText itself
                    // rather than a string.
                    SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                    dismiss();
                    callback.onInput(edtcomment);
                }
                break;
        }
    }

}
