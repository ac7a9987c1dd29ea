/*
 * Shows one day's hot scripts. `onActivityCreate` sets up the list and adapter, reads the
 * "dateStr" extra, and calls `loadDayScript` only when that extra is non-empty. On a successful,
 * non-null response the callback fills the date label, the QR image and the adapter, then reveals
 * and binds the share button. `bindShareClick` keeps a reference to that response bean, so a later
 * click shares the share info it carried.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotScriptDayItemAdapter;
import com.app.remind.words.util.ScriptUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public class HotScriptActivity extends BaseActivity {
    /**
     * Created in `onActivityCreate` before any request starts, because the success callback writes
     * the day's items straight into it.
     */
    private HotScriptDayItemAdapter dayAdapter;
    /**
     * Filled once from the intent extra "dateStr". It is sent as the "date" request parameter.
     */
    private String dateStr;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvShare)
    DrawableTextView tvShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Builds the parameter map in this order: the token, then the common parameters, then the date
     * passed through `md5Hex`. `applySchedulers` is composed in before subscribing, so the
     * callbacks below can touch views.
     */
    private void loadDayScript() {
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withMap(ParamsUtils.buildCommonParams())
                .md5Hex("date", dateStr).takeParams();
        RestApi.create(RestService2.class).getHotScriptDate(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<HotScriptDayBean>(this) {
            @Override
            protected void onSuccess(ResponseData<HotScriptDayBean> data) {
                // A response that is not a success only shows its message as a toast. A success
                // whose data is null returns silently, leaving the share button, date, image and
                // list unchanged.
                if (data.isSuccess()) {
                    HotScriptDayBean headerBean = data.getData();
                    if (headerBean == null) {
                        return;
                    }
                    tvShare.setVisibility(View.VISIBLE);
                    // Sets a new listener on every successful load, replacing any earlier one, so
                    // clicks always share the latest bean.
                    bindShareClick(headerBean);
                    String date = headerBean.getDate();
                    tvDate.setText(date);
                    Glide.with(HotScriptActivity.this).load(headerBean.getImage()).into(ivQrCode);
                    // `data.getData()` is the same object as `headerBean`, so the adapter receives
                    // that bean's inner item list.
                    dayAdapter.bind(data.getData().getData());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                // Failures of the request are passed to the shared handler; nothing on this screen
                // changes.
                ThrowableUtils.handle(e);
            }
        });
    }

    /**
     * 分享对应的热点
     */
    private void shareScript(String shareTitle, String desc, String imgUrl, String shareLink) {
        // Copies the four values into a new bean and opens the shared share dialog, with this
        // activity as its context.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setShareTitle(shareTitle);
        shareInfoBean.setShareDescContent(desc);
        shareInfoBean.setShareImgUrl(imgUrl);
        shareInfoBean.setShareLink(shareLink);
        ScriptUtils.showShareDialog(this, shareInfoBean);
    }


    @Override
    protected void initCommonImmersionBar(boolean fitsSystemWindow) {
        // Dark status-bar text, the accent status-bar colour and `fitsSystemWindows(true)` are
        // fixed. The parameter only decides whether keyboard handling is also enabled before
        // `init` applies everything.
        ImmersionBar ib = ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorAccent);
        if (fitsSystemWindow) {
            ib.keyboardEnable(true);
        }
        ib.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotscript;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Passing false leaves keyboard handling off for this screen.
        initCommonImmersionBar(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dayAdapter = new HotScriptDayItemAdapter();
        recyclerView.setAdapter(dayAdapter);
        dateStr = getIntent().getStringExtra("dateStr");
        // When the extra is missing or empty, the screen stays open with an empty list and a
        // hidden share action, after one toast.
        if (EmptyUtils.isEmpty(dateStr)) {
            ToastUtils.show("param 'date' is loss");
        } else {
            loadDayScript();
        }

    }

    private void bindShareClick(HotScriptDayBean dataBean) {
        tvShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share info is read at click time from the captured bean; a null value
                // produces a toast instead of a dialog.
                ShareInfoBean shareBean = dataBean.getShareInfo();
                if (shareBean == null) {
                    ToastUtils.show("share bean is empty");
                    return;
                }
                shareScript(shareBean.getShareTitle(), shareBean.getShareDescContent(), shareBean.getShareImgUrl(), shareBean.getShareLink());
            }
        });
    }
}
