/*
 * Dialog where the user types a pass code into a plain EditText and sends it to the same
 * activateDisCode endpoint as PopwindowActiveDisCode, but with type 1. Confirm trims the input and
 * shows a prompt if it is empty; otherwise it sends the request. On success the optional callback
 * runs, events 1011 and 1032 are posted, the server message is shown as a toast and the dialog
 * closes. A response that reports failure keeps the dialog open and shows the message in
 * input_tips.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PopwindowActivePassCode extends BaseDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.input_invitation_pass_code_dialog;
    }

    public PopwindowActivePassCode(Context context) {
        super(context);
    }

    @BindView(R.id.input_invit_code_edit)
    EditText input_invit_code_edit;
    @BindView(R.id.input_tips)
    TextView input_tips;

    private void requestActivation(int type, String code) {
        // The token is sent unchanged, code and type pass through md5Hex, and the common
        // parameters are merged last. For example, pass code "xyz" gives md5Hex entries for "xyz"
        // and "1" next to the token and the common fields.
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
                        // A failure reported by the server is shown in input_tips, so the user can
                        // retry without the dialog closing.
                        if (!result.isSuccess()) {
                            input_tips.setText(result.getMsg());
                        } else {
                            if (activeCallBack != null) {
                                activeCallBack.onActivated();
                            }
                            // The callback runs before these two events are posted on the default
                            // EventBus.
                            EventBus.getDefault().post(new MessageEventBean(1011));
                            EventBus.getDefault().post(new MessageEventBean(1032));
                            // Appending "" means a null message is shown as "null" instead of
                            // passing null to the toast.
                            ToastUtils.show(result.getMsg()+"");
                            PopwindowActivePassCode.this.dismiss();
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Network and parsing errors go to the shared handler and leave the dialog
                        // open with input_tips unchanged.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    public void showWithCallBack(ActiveCallBack callBack) {
        super.show();
        // Setting the callback after show is enough, because a response can only arrive after a
        // later confirm click.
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
                // The keyboard is hidden on both buttons before the dialog may close, so it does
                // not stay on screen.
                SoftKeyboardUtils.hideSoftKeyboard(input_invit_code_edit);
                dismiss();
                break;
            case R.id.comfirm_invite_code:
                SoftKeyboardUtils.hideSoftKeyboard(input_invit_code_edit);
                // Empty and whitespace-only text is rejected before any request is sent.
                if (TextUtils.isEmpty(input_invit_code_edit.getText().toString().trim())) {
                    input_tips.setText("请输入口令");
                    break;
                }
                // Type 1 separates pass-code requests from the membership-code dialog, which sends
                // type 0 to the same endpoint.
                requestActivation(1, input_invit_code_edit.getText().toString().trim());
                break;
        }
    }

    public interface ActiveCallBack {
        void onActivated();
    }

}
