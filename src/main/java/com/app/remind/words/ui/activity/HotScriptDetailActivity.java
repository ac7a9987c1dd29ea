/*
 * Plays one hot script's video, shows its title and text, and offers share, download and
 * save-to-my-scripts buttons. The script arrives as a Serializable extra. `onActivityCreate`
 * builds the `VideoView` first, then reads the extra, and attaches and starts the player only when
 * the extra is present. The lifecycle callbacks pause, resume and release that same player, and
 * every click handler reads the shared `scriptData`.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HotScriptDetailActivity extends BaseActivity {

    /**
     * Set once from the intent. It supplies the title, content, video URL and share info used by
     * the screen and by every button.
     */
    private HotScriptDayBean.Data scriptData;
    @BindView(R.id.tvShare)
    DrawableTextView tvShare;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCoverPlayButton)
    ImageView ivCoverPlayButton;
    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.tvScriptContent)
    TextView tvScriptContent;
    @BindView(R.id.tvDownLoadVideo)
    ShapeTextView tvDownLoadVideo;
    @BindView(R.id.tvCopyScript)
    ShapeTextView tvCopyScript;
    /**
     * Built in code rather than bound from the layout. It is placed inside `flVideoLayout` only
     * when script data exists.
     */
    private VideoView videoView;

    /**
     * 将该脚本添加到 我的
     */
    private void addToMyScripts() {
        // Saves the script as a single paragraph. The title falls back to a fixed default text
        // when empty, and newlines become <br>, so "a\nb" is stored as "a<br>b".
        // `savePersonalScript` then receives the title, the converted content, the one-item
        // paragraph list as JSON, an empty list serialised as "[]", and a fixed message string.
        String scriptContent = scriptData.getContent();
        List<Paragraph> paragraphs = new ArrayList<>();
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(EmptyUtils.isEmpty(scriptData.getTitle()) ? "爆款剧本复制" : scriptData.getTitle());
        paragraph.setContent(scriptContent.replace("\n","<br>"));
        paragraphs.add(paragraph);
        ApiRequest.savePersonalScript(null, false, paragraph.getTitle(),paragraph.getContent(),new Gson().toJson(paragraphs),new Gson().toJson(new ArrayList<>()),"已添加到我的剧本");

    }

    /**
     * 分享对应的热点
     */
    private void shareScript(String shareTitle, String desc, String imgUrl, String shareLink) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setShareTitle(shareTitle);
        shareInfoBean.setShareDescContent(desc);
        shareInfoBean.setShareImgUrl(imgUrl);
        shareInfoBean.setShareLink(shareLink);
        ScriptUtils.showShareDialog(this, shareInfoBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotscriptdetail;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Created before the null check, so `onPause`, `onResume` and `onDestroy` have a player to
        // call even when the extra is missing and the method returns early.
        videoView = new VideoView<>(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        // The key is the nested class's simple name, "Data", so the sending screen must put the
        // script under that same key.
        HotScriptDayBean.Data tempScriptData = (HotScriptDayBean.Data) getIntent().getSerializableExtra(HotScriptDayBean.Data.class.getSimpleName());
        this.scriptData = tempScriptData;
        if (this.scriptData == null) {
            ToastUtils.show("data empty");
            return;
        }
        String videoUrl = this.scriptData.getVideo_url();
        Log.e("  urltag", "onActivityCreate: "+videoUrl );
        videoView.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false, false);
        videoView.setVideoController(controller);
        // Playback is started before the view is added to its container; both steps happen only on
        // this non-null path.
        videoView.start();
        flVideoLayout.addView(videoView);
        tvTitle.setText(scriptData.getTitle());
        tvScriptContent.setText(scriptData.getContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player before detaching it from the container.
        videoView.release();
        flVideoLayout.removeView(videoView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, so the video stops while the screen is not in
        // front.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @OnClick({R.id.tvShare,  R.id.tvDownLoadVideo, R.id.tvCopyScript})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                // Shares the same way as the list screen: a null share info gives a toast,
                // otherwise its four fields open the share dialog.
                ShareInfoBean shareBean = scriptData.getShareInfo();
                if (shareBean == null) {
                    ToastUtils.show("share bean is empty");
                    return;
                }
                shareScript(shareBean.getShareTitle(), shareBean.getShareDescContent(), shareBean.getShareImgUrl(), shareBean.getShareLink());

                break;
            case R.id.tvDownLoadVideo:
                // Both the download and copy actions do nothing further when `checkAccess` returns
                // false.
                if (!Utils.checkAccess(HotScriptDetailActivity.this)) {
                    return;
                }
                MaterialDownLoadDialog dialog = new MaterialDownLoadDialog(view.getContext());
                // Wraps this script's video URL, with an empty title, in a `MaterialPage.DataBean`
                // so the existing download dialog can handle it.
                MaterialPage.DataBean materialData = new MaterialPage.DataBean();
                //设置实际的下载地址
                materialData.setVideo_url(scriptData.getVideo_url());
                materialData.setTitle("");
                //调用下载通用dialog
                dialog.download(materialData, 2);

                break;
            case R.id.tvCopyScript:
                if (!Utils.checkAccess(HotScriptDetailActivity.this)) {
                    return;
                }
                // Goes through the same access check as download before saving.
                addToMyScripts();
                break;
        }
    }
}
