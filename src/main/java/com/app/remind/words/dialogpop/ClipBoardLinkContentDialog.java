/*
 * Shows a dialog for a link found in copied text and sends that link to one of several tools.
 * parseLink must run before any button is used. It stores the last URL it finds in both tvContent
 * and currentUrl, then sets the title according to whether the link mentions douyin. Every button
 * except close first has to pass the VIP check. Most buttons then require a logged-in user, start
 * an activity with currentUrl as an extra, and dismiss the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.utils.VipUtils;
import com.app.remind.web.CopyTextWebActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.ui.activity.LinkToScriptActivity;
import com.app.remind.youtubedl.YoutubeDLDownloadActivity;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.xm.vbrowser.app.activity.WebVideoGrabActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipBoardLinkContentDialog extends BaseDialog {

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Holds the last URL that parseLink matched, and the buttons pass it on unchanged. It keeps
     * its earlier value whenever a later parse finds nothing.
     */
    private String currentUrl = "";//原始拆分出来的url


    public ClipBoardLinkContentDialog(Context context) {
        super(context);
    }

    /**
     * With an empty stored user id this only starts login. Otherwise it opens DistinctActivity
     * with the trimmed text of tvContent rather than currentUrl.
     */
    public void openDistinct(Context context) {
        if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
            LoginHelper.startLogin(context);
        } else {
            Intent intent = new Intent(context, DistinctActivity.class);
            intent.putExtra("videoUrl", tvContent.getText().toString().trim());
            context.startActivity(intent);
        }
    }

    public void parseLink(CharSequence content) {
        Pattern p = Pattern.compile("(?i)\\b((?:https?://|www\\d{0,3}[.]|[a-z0-9.\\-]+[.][a-z]{2,4}/)(?:[^\\s()<>]+|\\(([^\\s()<>]+|(\\([^\\s()<>]+\\)))*\\))+(?:\\(([^\\s()<>]+|(\\([^\\s()<>]+\\)))*\\)|[^\\s`!()\\[\\]{};:'\".,<>?«»“”‘’]))");
            Matcher m = p.matcher(content);
            while (m.find()) {
                String url = m.group();
                tvContent.setText(url);
                currentUrl = url;
            }

        // The title check reads tvContent again through AiChangedHomeActivity.extractUrl, not currentUrl.
        String url0 = AiChangedHomeActivity.extractUrl(tvContent.getText().toString());
        // The link counts as douyin when that substring appears anywhere in the extracted URL. A
        // null or empty result gets the generic title.
        if (EmptyUtils.isNotEmpty(url0)&& url0.contains("douyin")){//有抖音
            tvTitle.setText("您复制了抖音视频，小宝帮您处理");
        }else {
            tvTitle.setText("您复制了链接，小宝帮您处理");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clipboard_link_cotnent;
    }

    @OnClick({R.id.tvDownloadOnce, R.id.tvAiWriteHot, R.id.ivClose, R.id.tvXiaoHongShu, R.id.tvDistinct, R.id.tvWater, R.id.tvGrabVideo, R.id.tvXiaoHongShuImage, R.id.tvScript})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
            return;
        }
        // For every button except close, the method stops here and leaves the dialog open when
        // checkVipOrShowDialog returns false.
        if (!Utils.checkVipOrShowDialog(getContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                //关闭弹窗
                dismiss();
                break;
            case R.id.tvDownloadOnce://一键下载无水印链接
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                } else {
                    // These shop, note and weibo prefixes go to the web grabber instead of the
                    // downloader. The contains("jd.com") test also catches any URL that holds that
                    // text anywhere. The return skips the dismiss() below, so the dialog stays
                    // open in this case.
                    if (currentUrl.startsWith("http://e.tb.cn") ||
                            currentUrl.startsWith("https://m.tb.cn") ||
                            currentUrl.startsWith("https://item.taobao.com") ||
                            currentUrl.startsWith("https://detail.tmall.com") || //淘宝
                            currentUrl.startsWith("https://item.jd.com") ||
                            currentUrl.startsWith("https://m.jd.com") ||
                            currentUrl.startsWith("https://u.jd.com") ||
                            currentUrl.startsWith("https://3.cn") || currentUrl.contains("jd.com") ||//京东
                            currentUrl.startsWith("https://xiaohongshu.com") ||
                            currentUrl.startsWith("https://www.xiaohongshu.com") ||
                            currentUrl.startsWith("https://xhslink.com") ||//小红书
                            currentUrl.startsWith("https://video.weibo.com")
                    ) {
                        Intent intent = new Intent(getContext(), WebVideoGrabActivity.class);
                        intent.putExtra("url", currentUrl);
                        getContext().startActivity(intent);
                        return;
                    }

                    // Every other link goes to YoutubeDLDownloadActivity, including an empty
                    // currentUrl.
                    Intent intent = new Intent(view.getContext(), YoutubeDLDownloadActivity.class);
                    intent.putExtra("url", currentUrl);
                    view.getContext().startActivity(intent);
                }
                // This runs after both the login prompt and the downloader launch, so the dialog
                // closes either way.
                dismiss();
                break;
            case R.id.tvGrabVideo://视频抓取
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                } else {
                    Intent intent0 = new Intent(view.getContext(), WebVideoGrabActivity.class);
                    intent0.putExtra("url", currentUrl);
                    view.getContext().startActivity(intent0);
                }
                dismiss();
                break;
            case R.id.tvXiaoHongShu://去小红书提取文案
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                } else {
                    Intent intent1 = new Intent(view.getContext(), CopyTextWebActivity.class);
                    intent1.putExtra("url", currentUrl);
                    // The STATUS extra is 1 here and 2 for the image button below; otherwise the
                    // two buttons send the same url to CopyTextWebActivity.
                    intent1.putExtra("STATUS", 1);
                    view.getContext().startActivity(intent1);
                }
                dismiss();
                break;
            case R.id.tvXiaoHongShuImage:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                } else {
                    Intent intent2 = new Intent(view.getContext(), CopyTextWebActivity.class);
                    intent2.putExtra("url", currentUrl);
                    intent2.putExtra("STATUS", 2);
                    view.getContext().startActivity(intent2);
                }
                dismiss();
                break;
            case R.id.tvDistinct://视频去水印
                // Only this button checks currentUrl for emptiness. openDistinct then does the
                // login check itself, and the dialog is dismissed in every branch.
                if (TextUtils.isEmpty(currentUrl)) {
                    ToastUtils.show("请输入需要去除水印的视频链接");
                } else {
                    openDistinct(view.getContext());
                }
                dismiss();

                break;
            case R.id.tvWater://去水印
                // A missing login returns before dismiss(), so unlike most buttons the dialog
                // stays open.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                    return;
                }
                Intent intent5 = new Intent(view.getContext(), WebVideoGrabActivity.class);
                intent5.putExtra("url", currentUrl);
                // This uses the same activity as tvGrabVideo; the only difference is the type
                // extra clearWaterMark.
                intent5.putExtra("type", "clearWaterMark");
                view.getContext().startActivity(intent5);
                dismiss();

                break;
            case R.id.tvAiWriteHot://AI一键仿写
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                } else {
                    Intent intent3 = new Intent(view.getContext(), AiChangedHomeActivity.class);
                    intent3.putExtra("url", currentUrl);
                    // Whether the activity starts is left to VipUtils.startIntentIfVip, which is
                    // given the result of isVipFeatureEnabled. dismiss() runs either way.
                    VipUtils.startIntentIfVip(getContext(), intent3, VipUtils.isVipFeatureEnabled());
                }
                dismiss();

                break;

            case R.id.tvScript://拆解爆款剧本
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {//未登录
                    LoginHelper.startLogin(getContext());
                    return;
                }
                Intent intent4 = new Intent(view.getContext(), LinkToScriptActivity.class);
                // This activity reads the link under extraLink, not url. SINGLE_TOP makes Android
                // reuse an instance that is already on top of the task instead of stacking a new
                // one.
                intent4.putExtra("extraLink", currentUrl);
                intent4.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                view.getContext().startActivity(intent4);
                dismiss();
                break;
        }
    }
}
