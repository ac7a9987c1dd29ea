/*
 * Profile hub for the user's templates that fetches the user's PagUserInfo, shows its avatar and
 * nickname, and opens one of several editing screens per row tap. The fetch starts from the
 * immersion-bar hook, and an EventBus listener can later replace the stored info. Each row hands
 * the current userInfo to its target screen, so taps are ignored until the info has arrived. The
 * EventBus registration in onActivityCreate is paired with unregistration in onDestroy.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.R;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的模板中心
 */
public class MyTemplateCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * EventBus action string; an EventBundle carrying it must hold a PagUserInfo as its object.
     */
    public static final String ACTION_UPDATE_USER_INFO = "actionUpdateUserInfo";

    /**
     * 记录用户信息，其它地方需要这个用户信息
     */
    private PagUserInfo userInfo;

    CircleImageView avatarView;

    TextView nickNameView;

    /**
     * The fetch runs every time the base class invokes this hook, so the number of requests
     * follows the number of hook calls. darkFond only controls keyboardEnable; the status bar is
     * always dark-font and transparent. R in this file is the base library's R, which is why the
     * app ids below are fully qualified.
     */
    @Override
    protected void initCommonImmersionBar(boolean darkFond) {
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).statusBarColor(R.color.transparent);
        if (darkFond) {
            bar.keyboardEnable(true);
        }
        bar.init();
        loadUserInfo();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Ids come from the app's own R because the plain R import resolves to the base library.
        avatarView = (CircleImageView) findViewById(com.evrelia.livestudio.R.id.cvAvatar);
        nickNameView = (TextView) findViewById(com.evrelia.livestudio.R.id.tvNickName);
        // Registration must match the unregister in onDestroy, or the bus keeps delivering to a
        // destroyed activity.
        EventBusUtils.register(this);

        // fitsSystemWindows(false) lets content draw under the status bar, so this spacer is set
        // to the bar's height to push the layout below it.
        findViewById(com.evrelia.livestudio.R.id.statusBarView).getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        // Back and every row use this activity as listener; onClick forwards to onViewClicked,
        // which dispatches by view id.
        findViewById(com.evrelia.livestudio.R.id.btn_left).setOnClickListener(this);

        findViewById(com.evrelia.livestudio.R.id.rlIp).setOnClickListener(this);
        findViewById(com.evrelia.livestudio.R.id.rlAvatar).setOnClickListener(this);
        findViewById(com.evrelia.livestudio.R.id.rlProductAlbum).setOnClickListener(this);
        findViewById(com.evrelia.livestudio.R.id.rlQrCode).setOnClickListener(this);
        findViewById(com.evrelia.livestudio.R.id.rlProductCode).setOnClickListener(this);
        findViewById(com.evrelia.livestudio.R.id.rlChanelCode).setOnClickListener(this);
    }

    /**
     * Signed common params only; the request carries no page or id.
     */
    private void loadUserInfo() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService3.class).getPagUserInfo(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagUserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagUserInfo> responseData) {
                        // A null payload on success returns early, leaving any earlier userInfo
                        // and the views unchanged. A server-side failure only shows its message.
                        if (responseData.isSuccess()) {
                            if (responseData.getData() == null) {
                                return;
                            }
                            // Stored before binding views, so the row handlers can use it even if
                            // the image load fails.
                            userInfo = responseData.getData();

                            Glide.with(MyTemplateCenterActivity.this)
                                    .load(responseData.getData().getHeadimgurl())
                                    .into(avatarView);
                            nickNameView.setText(responseData.getData().getNickname());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Network or parse errors go to the shared handler and leave userInfo as
                        // it was.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the bus can still deliver during the base class
        // teardown.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread. It only swaps userInfo and does not refresh avatarView or
     * nickNameView, so the header can show older data than the rows pass on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if (ACTION_UPDATE_USER_INFO.equals(eventBundle.getAction())) {
            // An object that is not a PagUserInfo makes this cast throw.
            userInfo = (PagUserInfo) eventBundle.getObject();
        }
    }

    /**
     * Every row shares one rule: if userInfo is still null the tap does nothing. Otherwise the
     * info is passed under the key PagUserInfo.class.getSimpleName(), which each target must read
     * with the same key.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == com.evrelia.livestudio.R.id.btn_left) {
            onBackPressed();
        } else if (viewId == com.evrelia.livestudio.R.id.rlIp) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateIPActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            startActivity(intent);
        } else if (viewId == com.evrelia.livestudio.R.id.rlAvatar) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateAvatarActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            // The avatar row and the product album row open the same TemplateAvatarActivity; this
            // boolean alone selects which mode it shows.
            intent.putExtra("extraIsAvatar", true);
            startActivity(intent);
        } else if (viewId == com.evrelia.livestudio.R.id.rlProductAlbum) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateAvatarActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            intent.putExtra("extraIsAvatar", false);
            startActivity(intent);
        } else if (viewId == com.evrelia.livestudio.R.id.rlQrCode) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateWxCodeActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            startActivity(intent);
        } else if (viewId == com.evrelia.livestudio.R.id.rlProductCode) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateProductCodeActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            startActivity(intent);
        } else if (viewId == com.evrelia.livestudio.R.id.rlChanelCode) {
            if (userInfo == null) {
                return;
            }
            Intent intent = new Intent(this, TemplateChannelActivity.class);
            intent.putExtra(PagUserInfo.class.getSimpleName(), userInfo);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return com.evrelia.livestudio.R.layout.activity_mytemplate_center;
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
