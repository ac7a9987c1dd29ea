/*
 * Shows one script-store entry. The activity reads the list item passed in its intent under
 * "data", requests that entry's detail by id, and fills the title, tags, content, date, view count
 * and an optional video player from the reply. The loaded bean is kept in scriptDetail, which both
 * click actions read, so import and download do nothing until the request has succeeded with data.
 * A player is created only when the reply has a video cover, and the activity lifecycle drives its
 * pause, resume and release. Importing saves the content as a one-paragraph personal script, and
 * downloading hands the video URL to a download dialog.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.ScriptStoreDetailBean;
import com.app.remind.words.bean.ScriptStoreInfoPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//剧本商城。
public class ScriptStoreDetailActivity extends BaseActivity {
    /**
     * Container for the VideoView added at runtime; it is made visible only when the detail has a
     * video cover.
     */
    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.tvScriptTitle)
    TextView tvScriptTitle;
    @BindView(R.id.flowTagLayout)
    FlowLayout flowTagLayout;
    @BindView(R.id.tvScriptContent)
    TextView tvScriptContent;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    /**
     * Row holding both the download and import buttons, shown when the entry has both a video
     * cover and content.
     */
    @BindView(R.id.llDownLoadAndImport)
    LinearLayout llDownLoadAndImport;
    /**
     * Centered import button, shown on its own when there is content but no video cover.
     */
    @BindView(R.id.tvImportScriptCenter)
    ShapeTextView tvImportScriptCenter;
    /**
     * Centered download button, shown on its own when there is a video cover but no content.
     */
    @BindView(R.id.tvDownLoadVideoCenter)
    ShapeTextView tvDownLoadVideoCenter;

    /**
     * Created in showScriptDetail only for entries with a video cover and null otherwise, which is
     * why each lifecycle hook checks it.
     */
    private VideoView videoView;
    /**
     * Last detail returned by the server; it stays null until a successful reply arrives, and the
     * click handlers return early while it is null.
     */
    private ScriptStoreDetailBean scriptDetail;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Only the entry's id is used, turned into a string by concatenation, so an id of 42
        // becomes "42".
        ScriptStoreInfoPage.Data data = (ScriptStoreInfoPage.Data) getIntent().getSerializableExtra("data");
        String scriptId = data.getId() + "";
        loadScriptDetail(scriptId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scriptstoredetail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released first and then detached from its container.
        if (videoView != null) {
            videoView.release();
        }

        if (videoView != null) {
            flVideoLayout.removeView(videoView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback stops while the activity is in the background, and the resume call in onResume
        // continues it.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Builds a script from the loaded detail and saves it through ApiRequest.savePersonalScript,
     * passing the title, the converted content, the paragraph list as JSON, an empty list as JSON
     * and a message string.
     */
    private void importScript() {
        if (scriptDetail == null) {
            return;
        }

        String scriptContent = scriptDetail.getContent();

        List<Paragraph> segments = new ArrayList<>();
        Paragraph segment = new Paragraph();
        // Uses a fixed default title when the detail's title is empty.
        segment.setTitle(EmptyUtils.isEmpty(scriptDetail.getTitle()) ? "剧本复制" : scriptDetail.getTitle());
        // Newlines become <br> tags, so "a\nb" is saved as "a<br>b".
        segment.setContent(scriptContent.replace("\n", "<br>"));
        segments.add(segment);

        // The same converted content is sent as its own field and inside the one-element paragraph
        // JSON; the second JSON argument serializes to "[]".
        ApiRequest.savePersonalScript(null, false, segment.getTitle(), segment.getContent(), new Gson().toJson(segments), new Gson().toJson(new ArrayList<>()), "已添加到我的剧本");
    }

    /**
     * Sends the script_id together with the user token and the common parameters, signed by
     * buildSigned, and observes the reply on the schedulers from RxHelper.applySchedulers.
     */
    private void loadScriptDetail(String script_id) {
        final Map<String, String> stringStringMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("script_id", script_id)
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();

        RestApi.create(RestService2.class).getScriptShopDetail(stringStringMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ScriptStoreDetailBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<ScriptStoreDetailBean> data) {
                        // When the reply is not successful, scriptDetail keeps its old value and
                        // only the server message is shown.
                        if (data.isSuccess()) {
                            scriptDetail = data.getData();
                            showScriptDetail(scriptDetail);
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // On failure the error goes to ThrowableUtils and none of the views are
                        // filled.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Visibility of the video area and the action buttons depends on two checks: whether there is
     * a video cover and whether there is content.
     */
    private void showScriptDetail(ScriptStoreDetailBean scriptDetail) {
        if (scriptDetail == null) {
            return;
        }

        tvScriptTitle.setText(scriptDetail.getTitle());

        // Old tag views are removed first, so a repeated call does not show the tags twice.
        flowTagLayout.removeAllViews();
        if (EmptyUtils.isEmpty(scriptDetail.getTag())) {
            flowTagLayout.setVisibility(View.GONE);
        } else {
            flowTagLayout.setVisibility(View.VISIBLE);
            // Each tag becomes an orange TextView with a '#' prefix, so the tag "drama" shows as
            // "#drama", followed by 10dp of right padding as spacing.
            for (String tag : scriptDetail.getTag()) {
                TextView textView = new TextView(this);
                textView.setText("#" + tag);
                textView.setTextColor(Color.parseColor("#FFFF8500"));
                textView.setPadding(0, 0, DensityUtils.dpToPx(this, 10.0F), 0);
                flowTagLayout.addView(textView);
            }
        }

        // The cover decides whether a player is made, but the player is given getVideo_url and
        // started before it is added to the layout.
        if (EmptyUtils.isNotEmpty(scriptDetail.getVideo_cover())) {
            flVideoLayout.setVisibility(View.VISIBLE);
            videoView = new VideoView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(layoutParams);
            String videoUrl = scriptDetail.getVideo_url();
            videoView.setUrl(videoUrl);
            videoView.start();
            flVideoLayout.addView(videoView);

            // With a video, content shows the two-button row and no content shows only the
            // centered download button. Without a video, only the centered import button can
            // appear, and only when there is content.
            if (EmptyUtils.isNotEmpty(scriptDetail.getContent())) {
                llDownLoadAndImport.setVisibility(View.VISIBLE);
            } else {
                tvDownLoadVideoCenter.setVisibility(View.VISIBLE);
            }
        } else {
            flVideoLayout.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(scriptDetail.getContent())) {
                tvImportScriptCenter.setVisibility(View.VISIBLE);
            }
        }

        // The content is shown as plain text, unlike the <br> form used when importing.
        tvScriptContent.setText(scriptDetail.getContent());
        tvDate.setText(scriptDetail.getCreate_time());
        tvViewCount.setText(scriptDetail.getView_num());
    }

    /**
     * The centered and right import buttons share one path, and so do both download buttons.
     */
    @OnClick({R.id.tvImportScriptCenter, R.id.tvDownLoadVideo, R.id.tvDownLoadVideoCenter, R.id.tvImportScriptRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvImportScriptCenter:
            case R.id.tvImportScriptRight:
                importScript();
                break;
            case R.id.tvDownLoadVideo:
            case R.id.tvDownLoadVideoCenter:
                // A download needs the loaded detail for its video URL.
                if (scriptDetail == null) {
                    return;
                }
                Logger.debug(scriptDetail.toString());
                MaterialDownLoadDialog materialDownLoadDialog = new MaterialDownLoadDialog(view.getContext());
                materialDownLoadDialog.setOverwrite(false);
                // The dialog gets a DataBean that holds only the video URL and an empty title; the
                // argument 2 is passed as is.
                MaterialPage.DataBean dataBean = new MaterialPage.DataBean();
                dataBean.setVideo_url(scriptDetail.getVideo_url());
                dataBean.setTitle("");
                materialDownLoadDialog.download(dataBean, 2);
                break;
        }
    }
}
