/*
 * Shows one supply item and lets the user add it to a WeChat or Douyin store. onActivityCreate
 * reads the "id" extra into supplyId and calls loadSupplyDetail. On success, bindSupplyDetail
 * fills the price views and builds an auto-paging banner whose first page can play the item's
 * video. The "put into my store" button opens a dialog for choosing WeChat or Douyin. The WeChat
 * path goes through getShopAuthInfo and may show a QR-code dialog; the Douyin path loads
 * authorized accounts into a picker. The successful paths of both reach submitStoreChoice. Douyin
 * authorization results return as an EventBus event, which onEvent turns into a token upload and a
 * picker reload. onPause and onDestroy pause or release the banner adapter and the shared
 * videoView.
 */
package com.app.remind.gybao.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.SupplyDetail;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.adapter.ContainerPollingPagerAdapter;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouyinAccessToken;
import com.app.remind.words.dialogpop.WebVideoDownLoadDialog;
import com.app.remind.words.douyinapi.DouYinWindowAuthHelper;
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
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.MediumTextView;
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

/**
 * 商品详情
 */
public class GYBaoGoodDetailActivity extends BaseActivity {

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGoodTitle)
    MediumTextView tvGoodTitle;
    @BindView(R.id.tvYongjing)
    TextView tvYongjing;
    @BindView(R.id.tvYuGuPrice)
    TextView tvYuGuPrice;
    /**
     * Banner pager. initBanner attaches the polling adapter to it, and onPageSelected checks it
     * for null before updating the indicator.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llGoodDetailInfo)
    LinearLayout llGoodDetailInfo;
    @BindView(R.id.tvIndicator)
    TextView tvIndicator;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Item id taken from the launching Intent's "id" extra, or 0 when the extra is absent.
     * loadSupplyDetail and submitStoreChoice send it as supply_id.
     */
    private int supplyId;
    /**
     * Null until loadSupplyDetail succeeds. The llGetVideo click returns early while it is still
     * null.
     */
    private SupplyDetail supplyDetail;

    /**
     * Created only when the item has at least one image, so it can stay null; onDestroy
     * null-checks it before stopping polling.
     */
    private ContainerPollingPagerAdapter pollingAdapter;

    /**
     * Null until the first tap on the play icon. onPause pauses it, and onDestroy pauses, releases
     * and detaches it.
     */
    private VideoView videoView;
    /**
     * Rebuilt on every showDouYinAccountPicker call. onEvent dismisses the current one after a
     * token upload, and the picker's own listener dismisses it on a handled choice.
     */
    private OptionsPickerView pickerView;

    /**
     * Latest account list from the server, set by loadDouYinAccounts and by onEvent. It may be
     * null, so showDouYinAccountPicker checks it with EmptyUtils before reading it.
     */
    private List<DouYinAccount> douYinAccounts;

    /**
     * Requests the item using the user token, supply_id and the common params. When the response's
     * success flag is set, bindSupplyDetail renders the data; a failed flag passes the server
     * message to ThrowableUtils, and a request error passes the throwable.
     */
    private void loadSupplyDetail() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .put("supply_id", supplyId + "")
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(GYBRestService.class)
                .getSupplyDetail(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SupplyDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseData<SupplyDetail> data) {
                        if (data.isSuccess()) {
                            bindSupplyDetail(data.getData());
                        } else {
                            ThrowableUtils.handleMessage(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });
    }

    /**
     * Fetches the Douyin accounts linked to the current token. The list is stored in
     * douYinAccounts before the success flag is checked, so a failed response still replaces it
     * with whatever data it carried. isShowPicker lets a caller refresh the list without opening
     * the picker; every call shown passes true.
     */
    private void loadDouYinAccounts(boolean isShowPicker){
        Map<String, String> param =  ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService2.class)
                .getDouyinAuthAccountList(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<DouYinAccount>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                        douYinAccounts = responseData.getData();
                        if(responseData.isSuccess()){
                            if(isShowPicker){
                                showDouYinAccountPicker();
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });
    }

    /**
     * 启动微信小程序
     */
    final void launchWeChatMiniProgram() {
        // First starts WeChat's launcher activity in a new task, using the component from the
        // package's launch intent. It then asks the WeChat SDK to open the release build of a mini
        // program at the given page path.
        PackageManager pm = this.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("com.tencent.mm");

        Intent intent1=new Intent(Intent.ACTION_MAIN);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cn = intent.getComponent();
        intent1.setComponent(cn);
        this.startActivity(intent1);

        IWXAPI api = WXAPIFactory.createWXAPI(ActivityManager.getInstance().getTopActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "common/pages/index/index.html";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);

    }

    /**
     * Asks the server about WeChat shop authorization, sending shop_choose as the array text
     * "[2]". Code 200 goes straight to submitStoreChoice(2, null). Code 201 carries a payload
     * whose imgUrl is shown as a QR code. Any other code shows the server message.
     */
    private void addWeixinStore() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .put("shop_choose", "["+2+"]")
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(GYBRestService.class)
                .getShopAuthInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if(data.getCode() == 200){
                            submitStoreChoice(2, null);
                        } else if(data.getCode() == 201){
                            // The payload is typed as a plain Object, so it is serialized back to
                            // JSON with Gson and reparsed in order to read imgUrl. A missing key
                            // gives an empty string from optString, and showWeixinAuthDialog
                            // answers that with a toast instead of a dialog.
                            String str = new Gson().toJson(data.getData());
                            try {
                                JSONObject object = new JSONObject(str);
                                final String imgUrl = object.optString("imgUrl");
                                showWeixinAuthDialog(imgUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }   else{
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });
    }

    /**
     * Renders the loaded item in this order: banner, title and prices, then a spacer. The field is
     * assigned after initBanner runs; the banner reads the video URL from the parameter instead.
     */
    private void bindSupplyDetail(SupplyDetail supplyDetail) {
        initBanner(supplyDetail);
        this.supplyDetail = supplyDetail;
        tvGoodTitle.setText(supplyDetail.getP_name());

        // getS_price is concatenated as-is. A price of 12.5 gives the text "¥ 12.5" and the match
        // text "12.5", so the numeric part is the piece passed in for size 18 and the dark color.
        String priceStr = "¥ " + supplyDetail.getS_price();
        String matchStr = supplyDetail.getS_price() + "";
        tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(priceStr, matchStr, 18, Color.parseColor("#FF2D2D2D")));

        // c_price is a string that is parsed through Double, so "30" is shown as "30.0": priceStr
        // becomes "¥ 30.0" and matchStr "30.0". tvYongjing is set only when c_price is empty;
        // otherwise it keeps its layout text.
        if (EmptyUtils.isNotEmpty(supplyDetail.getC_price())) {
            priceStr = "¥ " + Double.parseDouble(supplyDetail.getC_price());
            matchStr = Double.parseDouble(supplyDetail.getC_price()) + "";
            tvYuGuPrice.setText(SpannableStringUtils.buildSizedColorMatch(priceStr, matchStr, 24, Color.parseColor("#FFEB0636")));
        } else {
            tvYuGuPrice.setText("--");
            tvYongjing.setText("--");
        }

        // Appends an empty view, 56dp high, to the end of llGoodDetailInfo. Each call appends
        // another one; in the flow shown, bindSupplyDetail runs once, from the single load in
        // onActivityCreate.
        View bottomPaddingView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPaddingView.setLayoutParams(layoutParams);
        bottomPaddingView.getLayoutParams().height = DensityUtils.dp2px(this, 56);
        llGoodDetailInfo.addView(bottomPaddingView);
    }

    /**
     * Builds the image list with the cover first, then the product images. When both are empty it
     * returns without creating an adapter, which leaves pollingAdapter null and the pager empty.
     */
    private void initBanner(SupplyDetail supplyDetail) {

        final List<String> imageList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(supplyDetail.getCover())) {
            imageList.add(supplyDetail.getCover());
        }

        if (EmptyUtils.isNotEmpty(supplyDetail.getP_images())) {
            imageList.addAll(supplyDetail.getP_images());
        }

        if (EmptyUtils.isEmpty(imageList)) {
            return;
        }

        // With a cover and 3 product images the list holds 4 entries, so the indicator starts at
        // "1/4".
        tvIndicator.setText("1/" + imageList.size());
        pollingAdapter = new ContainerPollingPagerAdapter<String>(viewPager, imageList, 5000, 400) {
            @Override
            public void bindPageView(final FrameLayout pageContainer, final int position) {

                // Any exception while building a page is printed and swallowed, which can leave
                // that page empty or only partly built.
                try {

                    final Context context = pageContainer.getContext();
                    // A container that already has children was built on an earlier call and is
                    // left untouched. This keeps repeated bindPageView calls from stacking
                    // duplicate views.
                    if (pageContainer.getChildCount() > 0) {
                        return;
                    }

                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    );

                    // Adapter positions can run past the list, so they are taken modulo its size.
                    // With 4 images, position 9 maps to index 1.
                    String url = imageList.get(position % imageList.size());
                    Logger.debug("position=" + position);

                    // Position 0 and every multiple of the list size get the video overlay. It
                    // holds the cover only when getCover() was non-empty; otherwise the first
                    // product image gets the play icon.
                    if (position % imageList.size() != 0) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        pageContainer.addView(imageView, layoutParams);
                        Glide.with(pageContainer.getContext()).load(url).into(imageView);

                    } else {

                        //视频 先显示封面 点击封面再显示播放进度条
                        final FrameLayout parentLayout = new FrameLayout(context);
                        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        );
                        pageContainer.addView(parentLayout);

                        final ImageView imageView = new ImageView(context);
                        final FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                        );
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(layoutParams1);
                        parentLayout.addView(imageView);
                        Glide.with(context).load(url).into(imageView);

                        ImageView playImageView = new ImageView(context);
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                                DensityUtils.dp2px(context, 40), DensityUtils.dp2px(context, 40)
                        );
                        layoutParams2.gravity = Gravity.CENTER;
                        playImageView.setLayoutParams(layoutParams2);
                        playImageView.setImageResource(R.drawable.icon_video_cover);
                        parentLayout.addView(playImageView);

                        playImageView.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View clickView) {
                                // Hiding the cover and the icon leaves the player as the only
                                // visible child once it is added.
                                imageView.setVisibility(View.GONE);
                                clickView.setVisibility(View.GONE);

                                // One VideoView is created on first play and reused on later
                                // plays. onPageSelected, onPause and onDestroy all work on this
                                // single field.
                                if (videoView == null) {
                                    videoView = new VideoView(context);
                                    final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.MATCH_PARENT
                                    );
                                    videoView.setLayoutParams(layoutParams3);
                                    parentLayout.addView(videoView);
                                } else if (videoView.getParent() != parentLayout) {
                                    if (videoView.getParent() instanceof ViewGroup) {
                                        ((ViewGroup) videoView.getParent()).removeView(videoView);
                                    }
                                    parentLayout.addView(videoView);
                                }
                                videoView.setVisibility(View.VISIBLE);
                                // The URL comes from the supplyDetail parameter of initBanner,
                                // captured by the anonymous classes, so it does not depend on the
                                // field being set yet.
                                String videoUrl = supplyDetail.getVideo_url();

                                videoView.setUrl(videoUrl);
                                videoView.start();
                                // Auto-paging stops while the video plays; the next onPageSelected
                                // resumes it.
                                pollingAdapter.pause();
                            }
                        });
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // When viewPager is null, polling is stopped and the callback ends before touching
                // any views.
                if (viewPager == null) {
                    if (pollingAdapter != null) {
                        pollingAdapter.stopPolling();
                    }
                    return;
                }
                // Example: position 5 with 4 images gives index 1, so the indicator shows "2/4".
                tvIndicator.setText((position % imageList.size() + 1) + "/" + imageList.size());
                // Leaving a page stops the video and shows the cover (child 0) and the play icon
                // (child 1) again in the layout that holds the player. The cast expects that
                // parent to be the FrameLayout built in bindPageView.
                if (videoView != null) {
                    videoView.pause();
                    videoView.setVisibility(View.GONE);
                    FrameLayout parent = (FrameLayout) videoView.getParent();
                    parent.getChildAt(0).setVisibility(View.VISIBLE);
                    parent.getChildAt(1).setVisibility(View.VISIBLE);
                }
                pollingAdapter.resume();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };

        viewPager.setAdapter(pollingAdapter);
    }

    /**
     * The two store icons behave as a radio pair. Selecting one clears the other, and tapping the
     * selected one clears it, so at most one is selected at a time. The icons' selected state, not
     * a field, records the choice, and tvAddStore reads it.
     */
    private void showAddStoreDialog() {

        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_add2store;
            }
        };
        final ImageView ivSelectDouYin = dialog.findViewById(R.id.ivSelectDouYin);
        final ImageView ivSelectWeiXin = dialog.findViewById(R.id.ivSelectWeixin);

        // The row and its icon share one listener, so a tap on either toggles the WeChat choice.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ivSelectWeiXin.isSelected()) {
                    ivSelectWeiXin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    ivSelectWeiXin.setSelected(false);
                } else {
                    ivSelectWeiXin.setImageResource(com.app.remind.words.R.drawable.icon_solid_circle_right_yellow);
                    ivSelectWeiXin.setSelected(true);
                    ivSelectDouYin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    ivSelectDouYin.setSelected(false);
                }
            }
        }, dialog.findViewById(R.id.llSelectWeixin), dialog.findViewById(R.id.ivSelectWeixin));

        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (ivSelectDouYin.isSelected()) {
                    ivSelectDouYin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    ivSelectDouYin.setSelected(false);
                } else {
                    ivSelectDouYin.setImageResource(com.app.remind.words.R.drawable.icon_solid_circle_right_yellow);
                    ivSelectDouYin.setSelected(true);
                    ivSelectWeiXin.setImageResource(R.drawable.icon_sync_douyin_unselect);
                    ivSelectWeiXin.setSelected(false);
                }
            }
        }, dialog.findViewById(R.id.llSelectDouyin), dialog.findViewById(R.id.ivSelectDouYin));

        dialog.findViewById(R.id.tvAddStore).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With neither icon selected, the dialog stays open and a toast asks the user to
                // choose a store.
                if (ivSelectWeiXin.isSelected()) {
                    dialog.dismiss();
                    addWeixinStore();
                } else if (ivSelectDouYin.isSelected()) {
                    dialog.dismiss();
                    loadDouYinAccounts(true);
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

        // Back presses and outside taps are disabled, so only the close icon or a valid confirm
        // dismisses this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    /**
     * Shows the QR code loaded from imgUrl with two actions. One saves the image to the device
     * through ImageUtil. The other checks that WeChat is installed, then opens it and the mini
     * program. An empty url shows a toast and no dialog.
     */
    private void showWeixinAuthDialog(final String imgUrl) {
        if(EmptyUtils.isEmpty(imgUrl)){
            ToastUtils.show("imgUrl empty");
            return;
        }

        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_addstore_auth;
            }
        };
        ImageView ivQrCode = dialog.findViewById(R.id.ivQrCode);
        Glide.with(this).load(imgUrl).into(ivQrCode);

        dialog.findViewById(R.id.tvSaveCode).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                ImageUtil.saveImageFromUrl(GYBaoGoodDetailActivity.this, imgUrl);
            }
        });
        dialog.findViewById(R.id.tvRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(!AppUtils.isWeChatInstalled(GYBaoGoodDetailActivity.this)){
                    ToastUtils.show("未检测到微信应用");
                    return;
                }
                launchWeChatMiniProgram();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showDialog();
    }


    /**
     * Options are all account nicknames followed by the fixed authorize entry; the nicknames are
     * inserted at index 0 so they come first. Example: accounts A and B give ["A", "B", "去抖音授权"],
     * and option indexes 0 and 1 match the same indexes in douYinAccounts.
     */
    private void showDouYinAccountPicker(){
        final List<String> optionList = new ArrayList<>();
        optionList.add("去抖音授权");

        if(EmptyUtils.isNotEmpty(douYinAccounts)){
            List<String> nicknames = new ArrayList<>(douYinAccounts.size());
            for (DouYinAccount account: douYinAccounts) {
                nicknames.add(account.getNickname());
            }

            optionList.addAll(0, nicknames);
        }

        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The authorize entry is recognized by its text. Any other choice is treated as an
                // account.
                String result = optionList.get(options1);
                if("去抖音授权".equals(result)){
                    pickerView.dismiss();
                    authorizeDouYin();
                } else {
                    // The check options1 < size keeps the authorize entry, which sits after all
                    // nicknames, out of the account lookup.
                    if(EmptyUtils.isNotEmpty(douYinAccounts) && options1 < douYinAccounts.size()){
                        // Only the account at the chosen position is handled, and only while its
                        // nickname still equals the chosen option.
                        for (DouYinAccount account: douYinAccounts.subList(options1, options1 + 1)) {
                            if(account.getNickname().equals(result)){
                                pickerView.dismiss();
                                // An account with status 1 is submitted directly with shop_choose
                                // 1. Any other status starts Douyin authorization, whose result
                                // comes back through onEvent.
                                if(account.getStatus() == 1){
                                    submitStoreChoice(1, account);
                                } else {
                                    authorizeDouYin();
                                }
                            }
                        }
                    }
                }
            }

            private void authorizeDouYin(){
                DouYinWindowAuthHelper.authorize(GYBaoGoodDetailActivity.this);
            }
        })
                .setContentTextSize(16)
                .setTitleBgColor(Color.parseColor("#FFFAFAFA"))
                .setTitleSize(16)
                .setSubCalSize(14)
                .setCancelColor(Color.parseColor("#FF959595"))
                .setSubmitColor(Color.parseColor("#FF2D2D2D"))
                .setTitleText("选择抖音号")
                .setBgColor(Color.WHITE)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();

        // The options are set after build. The picker opens on the first entry because
        // setSelectOptions(0) was passed to the builder.
        pickerView.setPicker(optionList);
        pickerView.show();
    }

    /**
     * webType 1 reads douyin_user_id from account, so account must be non-null in that case; the
     * WeChat path passes 2 and null. Every call sends token, shop_choose, supply_id and the common
     * params to addPersonalProduct.
     */
    private void submitStoreChoice(int webType, final DouYinAccount account){
        ParamMapBuilder.Builder builder = ParamMapBuilder.create("token", UserManager.getInstance().getToken());
        if(webType == 1){
            builder.put("douyin_user_id", "" + account.getId());
        }

        Map<String, String> params = builder.put("shop_choose", webType+"")
                .put("supply_id", "" + supplyId)
                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(GYBRestService.class)
                .addPersonalProduct(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if(data.isSuccess()){
                            // On success, a confirmation dialog opens. When account is null (the
                            // WeChat path), both of its buttons then launch WeChat and the mini
                            // program; on the Douyin path they only close it.
                            final BaseDialog dialog = new BaseDialog(GYBaoGoodDetailActivity.this){
                                @Override
                                protected int getLayoutId() {
                                    return R.layout.dialog_gyb_addstore_success;
                                }
                            };
                            dialog.findViewById(R.id.tvIKnow).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if(account != null){
                                        return;
                                    }
                                    launchWeChatMiniProgram();
                                }
                            });
                            dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if(account != null){
                                        return;
                                    }
                                    launchWeChatMiniProgram();
                                }
                            });

                            dialog.setCanceledOnTouchOutside(false);
                            dialog.showDialog();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handleThrowable(throwable);
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_gooddetail;
    }

    /**
     * Registers with EventBus before anything else so the Douyin auth event can reach onEvent. A
     * missing "id" extra gives supplyId 0, which loadSupplyDetail still sends.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        EventBusUtils.register(this);
        supplyId = getIntent().getIntExtra("id", 0);
        tv_title.setText("商品详情");
        loadSupplyDetail();
    }

    /**
     * Undoes the EventBus registration made in onActivityCreate, stops banner polling, and then
     * pauses, releases and detaches the shared player, in that order.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (pollingAdapter != null) {
            pollingAdapter.stopPolling();
        }

        if (videoView != null) {
            videoView.pause();
            videoView.release();

            if (videoView.getParent() != null) {
                ViewGroup viewGroup = ((ViewGroup) videoView.getParent());
                viewGroup.removeView(videoView);
            }
        }
    }

    /**
     * Handles only events whose action is "actionDouYinAuth". The auth code is exchanged for a
     * token through DouYinWindowAuthHelper, and the token fields are sent with the user token to
     * updateDouyinAuthInfo. ThreadMode.MAIN delivers the event on the main thread, so the handler
     * can show toasts and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle){
        String eventTag = eventBundle.getAction();

        if("actionDouYinAuth".equals(eventTag)){
            String authCode = eventBundle.getString("authCode");

            DouYinWindowAuthHelper.requestAccessToken(authCode, new DouYinWindowAuthHelper.GetAccessTokenCallBack() {
                @Override
                public void onSuccess(DouyinAccessToken tokenResponse) {

                    // A token response without data is reported as a failed authorization, and
                    // nothing is uploaded.
                    if (tokenResponse.getData() != null) {
                        DouyinAccessToken.DataBean tokenData = tokenResponse.getData();

                        Map<String, String> param = ParamMapBuilder.create("access_token", tokenData.getAccess_token())
                                .put("expires_in", "" + tokenData.getExpires_in())
                                .put("refresh_token", tokenData.getRefresh_token())
                                .put("refresh_expires_in", "" + tokenData.getRefresh_expires_in())
                                .put("scope", tokenData.getScope())
                                .put("log_id", tokenData.getLog_id())
                                .put("open_id", tokenData.getOpen_id())
                                .put("token", UserManager.getInstance().getToken())
                                .putAll(ParamsUtils.buildCommonParams())
                                .build();

                        RestApi.create(RestService2.class)
                                .updateDouyinAuthInfo(param)
                                .compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<List<DouYinAccount>>(GYBaoGoodDetailActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<List<DouYinAccount>> responseData) {
                                        if (responseData.isSuccess()) {
                                            ToastUtils.show("授权成功");
                                        } else {
                                            ToastUtils.show(responseData.getMsg());
                                        }
                                        if(pickerView != null){
                                            pickerView.dismiss();
                                        }
                                        // Runs on both success and failure. The response list is
                                        // stored, then loadDouYinAccounts fetches it again and
                                        // overwrites it before reopening the picker.
                                        douYinAccounts = responseData.getData();
                                        loadDouYinAccounts(true);
                                    }

                                    @Override
                                    protected void onThrowable(Throwable throwable) {
                                        ThrowableUtils.handleThrowable(throwable);
                                    }
                                });
                    } else {
                        ToastUtils.show("获取抖音授权失败" );
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    ThrowableUtils.handleThrowable(throwable);
                }
            });
        }
    }

    /**
     * Pauses the player whenever the activity leaves the foreground, so the video does not keep
     * playing in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * The video button does nothing until the details have loaded; after that,
     * WebVideoDownLoadDialog downloads from the item's video URL. The store button opens the
     * store-choice dialog.
     */
    @OnClick({R.id.llGetVideo, R.id.tvAddToMyStore, R.id.tvAddStore})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //获取原视频
            case R.id.llGetVideo:
                if (supplyDetail == null) {
                    return;
                }
                new WebVideoDownLoadDialog(this).startDownload(supplyDetail.getVideo_url());
                break;

            case R.id.tvAddToMyStore:   //放入我的店
                showAddStoreDialog();
                break;
        }
    }
}
