/*
 * Fragment form of the download home screen: a link field filled from the clipboard plus site
 * shortcuts, all launching WebVideoGrabActivity with a "url" extra. onCreateView inflates the
 * layout and creates a main-looper Handler. onViewCreated binds the two views, makes this fragment
 * the click listener and writes the clipboard link into the field. initViews sets the title and
 * the keyboard done action. Button clicks and the done action meet in onViewClicked. There is no
 * mode, so launches carry no watermark tag, the title is fixed, and shortcuts open inside the grab
 * screen.
 */
package com.xm.vbrowser.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseFragment;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.xm.vbrowser.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebVideoDownLoadHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by bindViews in onViewCreated; initViews and the click paths assume it is already set.
     */
    TextView titleView;

    /**
     * Set by bindViews; both the clipboard helpers and the search path write or read it without a
     * null check.
     */
    EditText linkEdit;

    /**
     * Updated by fillLinkFromClipboard and initViews with the last non-empty clipboard text they
     * read.
     */
    private CharSequence lastClipboardText;

    /**
     * Same extraction as the activity. The scheme is picked by whether "https" appears anywhere,
     * only the first match is kept, and "" is returned when nothing matches.
     */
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
        // Scanning runs left to right, so with two links in the text the first one is returned.
        if (matcher.find()) {
            urlStr.append(matcher.group());
        }
        return urlStr.toString();
    }

    /**
     * Any exception from building or starting the intent is printed and not rethrown, so a failed
     * launch leaves the user here with no message.
     */
    private void openGrabActivity(String url) {
        try {
            Intent intent = new Intent(getContext(), WebVideoGrabActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initViews or any click handler touches titleView or linkEdit.
     */
    private void bindViews(View v) {
        titleView = (TextView) v.findViewById(R.id.tv_title);
        linkEdit = (EditText) v.findViewById(R.id.edtLink);
    }

    /**
     * Overwrites linkEdit only when the clipboard yields a link, so typed text survives a
     * clipboard that holds none.
     */
    private void fillLinkFromClipboard() {
        String text = ClipBoardUtils.getClipText(getContext());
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
     * Unlike fillLinkFromClipboard, it writes getUrl's result even when it is "". So clipboard
     * text without a link clears the field, while an empty clipboard leaves it untouched.
     */
    private void pasteClipboardLink() {
        String text = ClipBoardUtils.getClipText(getContext());
        if (EmptyUtils.isEmpty(text)) {
            return;
        }
        String url = getUrl(text);
        linkEdit.setText(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stores the inflated view and a main-thread Handler in fields not declared in this class;
        // view binding waits for onViewCreated.
        rootView = inflater.inflate(getLayoutId(), container, false);
        handler = new Handler(Looper.getMainLooper());
        return rootView;
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivSearch) {
            // Runs before the field is read, so a clipboard link replaces typed text and can fill
            // an empty field.
            fillLinkFromClipboard();
            String url = linkEdit.getText().toString();
            if (EmptyUtils.isEmpty(url)) {
                ToastUtils.show("请输入连接");
                return;
            }

            // Started without the try/catch that openGrabActivity uses, so a failure here
            // propagates to the caller.
            startActivity(new Intent(getContext(), WebVideoGrabActivity.class).putExtra("url", url));
        } else if (viewId == R.id.tvYouTube) {
            // Each site shortcut loads its fixed address in WebVideoGrabActivity rather than in an
            // outside app.
            openGrabActivity("https://www.youtube.com/");
        } else if (viewId == R.id.tvTwitter) {
            openGrabActivity("https://twitter.com/home");
        } else if (viewId == R.id.tvMazwai) {
            openGrabActivity("https://mazwai.com/");
        } else if (viewId == R.id.tvGratisography) {
            openGrabActivity("http://mcguiremade.com/gratisography.html");
        } else if (viewId == R.id.tvVidevo) {
            openGrabActivity("https://www.videvo.net/");
        } else if (viewId == R.id.tvPexels) {
            openGrabActivity("https://www.pexels.com/@gratisography");
        } else if (viewId == R.id.tvMixkit) {
            openGrabActivity("https://mixkit.co/");
        } else if (viewId == R.id.tvPixabay) {
            openGrabActivity("https://pixabay.com/");
        } else if (viewId == R.id.tvVideey) {
            openGrabActivity("https://www.videezy.com/");
        } else if (viewId == R.id.tvCoverr) {
            openGrabActivity("https://coverr.co/");
        } else if (viewId == R.id.tvDouYin) {
            openGrabActivity("https://www.douyin.com/home");
        } else if (viewId == R.id.tvKuaiShou) {
            openGrabActivity("https://www.kuaishou.com/");
        } else if (viewId == R.id.tvPiPiXia) {
            openGrabActivity("https://h5.pipix.com/");
        } else if (viewId == R.id.tvKuaiKan) {
            openGrabActivity("https://m.kuaikanmanhua.com/");
        } else if (viewId == R.id.tvXiGua) {
            openGrabActivity("https://live.ixigua.com/");
        } else if (viewId == R.id.tvXinPianChang) {
            openGrabActivity("https://www.xinpianchang.com/");
        } else if (viewId == R.id.tvTuChong) {
            openGrabActivity("https://tuchong.com/");
        } else if (viewId == R.id.tvGaoDing) {
            openGrabActivity("https://www.gaoding.com/introduction");
        } else if (viewId == R.id.tvZhanKu) {
            openGrabActivity("https://www.zcool.com.cn/");
        } else if (viewId == R.id.tvShiJueZhongguo) {
            openGrabActivity("https://www.vcg.com/");
        } else if (viewId == R.id.tvMiYuanSu) {
            openGrabActivity("https://www.51yuansu.com/");
        } else if (viewId == R.id.tvHuaBan) {
            openGrabActivity("https://huaban.com/home/");
        } else if (viewId == R.id.tvAiQiYi) {
            openGrabActivity("https://www.iqiyi.com/");
        } else if (viewId == R.id.tvYouKu) {
            openGrabActivity("https://movie.youku.com/");
        } else if (viewId == R.id.tvTengXun) {
            openGrabActivity("https://m.v.qq.com/index.html");
        } else if (viewId == R.id.tvMangGuo) {
            openGrabActivity("https://m.mgtv.com/channel/home");
        } else if (viewId == R.id.tvMiGu) {
            openGrabActivity("https://www.migu.cn/video.html");
        } else if (viewId == R.id.tvBaidu) {
            openGrabActivity("https://www.baidu.com/");
        } else if (viewId == R.id.tvZhihu) {
            openGrabActivity("https://www.zhihu.com/");
        } else if (viewId == R.id.tvDouban) {
            openGrabActivity("https://www.douban.com/");
        } else if (viewId == R.id.tvJinRiToutiao) {
            openGrabActivity("https://m.toutiao.com/");
        } else if (viewId == R.id.tvWeiBo) {
            openGrabActivity("https://weibo.com/");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because pasteClipboardLink and the click handlers write to linkEdit.
        bindViews(view);
        // Every listed id, including the search button, routes through onClick into onViewClicked.
        view.findViewById(R.id.ivSearch).setOnClickListener(this);
        view.findViewById(R.id.tvYouTube).setOnClickListener(this);
        view.findViewById(R.id.tvTwitter).setOnClickListener(this);
        view.findViewById(R.id.tvMazwai).setOnClickListener(this);
        view.findViewById(R.id.tvGratisography).setOnClickListener(this);
        view.findViewById(R.id.tvVidevo).setOnClickListener(this);
        view.findViewById(R.id.tvPexels).setOnClickListener(this);
        view.findViewById(R.id.tvMixkit).setOnClickListener(this);
        view.findViewById(R.id.tvPixabay).setOnClickListener(this);
        view.findViewById(R.id.tvVideey).setOnClickListener(this);
        view.findViewById(R.id.tvCoverr).setOnClickListener(this);
        view.findViewById(R.id.tvDouYin).setOnClickListener(this);
        view.findViewById(R.id.tvKuaiShou).setOnClickListener(this);
        view.findViewById(R.id.tvPiPiXia).setOnClickListener(this);
        view.findViewById(R.id.tvKuaiKan).setOnClickListener(this);
        view.findViewById(R.id.tvXiGua).setOnClickListener(this);
        view.findViewById(R.id.tvXinPianChang).setOnClickListener(this);
        view.findViewById(R.id.tvTuChong).setOnClickListener(this);
        view.findViewById(R.id.tvGaoDing).setOnClickListener(this);
        view.findViewById(R.id.tvZhanKu).setOnClickListener(this);
        view.findViewById(R.id.tvShiJueZhongguo).setOnClickListener(this);
        view.findViewById(R.id.tvMiYuanSu).setOnClickListener(this);
        view.findViewById(R.id.tvHuaBan).setOnClickListener(this);
        view.findViewById(R.id.tvFunctionPPTTiCi).setOnClickListener(this);
        view.findViewById(R.id.tvFunctionNsx).setOnClickListener(this);
        view.findViewById(R.id.tvAiQiYi).setOnClickListener(this);
        view.findViewById(R.id.tvYouKu).setOnClickListener(this);
        view.findViewById(R.id.tvTengXun).setOnClickListener(this);
        view.findViewById(R.id.tvMangGuo).setOnClickListener(this);
        view.findViewById(R.id.tvMiGu).setOnClickListener(this);
        view.findViewById(R.id.tvBaidu).setOnClickListener(this);
        view.findViewById(R.id.tvZhihu).setOnClickListener(this);
        view.findViewById(R.id.tvJinRiToutiao).setOnClickListener(this);
        view.findViewById(R.id.tvDouban).setOnClickListener(this);
        view.findViewById(R.id.tvWeiBo).setOnClickListener(this);

        // Fills the field from the clipboard each time the view is created, clearing it when the
        // clipboard text holds no link.
        pasteClipboardLink();
    }

    /**
     * Needs titleView and linkEdit already bound by bindViews; a null there would throw.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void initViews() {
        String currentClipboardText = ClipBoardUtils.getClipText(getContext());

        if (!EmptyUtils.isEmpty(currentClipboardText)) {
            // Shows the link found in the current clipboard text, if any, then stores that text.
            String url = getUrl(currentClipboardText);
            if (!EmptyUtils.isEmpty(url)) {
                linkEdit.setText(url);
            }
            lastClipboardText = currentClipboardText;
        }

        // The title is fixed here because the fragment has no mode.
        titleView.setText("视频下载器");
        // The keyboard done key behaves like tapping ivSearch, which is looked up through
        // findView.
        EditTextUtils.setOnDoneAction(linkEdit, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                onViewClicked(findView(R.id.ivSearch));
            }
        });
    }

    /**
     * Single click entry for all registered buttons; the branching lives in onViewClicked so the
     * done action can reuse it.
     */
    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webvideo_download_home;
    }
}
