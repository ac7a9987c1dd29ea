/*
 * Shows a link field and a set of site shortcuts. It sends either the typed link or a link taken
 * from the clipboard to WebVideoGrabActivity, and sends each site address to an outside viewer.
 * onActivityCreate binds views, reads the mode from the "STATUS" extra, puts the clipboard text in
 * the field and makes this activity the click listener for all the listed buttons. onResume
 * rewrites the field with the raw clipboard text each time the screen comes back. Button clicks
 * and the keyboard done action all meet in onViewClicked. There a search first tries to pull a
 * link from the clipboard with getUrl before launching. The mode decides the title, the usage tip
 * and whether the launch is tagged for watermark removal.
 */
package com.xm.vbrowser.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.xm.vbrowser.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 视频下载
 */
public class WebVideoDownLoadHomeActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private EditText linkEdit;
    /**
     * Only mode 2 touches this view, through showUsageTip.
     */
    private TextView tooltipView;
    // 默认为下载视频
    private int mode;

    /**
     * Set by fillLinkFromClipboard to the last non-empty clipboard text it read.
     */
    private CharSequence lastClipboardText;

    private String getUrl(CharSequence content) {
        StringBuffer urlStr = new StringBuffer();
        String regex;
        if (content.toString().contains("https")) {
            regex = "https://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]";
        } else {
            regex = "http://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]";
        }
        Pattern pattern = Pattern.compile(regex);// 增强正则时请修改此处compile
        // 中的正则表达式
        Matcher matcher = pattern.matcher(content.toString());
        // find() scans left to right, so the earliest link in the text is the one returned.
        if (matcher.find()) {
            urlStr.append(matcher.group());

            // Only the first match is kept, with no separator, so that text reaches linkEdit and
            // the "url" extra as a single link.
        }
        return urlStr.toString();
    }

    /**
     * Builds a small HTML string with <br/> line breaks and red font tags and renders it into
     * tooltipView. Html.fromHtml with a flags argument exists only from API level 24, so this call
     * needs at least that level.
     */
    private void showUsageTip() {
        tooltipView.setVisibility(View.VISIBLE);
        StringBuilder info = new StringBuilder();
        info.append("使用说明:").append("<br/>");
        info.append("第一步，复制对应视频平台<font color='#ff0000'>网址</font>；").append("<br/>");
        info.append("第二步，打开<font color='#ff0000'>提词宝</font>，选择弹窗——<font color='#ff0000'>去水印</font>；").append("<br/>");
        tooltipView.setText(Html.fromHtml(info.toString(), Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Copies the raw text of the first clip item into linkEdit without link extraction. Each check
     * exits quietly and leaves the field unchanged: no clipboard service, no primary clip, no
     * items, or an item whose getText is null, as for a clip holding only a Uri or Intent.
     */
    private void fillFromClipboard() {
        final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence clip = item.getText();
                if (linkEdit != null && clip != null) {
                    linkEdit.setText(clip.toString());
                }
            }
        }
    }

    /**
     * Replaces linkEdit with the link getUrl pulls from the clipboard, but only when one is found.
     * An empty clipboard or text with no link keeps whatever the user typed. Because a search
     * calls this first, a clipboard link wins over typed text.
     */
    private void fillLinkFromClipboard() {
        String text = ClipBoardUtils.getClipText(this);
        if (EmptyUtils.isEmpty(text)) {
            return;
        }
        lastClipboardText = text;
        String url = getUrl(text);
        if (!EmptyUtils.isEmpty(url)) {
            linkEdit.setText(url);
        }
    }

    /**
     * Reads the first clip item like fillFromClipboard but writes it through runOnUiThread and
     * setLinkText. Activity.runOnUiThread runs the action at once when already on the main thread,
     * as from onResume, and queues it otherwise.
     */
    private void updateLinkFromClipboard() {
        final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence clip = item.getText();
                if (linkEdit != null && clip != null) {
                    runOnUiThread(() -> setLinkText(clip));
                }
            }
        }
    }

    /**
     * Must run before anything reads these fields; onActivityCreate calls it first.
     */
    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        linkEdit = (EditText) findViewById(R.id.edtLink);
        tooltipView = (TextView) findViewById(R.id.tvTooltip);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        initView();
        // A missing "STATUS" extra gives 0, the plain download mode. 1 and 2 pick the other titles
        // below, and any other value is handled like 0.
        mode = getIntent().getIntExtra("STATUS", 0);
        String clipBoardText = ClipBoardUtils.getClipText(this);
        // Relies on ClipBoardUtils.getClipText returning non-null here; a null would throw.
        if (!clipBoardText.isEmpty()) {
            // The whole clipboard text is shown here, not just a link; getUrl runs only when a
            // search starts.
            linkEdit.setText(clipBoardText);
        }

        if (mode == 1) {
            titleView.setText("链接转剧本");
        } else if (mode == 2) {
            titleView.setText("去水印");
            showUsageTip();
        } else {
            titleView.setText("视频下载器");
        }

        // The keyboard done action takes the same path as tapping ivSearch, so it also pulls from
        // the clipboard and checks the field.
        EditTextUtils.setOnDoneAction(linkEdit, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                onViewClicked(findViewById(R.id.ivSearch));
            }
        });
        // All these ids route through onClick into the single if-else chain of onViewClicked.
        findViewById(R.id.ivSearch).setOnClickListener(this);
        findViewById(R.id.tvYouTube).setOnClickListener(this);
        findViewById(R.id.tvTwitter).setOnClickListener(this);
        findViewById(R.id.tvMazwai).setOnClickListener(this);
        findViewById(R.id.tvGratisography).setOnClickListener(this);
        findViewById(R.id.tvVidevo).setOnClickListener(this);
        findViewById(R.id.tvPexels).setOnClickListener(this);
        findViewById(R.id.tvMixkit).setOnClickListener(this);
        findViewById(R.id.tvPixabay).setOnClickListener(this);
        findViewById(R.id.tvVideey).setOnClickListener(this);
        findViewById(R.id.tvCoverr).setOnClickListener(this);
        findViewById(R.id.tvDouYin).setOnClickListener(this);
        findViewById(R.id.tvKuaiShou).setOnClickListener(this);
        findViewById(R.id.tvPiPiXia).setOnClickListener(this);
        findViewById(R.id.tvKuaiKan).setOnClickListener(this);
        findViewById(R.id.tvXiGua).setOnClickListener(this);
        findViewById(R.id.tvXinPianChang).setOnClickListener(this);
        findViewById(R.id.tvTuChong).setOnClickListener(this);
        findViewById(R.id.tvGaoDing).setOnClickListener(this);
        findViewById(R.id.tvZhanKu).setOnClickListener(this);
        findViewById(R.id.tvShiJueZhongguo).setOnClickListener(this);
        findViewById(R.id.tvMiYuanSu).setOnClickListener(this);
        findViewById(R.id.tvHuaBan).setOnClickListener(this);
        findViewById(R.id.tvFunctionPPTTiCi).setOnClickListener(this);
        findViewById(R.id.tvFunctionNsx).setOnClickListener(this);
        findViewById(R.id.tvAiQiYi).setOnClickListener(this);
        findViewById(R.id.tvYouKu).setOnClickListener(this);
        findViewById(R.id.tvTengXun).setOnClickListener(this);
        findViewById(R.id.tvMangGuo).setOnClickListener(this);
        findViewById(R.id.tvMiGu).setOnClickListener(this);
        findViewById(R.id.tvBaidu).setOnClickListener(this);
        findViewById(R.id.tvZhihu).setOnClickListener(this);
        findViewById(R.id.tvJinRiToutiao).setOnClickListener(this);
        findViewById(R.id.tvDouban).setOnClickListener(this);
        findViewById(R.id.tvWeiBo).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls write the raw first clip text into linkEdit. So whenever this screen returns
        // with text on the clipboard, the field shows that text and replaces anything typed.
        updateLinkFromClipboard();
        fillFromClipboard();
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivSearch) {
            // Runs before the emptiness check, so a link on the clipboard can fill the field and
            // let the search proceed.
            fillLinkFromClipboard();
            if (EmptyUtils.isEmpty(linkEdit)) {
                ToastUtils.show("请输入连接");
                return;
            }
            Intent intent = new Intent(this, WebVideoGrabActivity.class).putExtra("url", linkEdit.getText().toString());
            // Only mode 2 adds the "type" extra; modes 0 and 1 launch the grab screen with the url
            // alone.
            if (mode == 2) {
                intent.putExtra("type", "clearWaterMark");
            }
            startActivity(intent);
        } else if (viewId == R.id.tvYouTube) {
            // Each site shortcut hands a fixed address to openUrl, which leaves the app rather
            // than opening WebVideoGrabActivity.
            openUrl("https://www.youtube.com/");
        } else if (viewId == R.id.tvTwitter) {
            openUrl("https://twitter.com/home");
        } else if (viewId == R.id.tvMazwai) {
            openUrl("https://mazwai.com/");
        } else if (viewId == R.id.tvGratisography) {
            openUrl("http://mcguiremade.com/gratisography.html");
        } else if (viewId == R.id.tvVidevo) {
            openUrl("https://www.videvo.net/");
        } else if (viewId == R.id.tvPexels) {
            openUrl("https://www.pexels.com/@gratisography");
        } else if (viewId == R.id.tvMixkit) {
            openUrl("https://mixkit.co/");
        } else if (viewId == R.id.tvPixabay) {
            openUrl("https://pixabay.com/");
        } else if (viewId == R.id.tvVideey) {
            openUrl("https://www.videezy.com/");
        } else if (viewId == R.id.tvCoverr) {
            openUrl("https://coverr.co/");
        } else if (viewId == R.id.tvDouYin) {
            openUrl("https://www.douyin.com/home");
        } else if (viewId == R.id.tvKuaiShou) {
            openUrl("https://www.kuaishou.com/");
        } else if (viewId == R.id.tvPiPiXia) {
            openUrl("https://h5.pipix.com/");
        } else if (viewId == R.id.tvKuaiKan) {
            openUrl("https://m.kuaikanmanhua.com/");
        } else if (viewId == R.id.tvXiGua) {
            openUrl("https://live.ixigua.com/");
        } else if (viewId == R.id.tvXinPianChang) {
            openUrl("https://www.xinpianchang.com/");
        } else if (viewId == R.id.tvTuChong) {
            openUrl("https://tuchong.com/");
        } else if (viewId == R.id.tvGaoDing) {
            openUrl("https://www.gaoding.com/introduction");
        } else if (viewId == R.id.tvZhanKu) {
            openUrl("https://www.zcool.com.cn/");
        } else if (viewId == R.id.tvShiJueZhongguo) {
            openUrl("https://www.vcg.com/");
        } else if (viewId == R.id.tvMiYuanSu) {
            openUrl("https://www.51yuansu.com/");
        } else if (viewId == R.id.tvHuaBan) {
            openUrl("https://huaban.com/home/");
        } else if (viewId == R.id.tvAiQiYi) {
            openUrl("https://www.iqiyi.com/");
        } else if (viewId == R.id.tvYouKu) {
            openUrl("https://movie.youku.com/");
        } else if (viewId == R.id.tvTengXun) {
            openUrl("https://m.v.qq.com/index.html");
        } else if (viewId == R.id.tvMangGuo) {
            openUrl("https://m.mgtv.com/channel/home");
        } else if (viewId == R.id.tvMiGu) {
            openUrl("https://www.migu.cn/video.html");
        } else if (viewId == R.id.tvBaidu) {
            openUrl("https://www.baidu.com/");
        } else if (viewId == R.id.tvZhihu) {
            openUrl("https://www.zhihu.com/");
        } else if (viewId == R.id.tvDouban) {
            openUrl("https://www.douban.com/");
        } else if (viewId == R.id.tvJinRiToutiao) {
            openUrl("https://m.toutiao.com/");
        } else if (viewId == R.id.tvWeiBo) {
            openUrl("https://weibo.com/");
        }
    }

    /**
     * Uri.parse does no checking. The intent goes to whichever installed app handles ACTION_VIEW
     * for the address, and with none the platform throws ActivityNotFoundException from
     * startActivity.
     */
    private void openUrl(String videoUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
        startActivity(intent);
    }

    /**
     * Its only caller passes it through runOnUiThread, so the EditText is always written on the
     * main thread.
     */
    private void setLinkText(CharSequence clip) {
        linkEdit.setText(clip.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webvideo_download_home;
    }

    /**
     * Single click entry for all registered buttons; the work sits in onViewClicked so the done
     * action can call it directly.
     */
    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        finish();
    }
}
