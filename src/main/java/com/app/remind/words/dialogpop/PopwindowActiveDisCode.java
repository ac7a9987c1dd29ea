/*
 * Dialog where the user types a code into a LetterNumberEditText and sends it to the server to
 * activate it. The confirm click trims the input and rejects empty text with a prompt in
 * input_tips; otherwise it calls requestActivation with type 0. On a successful response the
 * optional callback runs, two EventBus events are posted, the server message is shown as a toast
 * and the dialog closes. A response that reports failure leaves the dialog open and shows the
 * server message. Callers that need the callback open the dialog with showWithCallBack.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.LetterNumberEditText;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PopwindowActiveDisCode extends BaseDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.input_invitation_code_dialog;
    }

    public PopwindowActiveDisCode(Context context) {
        super(context);
    }

    @BindView(R.id.input_invit_code_edit)
    LetterNumberEditText edtCode;
    @BindView(R.id.input_tips)
    TextView input_tips;

    private void requestActivation(int type, String code) {
        // The token goes in unchanged, code and type are added through md5Hex, and then the common
        // parameters are merged in. For example, code "AB12" with type 0 gives a map of the token,
        // the md5Hex entries for "AB12" and "0", and the common fields.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("code", code)
                .md5Hex("type", "" + type)
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi
                .create(RestService2.class)
                .activateDisCode(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> result) {
                        // A failure reported by the server is shown inline, so the user can
                        // correct the code without reopening the dialog.
                        if (!result.isSuccess()) {
                            input_tips.setText(result.getMsg());
                        } else {
                            if (activeCallBack != null) {
                                activeCallBack.onActivated();
                            }
                            // Both events go out on the default EventBus with codes 1011 and 1032;
                            // the caller's callback has already run by then.
                            EventBus.getDefault().post(new MessageEventBean(1011));
                            EventBus.getDefault().post(new MessageEventBean(1032));
                            // Appending "" turns a null message into the text "null", so the toast
                            // never receives null.
                            ToastUtils.show(result.getMsg()+"");
                            PopwindowActiveDisCode.this.dismiss();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Network and parsing errors go to the shared handler; the dialog stays
                        // open and input_tips is not changed.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    public void showWithCallBack(ActiveCallBack callBack) {
        super.show();
        // The callback is assigned just after show. A response can only arrive after a confirm
        // click, so the callback is already set by then.
        this.activeCallBack = callBack;

    }

    private ActiveCallBack activeCallBack;


    @OnClick({
            R.id.close_invite_window,
            R.id.comfirm_invite_code
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_invite_window:
                // The keyboard is hidden first on both buttons, so it does not stay open after the
                // dialog closes.
                SoftKeyboardUtils.hideSoftKeyboard(edtCode);
                dismiss();
                break;
            case R.id.comfirm_invite_code:
                SoftKeyboardUtils.hideSoftKeyboard(edtCode);
                // Empty and whitespace-only text is rejected before any request is sent.
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    input_tips.setText("请输入会员码");
                    break;
                }
                // Type 0 marks requests from this dialog; PopwindowActivePassCode calls the same
                // endpoint with type 1.
                requestActivation(0, edtCode.getText().toString().trim());
                break;
        }
    }

    public interface ActiveCallBack {
        void onActivated();
    }

}
