/*
 * Lets the user submit a personal-page link together with the openId passed in the launching
 * Intent. onActivityCreate sets the title, reformats the contact text and reads openId.
 * onViewClicked sends taps to one of three actions: opening the mini program, submitting the form,
 * or previewing one of four sample images. submitPersonalPage checks the input, builds a parameter
 * map and sends it through RestService2. On a successful response it posts an
 * actionBindDouyinPageSuccess event and then shows a dialog that cannot be cancelled, whose button
 * closes both the dialog and this screen.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.NewPersonFragment;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.PhotoPreviewDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public class DouYinSupplePersonalPageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edtPersonalPage)
    EditText edtPersonalPage;
    @BindView(R.id.tvContact)
    TextView tvContact;

    @BindView(R.id.ivSample1)
    ImageView ivSample1;
    @BindView(R.id.ivSample2)
    ImageView ivSample2;
    @BindView(R.id.ivSample3)
    ImageView ivSample3;
    @BindView(R.id.ivSample4)
    ImageView ivSample4;
    /**
     * Read once in onActivityCreate and sent as the open_id parameter; it stays null when the
     * Intent has no such extra.
     */
    private String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_supplepersonalpage;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("补充链接");
        // The text comes from the layout and is replaced by SpannableStringUtils.format applied to
        // that same text, so this must run after the views are bound.
        tvContact.setText(SpannableStringUtils.format(tvContact.getText().toString()));

        openId = getIntent().getStringExtra("openId");
    }

    /**
     * A single handler serves six views, each wired to it by the binding class with a debouncing
     * listener, so the switch on the view id picks the action.
     */
    @OnClick({R.id.tvContact, R.id.tvSubmitPersonalPage, R.id.ivSample1, R.id.ivSample2, R.id.ivSample3, R.id.ivSample4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContact:
                NewPersonFragment.openWeChatMiniProgram(this);
                break;
            case R.id.tvSubmitPersonalPage:
                submitPersonalPage();
                break;
            case R.id.ivSample1:
                // Each sample tap builds a new PhotoPreviewDialog and opens it from the tapped
                // ImageView, so no dialog instance is kept between taps.
                new PhotoPreviewDialog(this).showFromView(ivSample1);
                break;
            case R.id.ivSample2:
                new PhotoPreviewDialog(this).showFromView(ivSample2);
                break;
            case R.id.ivSample3:
                new PhotoPreviewDialog(this).showFromView(ivSample3);
                break;
            case R.id.ivSample4:
                new PhotoPreviewDialog(this).showFromView(ivSample4);
                break;
        }
    }

    /**
     * 补充个人主页
     */
    private void submitPersonalPage() {
        // 个人主页这一栏
        if (EmptyUtils.isEmpty(edtPersonalPage)) {
            // The EditText itself is passed to EmptyUtils.isEmpty; when that reports empty, only a
            // toast is shown and no request is sent.
            ToastUtils.show("请输入个人主页链接");
            return;
        }

        // The map starts with the token, adds url and open_id through md5Hex, merges the common
        // parameters, and takeParams returns the map handed to the service.
        Map<String,String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .md5Hex("url", edtPersonalPage.getText().toString())
                .md5Hex("open_id", openId)
                .withCommonParams(ParamsUtils.commonParams())
                .takeParams();

        // The request runs on RxHelper's schedulers, and RespObserver receives this activity.
        // onSuccess gets every response that arrives, so the isSuccess flag decides between the
        // success path and a toast with the server message.
        RestApi.create(RestService2.class)
                .supplePersonalPage(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            // The event is posted before the dialog appears, so subscribers to
                            // this action name hear of the success while this screen is still
                            // open.
                            EventBusUtils.post(new EventBundle("actionBindDouyinPageSuccess"));
                            showSuccessDialog();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Request or parsing errors go to ThrowableUtils.handle; the typed link
                        // stays in place, so the user can submit again.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void showSuccessDialog() {
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_supple_success;
            }
        };
        // Because the dialog cannot be cancelled, back presses and outside touches do not close
        // it, and tvBack is the only way out.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.tvBack).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed first, and then onBackPressed leaves the activity, so no
                // showing dialog is left behind when the screen closes.
                dialog.dismiss();
                onBackPressed();
            }
        });
        dialog.showDialog();
    }
}
