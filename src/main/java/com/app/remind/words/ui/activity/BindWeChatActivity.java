/*
 * Lets a user link a WeChat account, optionally with an invite code, and then log in.
 * onActivityCreate styles the buttons and reads the phone number passed in. Tapping the bind
 * button starts WechatAuthHelper, whose success callback fills in the WeChat name and avatar,
 * stores openId and accessToken and highlights the confirm button. Confirm then sends those
 * values, the phone number and any invite code through submitBinding, and a successful reply logs
 * the user in and closes the login screens. showDefaultInviterDialog can fill the inviter fields
 * with a fixed default inviter.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.GsonUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.WechatAuthHelper;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class BindWeChatActivity extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivWechatAvatar)
    ImageView ivWechatAvatar;
    @BindView(R.id.tvWechatName)
    TextView tvWechatName;
    @BindView(R.id.tvBindWechat)
    TextView tvBindWechat;
    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.cvInviterAvatar)
    CircleImageView cvInviterAvatar;
    @BindView(R.id.tvInviterName)
    TextView tvInviterName;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;
    @BindView(R.id.tvComfirm)
    ShapeTextView tvComfirm;
    @BindView(R.id.llInviter)
    LinearLayout llInviter;
    @BindView(R.id.ivQues)
    ImageView ivQues;

    /**
     * Read from the "phoneNumber" intent extra in onActivityCreate and sent as the "mobile"
     * parameter in submitBinding.
     */
    private String phoneNumber;
    /**
     * Created on the first bind tap and then reused for any later re-bind.
     */
    private WechatAuthHelper wechatAuthHelper;
    /**
     * Holds grey and yellow backgrounds for tvComfirm; setSelected(true) switches it to the
     * highlighted look once WeChat auth or queryInviter succeeds.
     */
    private HighLightStateDrawableGroup stateDrawableGroup;
    /**
     * Both stay null until the WeChat auth callback or queryInviter sets them, so submitBinding
     * only has real values after one of those has run.
     */
    private String openId;
    private String accessToken;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvBindWechat.setBackground(new GradientDrawableBuilder(this)
                .solidColor(Color.parseColor("#FF49BC39"))
                .cornerRadius(15.0F)
                .build());
        tvBindWechat.setTextColor(Color.WHITE);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // The first drawable is the normal grey state and the second the yellow selected state;
        // bind also gives the text a grey or dark color to match.
        stateDrawableGroup = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this).solidColor(Color.parseColor("#FFEFF1F0"))
                        .cornerRadius(22.5F)
                        .build()
                ,
                new GradientDrawableBuilder(this).solidColor(Color.parseColor("#FFFADB22"))
                        .cornerRadius(22.5F)
                        .build()
        );
        stateDrawableGroup.bind(tvComfirm, "#FF9B9B9B", "#FF2D2D2D");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindwechat;
    }


    @OnClick({R.id.ivClose, R.id.tvBindWechat, R.id.cvInviterAvatar, R.id.tvInviterName, R.id.tvComfirm, R.id.ivQues})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivQues:
            case R.id.cvInviterAvatar:
            case R.id.tvInviterName:
                showDefaultInviterDialog();
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.tvBindWechat:
                // Lazy creation keeps a single helper across repeated taps of the bind or rebind
                // button.
                if (wechatAuthHelper == null) {
                    wechatAuthHelper = new WechatAuthHelper();
                }
                wechatAuthHelper.startAuth(this, new WechatAuthHelper.CallBack() {
                    @Override
                    public void onAuthSuccess(Map<String, String> data) {
                        String name = data.get("name");
                        String iconUrl = data.get("iconurl");
                        Glide.with(BindWeChatActivity.this).load(iconUrl).into(ivWechatAvatar);
                        tvWechatName.setText(name);
                        openId = data.get("openid");
                        accessToken = data.get("access_token");
                        // Removing the green background and recoloring the text turns the button
                        // into a plain rebind link, showing that an account is already bound.
                        tvBindWechat.setBackground(null);
                        tvBindWechat.setText("重新绑定");
                        tvBindWechat.setTextColor(Color.parseColor("#FF46BB36"));
                        stateDrawableGroup.setSelected(true);
                    }
                });
                break;
            case R.id.tvComfirm:
                // Only a tvWechatName that EmptyUtils treats as non-empty lets the request go out,
                // because submitBinding needs the openId and accessToken set by the auth callback.
                if (EmptyUtils.isEmpty(tvWechatName)) {
                    ToastUtils.showToast("请绑定微信");
                    return;
                }
                submitBinding();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the login request: access_token as it is, "code" only when the invite field has text,
     * openid and mobile through md5Hex, and then the shared common parameters merged in. For
     * example, an empty invite field sends no "code" key at all rather than an empty one.
     */
    private void submitBinding() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("access_token", accessToken);
        if (EmptyUtils.isNotEmpty(edtInviteCode.getText().toString())) {
            builder.put("code", edtInviteCode.getText().toString());
        }
        Map<String, String> params = builder
                .md5Hex("openid", openId)
                .md5Hex("mobile", phoneNumber)
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class).userLoginStatus(params)
                .compose(RxHelper.<ResponseData<Object>>applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if (data.isSuccess()) {
                            // The reply data is untyped here, so GsonUtils converts it into a
                            // UserInfo; an empty result is reported and stops the login.
                            UserInfo userInfo = GsonUtils.fromJson(data.getData(), UserInfo.class);
                            if (EmptyUtils.isEmpty(userInfo)) {
                                ToastUtils.showToast("登录信息异常");
                                return;
                            }
                            LoginHelper.onLoginSuccess(userInfo);
                            // LoginSelectActivity is finished first. The second screen is looked
                            // up by class name, so if that class is absent the
                            // ClassNotFoundException is caught and only that one close is skipped.
                            try {
                                ActivityManager.getInstance().finishActivityOfClass(LoginSelectActivity.class);
                                ActivityManager.getInstance().finishActivityOfClass(Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity"));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }

                            // Runs after LoginHelper.onLoginSuccess, so the login is recorded
                            // before this screen closes.
                            BindWeChatActivity.this.onBackPressed();
                        } else {
                            // A failed reply shows the server message and keeps the screen open
                            // for another try.
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });
    }

    /**
     * Stores both credentials for a later submitBinding, then sends them to searchUser. A non-null
     * user in the reply hides the inviter section and highlights confirm; a null user shows the
     * section so that an invite code can be entered.
     */
    private void queryInviter(String accessToken, String openId) {
        this.openId = openId;
        this.accessToken = accessToken;
        Map<String, String> params = ParamMapBuilder.with("access_token", accessToken)
                .md5Hex("openid", openId)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).searchUser(params)
                .compose(RxHelper.<ResponseData<UserInfo>>applySchedulers())
                .subscribe(new RespObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<UserInfo> data) {
                        if (data.isSuccess()) {
                            if (data.getData() != null) {
                                llInviter.setVisibility(View.GONE);
                                stateDrawableGroup.setSelected(true);
                            } else {
                                llInviter.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showToast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });
    }

    /**
     * Builds a new dialog from dialog_defaultinviter on each call. Its confirm button closes it,
     * fills in a fixed invite code, the app logo and a fixed inviter name, and hides the question
     * icon. Its close button only dismisses it.
     */
    private void showDefaultInviterDialog() {
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_defaultinviter;
            }
        };
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                edtInviteCode.setText("888888");
                cvInviterAvatar.setImageResource(R.mipmap.ic_app_logo);
                tvInviterName.setText("提词宝官方");
                ivQues.setVisibility(View.GONE);
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
