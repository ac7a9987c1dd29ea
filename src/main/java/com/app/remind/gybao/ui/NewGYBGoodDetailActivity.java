/*
 * Shows one supply item's details and lets the user download its video, copy its promotion link,
 * add it to a store through a Douyin account or WeChat, and request a sample. onActivityCreate
 * reads the id, loadSupplyDetail fetches the detail, and bindSupplyDetail fills the views and
 * builds a banner of the video plus the images. The store and sample flows share douYinAccounts,
 * pickerView and pendingShopChoose: loadDouYinAccounts fills the list and opens showDouYinPicker.
 * The picker's choice either goes to submitShopChoose or requestApplySample, or starts Douyin
 * authorization. The authorization result comes back as an EventBus event in onEvent, which
 * uploads the token and reruns loadDouYinAccounts with the saved pendingShopChoose. Every request
 * sends a signed parameter map built from the user token and the common parameters, on schedulers
 * applied by RxHelper.
 */
package com.app.remind.gybao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.AutoLinearLayoutManager;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.GoodDetailCommentAdapter;
import com.app.remind.gybao.bean.QueryApplySampleResult;
import com.app.remind.gybao.bean.SupplyDetail;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.adapter.ContainerPollingPagerAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.dialogpop.WebVideoDownLoadDialog;
import com.app.remind.words.douyinapi.DouYinWindowAuthHelper;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.ImageUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewGYBGoodDetailActivity extends BaseActivity {

    @BindView(R.id.tvIndicator)
    ShapeTextView tvIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvGoodTitle)
    MediumTextView tvGoodTitle;
    @BindView(R.id.tvAdvantage)
    ShapeTextView tvAdvantage;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvPrice)
    MediumTextView tvPrice;
    @BindView(R.id.llHasSXT)
    LinearLayout llHasSXT;
    @BindView(R.id.tvGetVideoLink)
    DrawableTextView tvGetVideoLink;
    @BindView(R.id.tvGetGookLink)
    DrawableTextView tvGetGookLink;
    @BindView(R.id.tvGoodScriptTitle)
    TextView tvGoodScriptTitle;
    @BindView(R.id.tvGoodScriptContent)
    TextView tvGoodScriptContent;
    @BindView(R.id.tvViewAllScript)
    TextView tvViewAllScript;
    @BindView(R.id.tvViewScriptDetail)
    TextView tvViewScriptDetail;
    @BindView(R.id.ivAXg)
    ImageView ivAXg;
    @BindView(R.id.ivAddToPersonalScript)
    ImageView ivAddToPersonalScript;
    @BindView(R.id.tvYuGuPrice)
    MediumTextView tvYuGuPrice;
    @BindView(R.id.tvYongjing)
    MediumTextView tvYongjing;
    @BindView(R.id.tvCommonRate)
    TextView tvCommonRate;
    @BindView(R.id.tvAddToMyStore)
    TextView tvAddToMyStore;
    @BindView(R.id.tvScriptTitleAndCount)
    TextView tvScriptTitleAndCount;
    @BindView(R.id.llTitleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.llMianYang)
    LinearLayout llMianYang;
    @BindView(R.id.tvSampleInfo)
    TextView tvSampleInfo;
    @BindView(R.id.tvLogistics_info)
    TextView tvLogisticsInfo;

    /**
     * Product id read from the "id" extra in onActivityCreate, and 0 when the extra is missing. It
     * is sent as supply_id when loading the detail and when adding to a store.
     */
    private int supplyId;
    /**
     * Last bound detail. It stays null until loadSupplyDetail succeeds, which is why the click
     * handlers and requestApplySample check it first.
     */
    private SupplyDetail supplyDetail;

    /**
     * Banner adapter. It is kept so the play handler can pause polling, onPageSelected can resume
     * it and onDestroy can stop it.
     */
    private ContainerPollingPagerAdapter pageAdapter;
    /**
     * Single player shared by the banner. It is created on the first tap of the play icon and
     * added as the third child of the video page's container; onPageSelected, onPause and
     * onDestroy act on it only when it is non-null.
     */
    private VideoView videoView;

    /**
     * Douyin accounts from the latest account-list or auth-update response. It may be null, and
     * the picker maps option indexes onto it.
     */
    private List<DouYinAccount> douYinAccounts;
    /**
     * Current account picker, kept so its own selection handler and onEvent can dismiss it.
     */
    private OptionsPickerView pickerView;
    private GoodDetailCommentAdapter commentAdapter;

    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.llScript)
    LinearLayout llScript;
    @BindView(R.id.tvGetSample)
    ShapeTextView tvGetSample;

    @BindView(R.id.llMianDanConditionGroup)
    LinearLayout llMianDanConditionGroup;
    @BindView(R.id.lineChart)
    LineChart mLineChart;

    /**
     * Set when the sample flow found no Douyin account and opened TalentJoinActivity; while it is
     * set, onEvent ignores Douyin auth events. onResume clears it when this screen returns to the
     * front.
     */
    private boolean talentJoinPending;
    /**
     * Flow to resume after Douyin authorization: SHOP_CHOOSE_1 adds to a store and SHOP_CHOOSE_2
     * requests a sample. showDouYinPicker sets it before authorizing and onEvent reads it.
     */
    private int pendingShopChoose = SHOP_CHOOSE_1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_newgooddetail;
    }

    private void loadSupplyDetail() {
        // Parameters are the user token, the product id and the common parameters, then signed;
        // every request in this class builds its map the same way.
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("supply_id", "" + supplyId)
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(GYBRestService.class).getSupplyDetail(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SupplyDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseData<SupplyDetail> streamResponse) {
                        // A response that arrives but is not marked success only shows its
                        // message, and the views keep their layout defaults.
                        if (streamResponse.isSuccess()) {
                            bindSupplyDetail(streamResponse.getData());
                        } else {
                            ThrowableUtils.show(streamResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Fills every section from one detail. The banner is built from the parameter before the field
     * is assigned. Of the click handlers created below, the view-all handler reads the field and
     * the script handlers capture scriptBean, so they act on the detail bound most recently.
     */
    private void bindSupplyDetail(SupplyDetail supplyDetail) {
        initImageBanner(supplyDetail);
        this.supplyDetail = supplyDetail;
        //0.商品标题
        tvGoodTitle.setText(supplyDetail.getP_name());

        //1.价格 单位元
        String price = "\u00a5 " + supplyDetail.getS_price();
        // The whole text is passed with the bare number as the part to style at size 16 in dark
        // grey. For s_price 12.5 the text is "¥ 12.5" and the styled part is "12.5".
        tvPrice.setText(SpannableStringUtils.setSizeAndColor(price, "" + supplyDetail.getS_price(),
                16, Color.parseColor("#FF2D2D2D")));
        //2.预估价格
        if (EmptyUtils.isNotEmpty(supplyDetail.getC_price())) {
            // c_price is a string parsed to double, so "19.90" displays as "¥ 19.9". A non-empty
            // value that is not a number makes parseDouble throw NumberFormatException. The same
            // parsed value is passed as the part to style, so the two always match.
            String yuGuPrice = "\u00a5 " + Double.parseDouble(supplyDetail.getC_price());
            tvYuGuPrice.setText(SpannableStringUtils.setSizeAndColor(yuGuPrice, "" + Double.parseDouble(supplyDetail.getC_price()),
                    16, Color.parseColor("#FFEB0636")));

            // 佣金
            tvYongjing.setText(supplyDetail.getCommission_rate() + "%");
            // Rates are shown as stored with a percent sign appended, so 20 becomes "20%".
            tvCommonRate.setText(supplyDetail.getCommon_commission_rate() + "%");
            // The explanation dialog is wired only when an estimated price exists; in the else
            // branch the tip view keeps whatever listener it had.
            findViewById(R.id.tvCommonRateTip).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    BaseDialog dialog = new BaseDialog(v.getContext()) {
                        @Override
                        protected int getLayoutId() {
                            return R.layout.dialog_gyb_common_rate;
                        }
                    };
                    // The dialog is not cancelable, so the tvIKnow button is its only way out.
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.tvIKnow).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.showDialog();
                }
            });
        } else {
            // Without an estimated price, all three figures show the "--" placeholder.
            tvYuGuPrice.setText("--");
            tvYongjing.setText("--");
            tvCommonRate.setText("--");
        }

        //3.优势
        if (EmptyUtils.isNotEmpty(supplyDetail.getAdvantage())) {
            tvAdvantage.setVisibility(View.VISIBLE);
            tvAdvantage.setText(supplyDetail.getAdvantage());
        } else {
            tvAdvantage.setVisibility(View.GONE);
        }
        // 4.描述
        if (supplyDetail.isIs_high()) {
            // For high items " 高" is appended and only that last character is coloured, so a
            // description "Soft towel" becomes "Soft towel 高".
            SpannableString ss = SpannableStringUtils.setForegroundColor(supplyDetail.getDescription() + " 高", "高", Color.parseColor("#FFEB065F"));
            tvDescription.setText(ss);
        } else {
            tvDescription.setText(supplyDetail.getDescription());
        }
        // 5.免样信息
        tvSampleInfo.setText(supplyDetail.getSample_info());

        // 6.免单条件，sample_status 为 1 时展示
        if (this.supplyDetail.getSample_status() == 1) {
            // The sample section is shown only for sample_status 1; any other value hides it.
            llMianYang.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(this.supplyDetail.getSample_apply_infos())) {
                for (SupplyDetail.ApplyInfo info : this.supplyDetail.getSample_apply_infos()) {
                    // One condition row is inflated per apply info and appended to whatever the
                    // group already holds. It is inflated with a null parent, so the row root's
                    // XML layout parameters are not applied.
                    View view = LayoutInflater.from(this).inflate(R.layout.view_gyb_miandan_condition, null);
                    TextView tvConditionName = view.findViewById(R.id.tvConditionName);
                    TextView tvConditionContent = view.findViewById(R.id.tvConditionContent);
                    tvConditionName.setText(info.getName());
                    tvConditionContent.setText(info.getCondition());
                    llMianDanConditionGroup.addView(view);
                }
            }
        } else {
            llMianYang.setVisibility(View.GONE);
        }

        // 6.关联剧本
        if (this.supplyDetail.getScript_list() != null) {
            // The script section needs both a non-null page and a non-empty data list; otherwise
            // it is hidden.
            if (EmptyUtils.isNotEmpty(this.supplyDetail.getScript_list().getData())) {
                llScript.setVisibility(View.VISIBLE);
                int total = this.supplyDetail.getScript_list().getTotal();
                // With total 3 the title reads "商品剧本（3）" and the view-all link opens the full
                // list. With total 1 only the plain title is set, and the link keeps its layout
                // visibility.
                if (total > 1) {
                    tvScriptTitleAndCount.setText("商品剧本（" + total + "）");
                    tvViewAllScript.setVisibility(View.VISIBLE);
                    tvViewAllScript.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // 跳转剧本列表
                            SupplyDetail.ScriptPage script_list = NewGYBGoodDetailActivity.this.supplyDetail.getScript_list();
                            // The whole script page is passed as an extra keyed by its class's
                            // simple name, and the list screen must read it under that key.
                            startActivity(new Intent(v.getContext(), GYBScriptListActivity.class)
                                    .putExtra(SupplyDetail.ScriptPage.class.getSimpleName(), script_list));
                        }
                    });
                } else {
                    tvScriptTitleAndCount.setText("商品剧本");
                }

                // Only the first script of the page is previewed, and the add and detail actions
                // are bound to it.
                SupplyDetail.ScriptBean scriptBean = this.supplyDetail.getScript_list().getData().get(0);
                tvGoodScriptTitle.setText(scriptBean.getTitle());
                tvGoodScriptContent.setText(scriptBean.getContent());
                ivAddToPersonalScript.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        List<Paragraph> paragraphList = new ArrayList<>();
                        Paragraph paragraph = new Paragraph();
                        paragraph.setTitle(scriptBean.getTitle());
                        paragraph.setContent(scriptBean.getContent());
                        paragraphList.add(paragraph);
                        // Saves the previewed script as a personal script. The body is sent as a
                        // JSON list holding one paragraph with the same title and content, an
                        // empty JSON list goes in the next argument, and the fixed text is passed
                        // last.
                        ApiRequest.savePersonalScript(NewGYBGoodDetailActivity.this, false,
                                scriptBean.getTitle(), scriptBean.getContent(),
                                new Gson().toJson(paragraphList), new Gson().toJson(new ArrayList<>()), "已添加到我的剧本");
                    }
                });
                // Posted so the line count is read after the text view has been laid out; before
                // layout, getLineCount returns 0.
                tvGoodScriptContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // Three or more lines show the detail link; fewer lines hide it.
                        if (tvGoodScriptContent.getLineCount() >= 3) {
                            // 展示查看剧本详情
                            tvViewScriptDetail.setVisibility(View.VISIBLE);
                            tvViewScriptDetail.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // 跳转
                                    Intent intent = new Intent(NewGYBGoodDetailActivity.this,
                                            GYBScriptDetailActivity.class);
                                    intent.putExtra(SupplyDetail.ScriptBean.class.getSimpleName(), scriptBean);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            tvViewScriptDetail.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                llScript.setVisibility(View.GONE);
            }
        } else {
            llScript.setVisibility(View.GONE);
        }
        // 8. is_assured 标识
        if (supplyDetail.isIs_assured()) {
            ivAXg.setVisibility(View.VISIBLE);
        } else {
            ivAXg.setVisibility(View.GONE);
        }

        //10. has_sxt 标识
        if (supplyDetail.isHas_sxt()) {
            llHasSXT.setVisibility(View.VISIBLE);
        } else {
            llHasSXT.setVisibility(View.GONE);
        }

        //11. 物流信息
        tvLogisticsInfo.setText(supplyDetail.getLogistics_info());

        //12. 评价
        if (commentAdapter == null) {
            // The layout manager and adapter are created only on the first bind, and later binds
            // reuse them. Vertical scrolling is turned off so the list does not scroll on its own
            // inside the page.
            AutoLinearLayoutManager layoutmanager = new AutoLinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvComment.setLayoutManager(layoutmanager);
            commentAdapter = new GoodDetailCommentAdapter();
            rvComment.setAdapter(commentAdapter);
        }
        // The comment title and list change only when comment_info exists; without it they keep
        // their earlier content.
        if (supplyDetail.getComment_info() != null) {
            TextView commentTitle = findViewById(R.id.tvCommentTitle);
            commentTitle.setText("商品评价 (" + supplyDetail.getComment_info().getTotal() + ")");
            // 13. 好评率
            if (supplyDetail.getComment_info().getTotal() != 0 && EmptyUtils.isNotEmpty(supplyDetail.getComment_info().getFavorable_rate())
                    && Double.parseDouble(supplyDetail.getComment_info().getFavorable_rate()) != 0d) {
                // The rate is shown only when there are comments and the rate string parses to a
                // non-zero number. For total 12 and rate "98.5", the view shows "好评率", then the
                // formatted 98.5, then "%". Otherwise the rate view is left as it is.
                TextView favorableRate = findViewById(R.id.tvFavorableRate);
                favorableRate.setText("好评率" + AmountUtils.format(supplyDetail.getComment_info().getFavorable_rate()) + "%");
            }
            commentAdapter.bind(supplyDetail.getComment_info().getList());
        }
    }


    /**
     * Builds the list of banner entries: the video URL first when present, then every product
     * image.
     */
    private void initImageBanner(SupplyDetail supplyDetail) {
        final List<String> images = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(supplyDetail.getVideo_url())) {
            images.add(supplyDetail.getVideo_url());
        }
        if (EmptyUtils.isNotEmpty(supplyDetail.getP_images())) {
            images.addAll(supplyDetail.getP_images());
        }

        // With no video and no images the banner gets no adapter, and the indicator keeps its
        // layout text.
        if (EmptyUtils.isEmpty(images)) return;
        // The indicator starts at the first entry, for example "1/4" for a video plus three
        // images.
        tvIndicator.setText("1" + "/" + images.size());
        // The images list is captured by the adapter methods below, which take positions modulo
        // its size.
        pageAdapter = new ContainerPollingPagerAdapter<String>(viewPager, images, 5000, 400) {

            @Override
            public void bindPageView(FrameLayout pageView, int position) {
                try {
                    Context context = pageView.getContext();
                    // A page that already has children was built before and is left as is, so each
                    // page is built only once.
                    if (pageView.getChildCount() > 0) return;

                    ViewGroup.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);

                    // Positions are wrapped onto the list, so position 5 with 3 entries uses the
                    // entry at index 2.
                    String image = images.get(position % images.size());
                    // An entry is treated as the video page when it equals the video URL; every
                    // other entry is loaded as an image.
                    if (!image.equals(supplyDetail.getVideo_url())) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        pageView.addView(imageView, frameParams);

                        Glide.with(pageView.getContext()).load(image).into(imageView);
                    } else {
                        // The video page stacks its children in this order: cover at index 0, play
                        // icon at index 1, and later the player. onPageSelected restores the first
                        // two by index, so this order must stay.
                        final FrameLayout videoContainer = new FrameLayout(context);
                        videoContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        pageView.addView(videoContainer);

                        final ImageView coverView = new ImageView(context);
                        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        coverView.setLayoutParams(coverParams);
                        videoContainer.addView(coverView);
                        // The cover image comes from the detail's cover field, not from the video.
                        Glide.with(context)
                                .load(supplyDetail.getCover())
                                .into(coverView);

                        final ImageView playIcon = new ImageView(context);
                        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 40), DensityUtils.dp2px(context, 40));
                        iconParams.gravity = Gravity.CENTER;
                        playIcon.setLayoutParams(iconParams);
                        playIcon.setImageResource(R.drawable.icon_video_cover);
                        videoContainer.addView(playIcon);

                        playIcon.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                coverView.setVisibility(View.GONE);
                                playIcon.setVisibility(View.GONE);

                                // The player is created once and added to the tapped container.
                                // Later taps reuse the same instance and set the URL again before
                                // starting.
                                if (videoView == null) {
                                    videoView = new VideoView<>(context);
                                    FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.MATCH_PARENT);
                                    videoView.setLayoutParams(videoParams);

                                    videoContainer.addView(videoView);
                                }
                                videoView.setVisibility(View.VISIBLE);

                                String videoUrl = supplyDetail.getVideo_url();
                                videoView.setUrl(videoUrl);
                                videoView.start();

                                // Polling is paused so the banner does not move away from the
                                // playing video. onPageSelected resumes it when the user changes
                                // page.
                                pageAdapter.pause();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while building a page is printed, and that page keeps whatever
                    // it had built so far.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // When the bound pager is null, polling is stopped and the page change is
                // otherwise ignored.
                if (viewPager == null) {
                    if (pageAdapter != null) {
                        pageAdapter.stopPolling();
                    }
                    return;
                }
                // For example, position 7 with 3 entries shows "2/3".
                tvIndicator.setText((position % images.size() + 1) + "/" + images.size());
                // 切换页面时暂停视频并恢复封面
                if (videoView != null) {
                    // Any page change stops playback and hides the player. It then shows the cover
                    // and play icon again, which are children 0 and 1 of the player's container.
                    videoView.pause();
                    videoView.setVisibility(View.GONE);

                    FrameLayout videoContainer = (FrameLayout) videoView.getParent();
                    videoContainer.getChildAt(0).setVisibility(View.VISIBLE);
                    videoContainer.getChildAt(1).setVisibility(View.VISIBLE);
                }
                // Resumes the polling that the play handler paused; this runs on every page
                // change.
                pageAdapter.resume();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };

        // pageAdapter is assigned before setAdapter, so the callbacks can already reference it.
        viewPager.setAdapter(pageAdapter);
    }

    /**
     * Lets the user pick one of two targets with two toggles that act like radio buttons, except
     * that tapping the selected one clears it and leaves none selected.
     */
    private void showAddToStoreDialog() {
        // 支持抖音授权和加入微信小程序授权
        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_add2store;
            }
        };
        final ImageView selectDouYin = dialog.findViewById(R.id.ivSelectDouYin);
        final ImageView selectWeixin = dialog.findViewById(R.id.ivSelectWeixin);
        // Both the row and the icon toggle the WeChat option, and selecting it clears the Douyin
        // option.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 微信
                if (selectWeixin.isSelected()) {
                    selectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    selectWeixin.setSelected(false);
                    return;
                }
                selectWeixin.setImageResource(com.app.remind.words.R.drawable.icon_solid_circle_right_yellow);
                selectWeixin.setSelected(true);

                selectDouYin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                selectDouYin.setSelected(false);
            }
        }, dialog.findViewById(R.id.llSelectWeixin), dialog.findViewById(R.id.ivSelectWeixin));

        // Both views toggle the Douyin option in the same way, and selecting it clears WeChat.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 抖音
                if (selectDouYin.isSelected()) {
                    selectDouYin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    selectDouYin.setSelected(false);
                    return;
                }
                selectDouYin.setImageResource(com.app.remind.words.R.drawable.icon_solid_circle_right_yellow);
                selectDouYin.setSelected(true);

                selectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                selectWeixin.setSelected(false);
            }
        }, dialog.findViewById(R.id.llSelectDouyin), dialog.findViewById(R.id.ivSelectDouYin));

        // WeChat goes to the shop-auth check, and Douyin loads the accounts and opens the picker
        // in add-to-store mode. With neither selected, the dialog stays open and a toast asks for
        // a choice.
        dialog.findViewById(R.id.tvAddStore).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectWeixin.isSelected()) {
                    dialog.dismiss();
                    requestShopAuthInfo();
                } else if (selectDouYin.isSelected()) {
                    dialog.dismiss();
                    loadDouYinAccounts(true, SHOP_CHOOSE_1);
                } else {
                    ToastUtils.show("请选择商店");
                }
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog cannot be dismissed by an outside touch or by back, so ivClose and tvAddStore
        // are its only exits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showDialog();
        // Douyin is preselected each time the dialog opens, and this selection is set after
        // showDialog.
        selectDouYin.setImageResource(com.app.remind.words.R.drawable.icon_solid_circle_right_yellow);
        selectDouYin.setSelected(true);

        selectWeixin.setImageResource(R.drawable.icon_sync_douyin_unselect);
        selectWeixin.setSelected(false);
    }

    /**
     * Asks the server about the WeChat store's authorization, sending shop_choose as "[2]".
     */
    private void requestShopAuthInfo() {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("shop_choose", "[2]")
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(GYBRestService.class).getShopAuthInfo(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> streamResponse) {
                        // Code 200 adds the product straight away with shop choice 2 and no
                        // account. Code 201 carries a QR code for authorizing first. Any other
                        // code shows the message.
                        if (streamResponse.getCode() == 200) {
                            submitShopChoose(SHOP_CHOOSE_2, null);
                        } else if (streamResponse.getCode() == 201) {
                            // 返回授权二维码地址
                            String json = new Gson().toJson(streamResponse.getData());
                            // The untyped data is turned back into JSON to read imgUrl. optString
                            // yields an empty string when the key is missing, and showAuthQrDialog
                            // rejects an empty address.
                            try {
                                String imgUrl = new JSONObject(json).optString("imgUrl");
                                showAuthQrDialog(imgUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show(streamResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    private void showAuthQrDialog(final String imgUrl) {
        // An empty address only shows a toast, and no dialog opens.
        if (EmptyUtils.isEmpty(imgUrl)) {
            ToastUtils.show("imgUrl empty");
            return;
        }
        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_addstore_auth;
            }
        };
        // 绑定二维码
        ImageView ivQrCode = dialog.findViewById(R.id.ivQrCode);
        Glide.with(this).load(imgUrl).into(ivQrCode);
        // Saving closes the dialog and then saves the QR image from its URL.
        dialog.findViewById(R.id.tvSaveCode).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // 保存
                ImageUtil.saveImageFromUrl(NewGYBGoodDetailActivity.this, imgUrl);
            }
        });
        dialog.findViewById(R.id.tvRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes either way, and the mini program opens only when WeChat is
                // installed.
                if (!AppUtils.isWeChatInstalled(NewGYBGoodDetailActivity.this)) {
                    ToastUtils.show("未检测到微信应用");
                    return;
                }
                // 打开小程序
                openWeChatMiniProgram();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    /**
     * 显示抖音账号选择 和授权
     */
    private void showDouYinPicker(final int shopChoose) {
        // Picker entries are every account nickname in list order, then the authorize entry last,
        // so indexes below douYinAccounts.size() match accounts. With accounts A and B the entries
        // are A, B and the authorize entry, so index 2 authorizes.
        final List<String> names = new ArrayList<>();
        names.add("去抖音授权");
        if (EmptyUtils.isNotEmpty(douYinAccounts)) {
            List<String> douYinNames = new ArrayList<>(douYinAccounts.size());
            for (DouYinAccount account : douYinAccounts) {
                douYinNames.add(account.getNickname());
            }
            names.addAll(0, douYinNames);
        }
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen text is checked first, so the authorize entry is recognised by its
                // label.
                String name = names.get(options1);
                if ("去抖音授权".equals(name)) {
                    pickerView.dismiss();
                    // The flow is saved so that, once authorization finishes, onEvent can reopen
                    // the picker in the same mode.
                    pendingShopChoose = shopChoose;
                    authorizeDouYin();
                } else {
                    if (EmptyUtils.isNotEmpty(douYinAccounts) && options1 < douYinAccounts.size()) {
                        for (DouYinAccount account : douYinAccounts.subList(options1, options1 + 1)) {
                            // Only the account at the chosen index is handled, and only while its
                            // nickname still equals the chosen name. An account whose nickname
                            // equals the authorize entry's text goes down the authorize branch
                            // instead.
                            if (account.getNickname().equals(name)) {
                                pickerView.dismiss();
                                // Only status 1 continues: SHOP_CHOOSE_1 adds to a store and
                                // anything else checks a sample application. Any other status goes
                                // to authorization.
                                if (account.getStatus() == 1) {
                                    if (shopChoose == SHOP_CHOOSE_1) {
                                        submitShopChoose(SHOP_CHOOSE_1, account);
                                    } else {
                                        // 领样
                                        requestApplySample(account);
                                    }
                                } else {
                                    // 未授权
                                    pendingShopChoose = shopChoose;
                                    authorizeDouYin();
                                }
                            }
                        }
                    }
                }
            }

            private void authorizeDouYin() {
                // Starts Douyin authorization from this activity. onEvent handles the
                // actionDouYinAuth event that carries an auth code.
                DouYinWindowAuthHelper.authorize(NewGYBGoodDetailActivity.this);
            }

        }).setContentTextSize(16).setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                .setTitleSize(16).setSubCalSize(14).setCancelColor(Color.parseColor("#FF959595"))
                .setSubmitColor(Color.parseColor("#FF2D2D2D"))
                .setTitleText("选择抖音号").setBgColor(Color.WHITE).setCancelText("取消").setSubmitText("确认").setSelectOptions(0).setOutSideCancelable(false).build();
        // The default selection is the first entry, which is the first account, or the authorize
        // entry when there are no accounts.
        pickerView.setPicker(names);
        pickerView.show();
    }

    /**
     * Adds the product to the chosen store. SHOP_CHOOSE_1 needs a non-null account because its id
     * is sent, while the WeChat path passes null.
     */
    private void submitShopChoose(final int shopChoose, final DouYinAccount account) {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken());
        // 绑定抖音号
        if (shopChoose == SHOP_CHOOSE_1) {
            // Only the Douyin choice sends an account id.
            builder.put("douyin_user_id", "" + account.getId());
        }
        Map<String, String> paramMap = builder
                .put("shop_choose", "" + shopChoose)
                .put("supply_id", "" + this.supplyId)
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(GYBRestService.class).addPersonalProduct(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> streamResponse) {
                        if (streamResponse.isSuccess()) {
                            final BaseDialog dialog = new BaseDialog(NewGYBGoodDetailActivity.this) {
                                @Override
                                protected int getLayoutId() {
                                    return R.layout.dialog_gyb_addstore_success;
                                }
                            };
                            // The button and the close icon both dismiss the dialog. With no
                            // account, which is the WeChat path, they then open the mini program.
                            dialog.findViewById(R.id.tvIKnow).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // 抖音绑定无需跳转小程序
                                    if (account != null) {
                                        return;
                                    }
                                    openWeChatMiniProgram();
                                }
                            });
                            dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if (account != null) {
                                        return;
                                    }
                                    openWeChatMiniProgram();
                                }
                            });
                            // Outside touches do not dismiss the success dialog.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.showDialog();
                        } else {
                            ToastUtils.show(streamResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Shop choices sent to the server and used as the flow flag. 1 is the Douyin store path. 2 is
     * the WeChat store path and also marks the sample flow in the account picker.
     */
    private static final int SHOP_CHOOSE_1 = 1;
    private static final int SHOP_CHOOSE_2 = 2;

    /**
     * Loads the user's authorized Douyin accounts and, when showPicker is true, opens the picker
     * for the given flow.
     */
    private void loadDouYinAccounts(final boolean showPicker, final int shopChoose) {
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(RestService2.class).getDouyinAuthAccountList(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> streamResponse) {
                        // The list is replaced before the success check, so a failed response also
                        // overwrites it with its data, which may be null.
                        douYinAccounts = streamResponse.getData();
                        if (streamResponse.isSuccess()) {
                            // Add-to-store opens the picker even with no accounts; the picker then
                            // offers only the authorize entry.
                            if (shopChoose == SHOP_CHOOSE_1) {
                                if (showPicker) {
                                    showDouYinPicker(shopChoose);
                                }
                                return;
                            }
                            // The sample flow needs an account. With none, it opens
                            // TalentJoinActivity and sets talentJoinPending.
                            if (EmptyUtils.isNotEmpty(douYinAccounts)) {
                                if (showPicker) {
                                    showDouYinPicker(shopChoose);
                                }
                            } else {
                                startActivity(new Intent(NewGYBGoodDetailActivity.this, TalentJoinActivity.class));
                                talentJoinPending = true;
                            }
                        } else {
                            ToastUtils.show(streamResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Brings WeChat to the front through its launcher intent, then asks the WeChat SDK to open the
     * mini program at the given page path as the release type. WeChat must be installed, because
     * getLaunchIntentForPackage returns null otherwise and getComponent would throw.
     */
    final void openWeChatMiniProgram() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(launchIntent.getComponent());
        startActivity(intent);

        // The API object is created with the top activity from the app's activity manager.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(ActivityManager.getInstance().getTopActivity(), "YOUR_WECHAT_APP_ID"); //自己项目的appId.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序的原始ID
        req.path = "common/pages/index/index.html";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版：0
        iwxapi.sendReq(req);
    }

    private void requestApplySample(final DouYinAccount account) {
        // Nothing is sent until a detail has loaded. The id comes from the loaded detail rather
        // than from supplyId.
        if (supplyDetail == null) return;
        Map<String, String> paramMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("supply_id", "" + supplyDetail.getId())
                .put("douyin_user_id", "" + account.getId())
                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
        RestApi.create(GYBRestService.class).checkApplySample(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<QueryApplySampleResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<QueryApplySampleResult> streamResponse) {
                        // A success with null data shows a toast. Otherwise the result and the
                        // product id are handed to ObtainSampleActivity.
                        if (streamResponse.isSuccess()) {
                            QueryApplySampleResult result = streamResponse.getData();
                            if (result == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            Intent intent = new Intent(NewGYBGoodDetailActivity.this, ObtainSampleActivity.class);
                            intent.putExtra(QueryApplySampleResult.class.getSimpleName(), result);
                            intent.putExtra("productId", supplyDetail.getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.show(streamResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so Douyin auth events reach onEvent only
        // while this activity exists.
        EventBusUtils.register(this);
        supplyId = getIntent().getIntExtra("id", 0);
        tvTitle.setText("商品详情");
        // The detail request starts at once, and the views stay at their layout defaults until it
        // returns.
        loadSupplyDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Polling and the player are stopped when the screen is destroyed. The player is also
        // released and detached from its container.
        if (pageAdapter != null) {
            pageAdapter.stopPolling();
        }
        if (videoView != null) {
            videoView.pause();
            videoView.release();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        // Only the Douyin auth action is handled; any other action is ignored.
        if ("actionDouYinAuth".equals(eventBundle.getAction())) {
            // The event is ignored while the sample flow is waiting on TalentJoinActivity.
            if (talentJoinPending) return;
            String authCode = eventBundle.getString("authCode");
            // The auth code is exchanged for a token, and every token field is sent with the user
            // token to update the server's record.
            DouYinWindowAuthHelper.getAccessToken(authCode, new DouYinWindowAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken token) {
                    // A token answer without data shows a failure toast, and nothing is sent.
                    if (token.getData() != null) {

                        DouyinAccessToken.DataBean data = token.getData();
                        Map<String, String> paramMap = ParamMapBuilder.with("access_token", data.getAccess_token())
                                .put("expires_in", "" + data.getExpires_in())
                                .put("refresh_token", data.getRefresh_token())
                                .put("refresh_expires_in", "" + data.getRefresh_expires_in())
                                .put("scope", data.getScope())
                                .put("log_id", data.getLog_id())
                                .put("open_id", data.getOpen_id())
                                .put("token", UserManager.getInstance().getToken())
                                .putAll(ParamsUtils.buildCommonParams()).buildSigned();
                        RestApi.create(RestService2.class).updateDouyinAuthInfo(paramMap)
                                .compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<List<DouYinAccount>>(NewGYBGoodDetailActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<List<DouYinAccount>> streamResponse) {
                                        if (streamResponse.isSuccess()) {
                                            ToastUtils.show("授权成功");
                                        } else {
                                            ToastUtils.show(streamResponse.getMsg());
                                        }
                                        // After the update the old picker is closed, the list is
                                        // set from the response, and the accounts are reloaded to
                                        // reopen the picker in the saved flow. The reload runs
                                        // whether or not the update succeeded.
                                        if (pickerView != null) {
                                            pickerView.dismiss();
                                        }
                                        douYinAccounts = streamResponse.getData();
                                        loadDouYinAccounts(true, pendingShopChoose);
                                    }

                                    @Override
                                    protected void onThrowable(Throwable throwable) {
                                        ThrowableUtils.handle(throwable);
                                    }
                                });
                    } else {
                        ToastUtils.show("获取抖音授权失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ThrowableUtils.handle(e);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground and is not resumed automatically.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen ends the wait on TalentJoinActivity, so later auth events are
        // handled again.
        talentJoinPending = false;
    }

    /**
     * One handler serves the four action buttons, chosen by view id.
     */
    @OnClick({R.id.tvAddToMyStore, R.id.tvGetGookLink, R.id.tvGetVideoLink, R.id.tvGetSample})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddToMyStore:
                showAddToStoreDialog();
                break;
            case R.id.tvGetVideoLink:
                // 下载到本地
                if (supplyDetail == null) return;
                // Downloading needs a loaded detail with a video URL; the download itself runs in
                // WebVideoDownLoadDialog.
                if (EmptyUtils.isEmpty(supplyDetail.getVideo_url())) {
                    ToastUtils.show("暂无视频");
                    return;
                }
                new WebVideoDownLoadDialog(this).startDownload(supplyDetail.getVideo_url());
                break;
            case R.id.tvGetGookLink:
                if (supplyDetail == null) return;
                // Copies the promotion URL as given, without checking it for emptiness.
                ClipBoardUtils.copy(this, supplyDetail.getPromotion_url());
                break;
            case R.id.tvGetSample:
                // The sample flow loads the accounts first and then opens the picker in
                // SHOP_CHOOSE_2 mode.
                loadDouYinAccounts(true, SHOP_CHOOSE_2);
                break;
        }
    }
}
