/*
 * Lets the user type a task link and then either check it with the server and open the link the
 * server returns, or hand the typed text back to the caller as this screen's result. Fields and
 * both button clicks are wired by the matching _ViewBinding class, and every click goes through
 * onViewClicked. Either button with empty input only shows a toast.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.app.remind.words.R;
import com.app.remind.words.bean.FlowCarLinkCheckResult;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class LeadFlowTaskLinkInputActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtLink)
    EditText edtLink;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;

    @OnClick({R.id.tvCheckLink, R.id.tvSaveLink})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckLink:
                if (EmptyUtils.isEmpty(edtLink)){
                    ToastUtils.show("请填写链接");
                    return;
                }
                requestLinkCheck();
                break;
            case R.id.tvSaveLink:
                if (EmptyUtils.isNotEmpty(edtLink)){
                    // On save, the typed text is returned under the key "link" with RESULT_OK and
                    // the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("link",edtLink.getText().toString());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtils.show("请输入链接");
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leadflow_tasklink;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("任务链接");

    }

    private void requestLinkCheck() {
        // The full typed link is sent as video_info, together with the token and the common
        // params.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("video_info", edtLink.getText().toString())
                .withParams(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .checkFlowCarLink(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<FlowCarLinkCheckResult>(this) {

                    @Override
                    protected void onSuccess(ResponseData<FlowCarLinkCheckResult> respData) {
                        // Only a successful response that carries data leads to opening a link. A
                        // success without data shows a fixed toast, and a failure shows the server
                        // message.
                        if (respData.isSuccess()) {
                            if (respData.getData() == null) {
                                ToastUtils.show("data is empty");
                                return;
                            }
                            try {
                                // The returned video_info is opened with an ACTION_VIEW intent,
                                // not the typed text. If startActivity throws, for example when no
                                // app can handle the URI, the catch picks the message.
                                Uri uri = Uri.parse(respData.getData().getVideo_info());
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The message depends on whether that package is installed: if it
                                // is missing the user is asked to install the app, otherwise the
                                // link is reported as unable to open.
                                if (!AppUtils.isAppInstalled(LeadFlowTaskLinkInputActivity.this, "com.ss.android.ugc.aweme")) {
                                    ToastUtils.show("请先安装抖音App");
                                } else {
                                    ToastUtils.show("链接无法打开");
                                }
                            }
                        } else {
                            ToastUtils.show(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Transport errors go to the shared handler instead of being shown here.
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
