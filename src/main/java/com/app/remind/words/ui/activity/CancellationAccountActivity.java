/*
 * Lets a logged-in user ask for their account to be deleted. The consent sentence contains a
 * bracketed notice title that opens the notice screen when tapped. The cancel button does nothing
 * but show a toast until the consent checkbox is ticked. The request sends the session token and
 * the common parameters to the destroy endpoint. On a success response the local session is logged
 * out, web cookies are cleared, the question and account-security screens are closed, and this
 * screen leaves through back navigation.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.AccountSecureActivity;
import com.app.remind.words.QuestionActivity;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class CancellationAccountActivity extends BaseActivity {

    /**
     * Assigned by CancellationAccountActivity_ViewBinding through a lookup of R.id.tv_title, as
     * are the two fields below.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("账号注销");

        // Only the part of the consent sentence that matches the bracketed title becomes clickable
        // and takes the given orange color, and tapping it opens the notice screen. The 12 is
        // passed to the helper unchanged.
        SpannableStringUtils.applyClickableSpanToMatch(tvProtocol, "请勾选阅读并同意《提词宝注销须知》", "《提词宝注销须知》", 12, Color.parseColor("#FFFE8C00"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CancellationAccountProtocolActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_account;
    }

    /**
     * Reaches here through the binding class's debouncing listener on the cancel button. While the
     * box is unticked no request is sent.
     */
    @OnClick(R.id.tvCancelNow)
    public void onViewClicked() {

        if (!cbCheck.isChecked()) {
            ToastUtils.show("请阅读并同意注销须知");
            return;
        }

        cancelAccount();
    }

    private void cancelAccount() {
        // The request body is the current session token merged with the shared common parameters.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        // The response body is typed as Object because only its success flag and message are read.
        RestApi.create(RestService2.class).applyUserDestroy(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            // On success the local session ends and the question screen's web
                            // cookies are cleared. The two screens that could still show account
                            // state are then closed before this one leaves through onBackPressed.
                            UserManager.getInstance().logout();
                            QuestionActivity.clearWebCookies();
                            ActivityManager.getInstance().finishActivityOfClass(QuestionActivity.class);// 问答页面
                            ActivityManager.getInstance().finishActivityOfClass(AccountSecureActivity.class);// 未退出账号安全页面
                            onBackPressed();
                        } else {
                            // A refusal from the server keeps the user on this screen and shows
                            // the server's message. Transport errors go to onThrowable instead.
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
