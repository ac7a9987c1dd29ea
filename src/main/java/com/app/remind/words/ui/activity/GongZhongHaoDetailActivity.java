/*
 * Shows the details of one task, identified by the int "id" extra, and lets the user copy its text
 * or share it. onActivityCreate reads the id and starts loadArticleDetail. That request stores the
 * result in articleDetail and fills the views through showArticleDetail. articleDetail stays null
 * until a response with data arrives, and the click handlers read it, so each handler checks for
 * null first. Sharing reuses share info cached on articleDetail when present; otherwise
 * generateShareLink fetches it, caches it with setShareInfo, and then copies or shares it.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.app.remind.words.bean.GongZhongHaoArticleDetail;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.dialogpop.GenerateShareLinkDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.ScriptUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

/**
 * 公众号任务详情页面
 */
public class GongZhongHaoDetailActivity extends BaseActivity {

    /**
     * GongZhongHaoDetailActivity_ViewBinding assigns these view fields from the layout ids and
     * sets them back to null in unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivPic)
    ImageView ivPic;// 封面图
    /**
     * Bound to R.id.tvTitle, while tvTitle above is bound to R.id.tv_title, so the names do not
     * follow the ids.
     */
    @BindView(R.id.tvTitle)
    TextView tvContentTile;// 内容标题
    @BindView(R.id.tvText)
    TextView tvContent;// 文章内容

