/*
 * Entry screen for importing an author's videos: it shows two styled instruction steps with
 * tappable sample images, reads a pasted share text, pulls the link out of it and asks the server
 * for the first page of that author's videos. A non-empty result opens
 * SyncDouYinSearchResultActivity with the response, the extracted link and the team info taken
 * from this screen's intent. Clicks reach onViewClicked through the companion binding class, which
 * routes all three clickable views there.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.DouyinAthuhVideo;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.valrivio.library.dialog.PhotoPreviewDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyncDouYinVideoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtLink)
    EditText edtLink;
    @BindView(R.id.tvStepOneDesc)
    TextView tvStepOneDesc;
    @BindView(R.id.ivDouYinSample1)
    ImageView ivDouYinSample1;
    @BindView(R.id.ivDouYinSample2)
    ImageView ivDouYinSample2;
    @BindView(R.id.tvStepTwoDesc)
    TextView tvStepTwoDesc;

    /**
     * Read from the intent in onActivityCreate and only handed on to the results screen.
     */
    private TeamBean teamInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_syncdouyin;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("同步抖音视频");
        // The highlighted part repeats words from the sentence, including its line break.
        SpannableString stepOne = SpannableStringUtils.buildSizedColorMatch("请前往抖音搜索您想要批量下载的博主首页，点击分享主页复制\n链接；",
                "分享主页复制\n链接；", 12, Color.parseColor("#FF2D2D2D"));
        tvStepOneDesc.setText(stepOne);

        SpannableString stepTwo = SpannableStringUtils.buildSizedColorMatch("将链接复制后返回提词宝，在上方文本框粘贴并搜索，即可将视频批量选择导入转换成剧本。",
                "在上方文本框粘贴并搜索", 12, Color.parseColor("#FF2D2D2D"));
        tvStepTwoDesc.setText(stepTwo);

        teamInfo = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
    }

    @OnClick({R.id.ivDouYinSample1, R.id.ivDouYinSample2, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Dispatches by view id: each sample image opens a preview dialog anchored on the tapped
        // image, and the search button starts the lookup.
        switch (view.getId()) {
            case R.id.ivDouYinSample1:
                new PhotoPreviewDialog(this).showFromView(ivDouYinSample1);
                break;
            case R.id.ivDouYinSample2:
                new PhotoPreviewDialog(this).showFromView(ivDouYinSample2);
                break;
            case R.id.tvSearch:
                searchVideos();
                break;
        }
    }

    /**
     * Returns every link found in free text, joined with no separator, or an empty string when
     * nothing matches. The scheme is chosen once: any occurrence of "https" selects the https-only
     * pattern, so plain http links in the same text are then ignored.
     */
    public static String extractUrl(String info) {//实现的是一个过滤器，过滤掉汉字，空格，括号等特殊字符
        Pattern pattern = null;
        Matcher matcher = null;
        if (info.contains("https")) {//含https
            pattern = Pattern.compile("https://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4E00-\u9FA5]");
        } else {
            pattern = Pattern.compile("http://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4E00-\u9FA5]");
        }
        matcher = pattern.matcher(info);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            sb.append(matcher.group());
        }
        return sb.toString();
    }


    /**
     * Validates the field, extracts the link and requests the first page; a usable result is shown
     * on the next screen, not here.
     */
    private void searchVideos() {
        if (EmptyUtils.isEmpty(edtLink)) {
            ToastUtils.show("请填写抖音博主主页链接");
            return;
        }

        // The pasted share text may hold other words around the link; only the extracted link is
        // sent and passed on.
        final String douyinUrl = extractUrl(edtLink.getText().toString().trim());

        if (EmptyUtils.isEmpty(douyinUrl)) {
            ToastUtils.show("请输入正确的抖音博主主页链接");
            return;
        }

        // The keyboard is hidden only once the input has passed both checks.
        SoftKeyboardUtils.hideSoftKeyboard(edtLink);

        // First-page request: max_cursor is the current time in milliseconds and no sec_uid is
        // sent; the results screen later sends the cursor and sec_uid taken from this response.
        Map<String, String> params = ParamMapBuilder.insert("token", UserManager.getInstance().getToken())
                .md5Hex("douyin_url", douyinUrl)
                .md5Hex("max_cursor", "" + System.currentTimeMillis())
                .md5Hex("row", "15")
                .appendCommonParams(ParamsUtils.getCommonParams())
                .build();

        RestApi.create(RestService2.class).getAuthorVideoInfo(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<DouyinAthuhVideo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouyinAthuhVideo> result) {
                        // Three outcomes: a server failure shows its message, success with no body
                        // or an empty video list shows a not-found toast, and otherwise the
                        // results screen opens.
                        if (result.isSuccess()) {
                            if (EmptyUtils.isEmpty(result.getData()) || EmptyUtils.isEmpty(result.getData().getAweme_list())) {
                                ToastUtils.show("找不到视频");
                            } else {
                                startActivity(new Intent(SyncDouYinVideoActivity.this, SyncDouYinSearchResultActivity.class)
                                                .putExtra("data", result.getData()).putExtra("url", douyinUrl)
                                                .putExtra(TeamBean.class.getSimpleName(), teamInfo)
                                );
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Request errors go to the shared handler rather than a local toast.
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
