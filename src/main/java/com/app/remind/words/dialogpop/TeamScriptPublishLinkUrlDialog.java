/*
 * Bottom sheet for entering an article link. It checks only that the field is not empty, then
 * hides the keyboard, closes and passes the EditText to a DialogInputCallBack. Cancel just closes.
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

public class TeamScriptPublishLinkUrlDialog extends BottomSlideDialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.edtcomment)
    EditText edtcomment;

    private DialogInputCallBack callback;

    public TeamScriptPublishLinkUrlDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_teamscript_publish_linkurl);
        ButterKnife.bind(this);
    }

    /**
     * The callback must be set here before publish, and the field keeps any earlier text.
     */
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
                // No format check is made: any non-empty text is accepted as the link.
                if (EmptyUtils.isEmpty(edtcomment)) {
                    ToastUtils.show("请填写公众号文章链接");
                    return;
                } else {
                    SoftKeyboardUtils.hideSoftKeyboard(edtcomment);
                    // Closing comes first, so the callback runs with the dialog already dismissed.
                    dismiss();
                    callback.onInput(edtcomment);
                }
                break;
        }
    }

}