    /**
     * Clicks on this view and on tvShareEarn both reach onViewClicked, which tells them apart by
     * view id.
     */
    @BindView(R.id.tvCopyContent)
    TextView tvCopyContent;// 复制内容

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTaskMemberCount)
    TextView tvTaskMemberCount;
    @BindView(R.id.tvPublishDate)
    TextView tvPublishDate;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvFenXiangYaoqiu)
    TextView tvFenXiangYaoqiu;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.llProtocol)
    ShapeLinearLayout llProtocol;
    @BindView(R.id.tvShareEarn)
    ShapeTextView tvShareEarn;

    /**
     * Holds -1 when the "id" extra is missing, and loadArticleDetail still sends it, as the string
     * "-1".
     */
    private int assignmentId;//任务id
    /**
     * Null until a response with data arrives, and set back to null if a later response has none.
     * It also caches the share info once generateShareLink succeeds.
     */
    private GongZhongHaoArticleDetail articleDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gongzhonghao_detail;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("任务详情");

        Intent intent = getIntent();
        assignmentId = intent.getIntExtra("id", -1);

        // Starts an asynchronous request, so the views keep their layout defaults until onSuccess
        // runs.
        loadArticleDetail();
    }

    /**
     * 加载文章详情信息
     */
    private void loadArticleDetail() {
        // The id becomes a decimal string under "assignment_id" and is merged with the common
        // parameters. For example, 42 is sent as "42".
        Map<String, String> params = ParamMapBuilder.with("assignment_id", assignmentId + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class)
                .getEmsCnplArticleDetail(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<GongZhongHaoArticleDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseData<GongZhongHaoArticleDetail> responseData) {
                        // Assigned before the null check, so a response without data also clears
                        // any earlier detail.
                        articleDetail = responseData.getData();

                        if (articleDetail == null)
                            return;

                        showArticleDetail(articleDetail);
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * 生成 分享链接
     */
    private void generateShareLink(final int shareType) {
        // Precondition: articleDetail is non-null. Every caller checks this first. shareType 0
        // passes the link to ClipBoardUtils.copyText. Types 1 and 2 call shareWebPage with a final
        // argument of 0 and 1.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("assignment_id", articleDetail.getId() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        // The dialog opens before the request starts and is dismissed in both callbacks, so it
        // does not stay up after either outcome.
        final GenerateShareLinkDialog dialog = new GenerateShareLinkDialog(this);
        dialog.show();
        RestApi.create(RestService2.class)
                .getEmsCnplArticleUrl(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<ShareInfoBean>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ShareInfoBean> responseData) {
                        // Dismissing first means the dialog also closes on the empty-data and
                        // failure branches that return early or toast.
                        dialog.dismiss();

                        // onSuccess can still carry a server-side failure, so the flag is checked
                        // here and the server message is toasted when it is false.
                        if (responseData.isSuccess()) {
                            if (responseData.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // Caching here lets later taps in showShareDialog share directly
                            // without another request.
                            articleDetail.setShareInfo(responseData.getData());

                            if (shareType == 0) {
                                ClipBoardUtils.copyText(GongZhongHaoDetailActivity.this, articleDetail.getShareInfo().getShareLink());
                            } else if (shareType == 1) {
                                ShareInfoBean shareInfoBean = responseData.getData();
                                ScriptUtils.shareWebToWeixin(GongZhongHaoDetailActivity.this
                                        , shareInfoBean.getShareImgUrl()
                                        , shareInfoBean.getShareLink()
                                        , shareInfoBean.getShareTitle()
                                        , shareInfoBean.getShareDescContent()
                                        , 0);
                            } else if (shareType == 2) {
                                ShareInfoBean shareInfoBean = responseData.getData();
                                ScriptUtils.shareWebToWeixin(GongZhongHaoDetailActivity.this
                                        , shareInfoBean.getShareImgUrl()
                                        , shareInfoBean.getShareLink()
                                        , shareInfoBean.getShareTitle()
                                        , shareInfoBean.getShareDescContent()
                                        , 1);
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Errors are reported through ThrowableUtils and nothing is cached, so the
                        // next tap requests the link again.
                        ThrowableUtils.handle(throwable);
                        dialog.dismiss();
                    }
                });
    }

    private void showArticleDetail(final GongZhongHaoArticleDetail articleDetail) {
        // The price is followed by "元 /浏览量", and the "/浏览量" part is drawn at size 12 in #959595.
        // For example, a price of 0.5 shows "0.5元 /浏览量".
        SpannableString priceSpannableString = SpannableStringUtils.buildSizedColorMatch(articleDetail.getPrice() + "元 /浏览量", "/浏览量", 12, Color.parseColor("#959595"));
        tvPrice.setText(priceSpannableString);
        tvContent.setText(articleDetail.getContent());
        tvContentTile.setText(articleDetail.getTitle());
        Glide.with(this).load(articleDetail.getCover()).into(ivPic);

        // Only the look of the bar is set here: a translucent grey track, radius 4, and a yellow
        // fill.
        ProgressBarDrawableDecorator drawableDecorator = new ProgressBarDrawableDecorator(progressBar);
        drawableDecorator
                .setBackgroundColor(Color.parseColor("#33CCCCCC"))
                .setRadius(4.0F)
                .setProgressColor(Color.parseColor("#FADB22"))
                .apply();
        // A limit of 0 would cause division by zero, so it shows empty progress instead.
        if (articleDetail.getLimit() != 0) {
            // Multiplying before dividing keeps integer precision. For example, 250 sign-ups
            // against a limit of 500 gives 25000 / 500 = 50.
            int progress = articleDetail.getReceive_count() * 100 / articleDetail.getLimit();
            // Integer division rounds small ratios down to 0. For example, 3 of 500 gives 300 /
            // 500 = 0, which is raised to 1 so that any sign-up shows on the bar.
            if (articleDetail.getReceive_count() != 0 && progress < 1) {
                progress = 1;
            }
            progressBar.setProgress(progress);
        } else {
            progressBar.setProgress(0);
        }

        tvPublishDate.setText(articleDetail.getCreate_time());
        tvTaskMemberCount.setText(articleDetail.getLimit() + "人");
        // The sign-up count is matched as a string and drawn in #F4274B. For example, 12 gives
        // "已报名 12人" with "12" in red.
        SpannableString launchUserCountWord = SpannableStringUtils.buildColorMatch("已报名 " + articleDetail.getReceive_count() + "人", articleDetail.getReceive_count() + "", Color.parseColor("#F4274B"));
        tvSignCount.setText(launchUserCountWord);
        tvEndTime.setText(articleDetail.getEnd_date());
        // The "分享要求" label is drawn at size 14 in grey, and the requirement text after it keeps
        // the default style.
        SpannableString shareRequiredWords = SpannableStringUtils.buildSizedColorMatch("分享要求：" + articleDetail.getShare_require(), "分享要求", 14, Color.parseColor("#959595"));
        tvFenXiangYaoqiu.setText(shareRequiredWords);

        // The cover image and the content title open the same web detail screen. The detail is
        // passed under the key GongZhongHaoArticleDetail's simple class name, so the receiving
        // screen must read the same key.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), GongZhongHaoWebDetailActivity.class)
                        .putExtra(GongZhongHaoArticleDetail.class.getSimpleName(), articleDetail));
            }
        }, ivPic, tvContentTile);

        // Reads the view's current text and underlines all of it. The text itself is not changed,
        // so running this again on a reload only reapplies the underline.
        tvCopyContent.setText(SpannableStringUtils.underlineWhole(tvCopyContent.getText().toString()));
        // The button label comes from the server's status_text, not from a fixed string.
        tvShareEarn.setText(articleDetail.getStatus_text());
    }

    @OnClick({R.id.tvCopyContent, R.id.tvShareEarn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCopyContent:
                // Before the detail loads there is nothing to copy, so the tap is ignored.
                if (EmptyUtils.isEmpty(articleDetail))
                    return;

                ClipBoardUtils.copyText(this, articleDetail.getContent());
                break;
            case R.id.tvShareEarn:
                // A loaded task with status 4 or higher cannot be shared. If the detail has not
                // loaded, the dialog still opens, and its options then do nothing because of their
                // own null checks.
                if (articleDetail != null && articleDetail.getStatus() >= 4) return;

                showShareDialog();
                break;
        }
    }

    /**
     * 展示分享弹窗
     */
    private void showShareDialog() {
        // The first listener shares with a final argument of 1 and otherwise falls back to
        // generateShareLink(2), which also uses 1. The second uses 0 and falls back to type 1,
        // which also uses 0. So each option sends the same value whether or not share info is
        // cached.
        CustomDialog.showShareWx(this
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (articleDetail == null)
                            return;

                        // Share info is present only after an earlier generateShareLink succeeded
                        // for this detail.
                        if (articleDetail.getShareInfo() != null) {
                            ShareInfoBean shareInfoBean = articleDetail.getShareInfo();
                            ScriptUtils.shareWebToWeixin(GongZhongHaoDetailActivity.this
                                    , shareInfoBean.getShareImgUrl()
                                    , shareInfoBean.getShareLink()
                                    , shareInfoBean.getShareTitle()
                                    , shareInfoBean.getShareDescContent()
                                    , 1);

                        } else {
                            generateShareLink(2);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The same null guard as the first option, since the dialog can open
                        // before the detail loads.
                        if (articleDetail == null)
                            return;

                        if (articleDetail.getShareInfo() != null) {
                            ShareInfoBean shareInfoBean = articleDetail.getShareInfo();
                            ScriptUtils.shareWebToWeixin(GongZhongHaoDetailActivity.this
                                    , shareInfoBean.getShareImgUrl()
                                    , shareInfoBean.getShareLink()
                                    , shareInfoBean.getShareTitle()
                                    , shareInfoBean.getShareDescContent()
                                    , 0);

                        } else {
                            generateShareLink(1);
                        }
                    }
                });
    }
}
