/*
 * Shows invite poster images in a banner and lets the user save the current one or share it to
 * WeChat chat or Moments. The image URLs come from the intent. When that list is empty,
 * loadSharePictures requests the URLs with the token and the invite code passed through md5Hex,
 * and the banner is built from the reply. currentIndex follows the banner and picks the URL for
 * each action. Unlike the material-based poster screen, the actions here use the URL list
 * directly, with no new request. The request's Disposable is kept so onDestroy can cancel it.
 */
package com.app.remind.words.ui.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.common.ImageHolderCreator;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.ShareImgBean;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.ImageUtil;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.ScaleInTransformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PosterShareActivity extends BaseActivity {
    private List<String> pictures = new ArrayList<>();
    private Bitmap bitmap;
    private Banner banner;
    private int currentIndex = 0;
    private String inviteCode;
    /**
     * Set in onSubscribe and disposed in onDestroy. It stays null when the URLs come from the
     * intent.
     */
    private Disposable disposable;

    public static final String PIC_ARRAYS_KEY = "picArrays";

    /**
     * Builds the banner from whatever pictures holds at call time. It is called from
     * onActivityCreate for intent URLs and from onNext for fetched ones.
     */
    private void initBanner(){
        banner = findViewById(R.id.poster_share_banner);
        banner.setIndicator(null).setHolderCreator(new ImageHolderCreator()).setPages(pictures);
        banner.setPageMargin(DensityUtil.dip2px(this,35), DensityUtil.dip2px(this,35))
                .setPageTransformer(true, new ScaleInTransformer())
                .setAutoPlay(false).setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The save and share methods index pictures with this value.
                currentIndex = position;
                Logger.debug(position +  ">>>>>>2>>>>");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_share;
    }

    /**
     * Returns at once when there are no URLs. Otherwise it decodes the current URL and shares it
     * in onResourceReady.
     */
    private void shareToWx(View view){
        if (EmptyUtils.isEmpty(pictures)) return;
        Glide.with(this).asBitmap().load(pictures.get(currentIndex))
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // currentIndex is read again when the bitmap arrives, so the logged URL
                    // belongs to the page selected at that moment.
                    Log.d("share_to_wx", pictures.get(currentIndex));
                    Log.d("share_to_wx", resource.toString());
                    // 0: WeChat chat session
                    WxShareUtils.shareImage(PosterShareActivity.this, resource, 0);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
    }

    /**
     * Same decode-then-share path as shareToWx, with scene 1.
     */
    private void shareToMoments(View view){
        if (EmptyUtils.isEmpty(pictures)) return;
        Glide.with(this).asBitmap().load(pictures.get(currentIndex)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 1: WeChat Moments
                WxShareUtils.shareImage(PosterShareActivity.this, resource, 1);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Passes the current URL straight to ImageUtil, with no request.
     */
    private void saveSharePicture(View view){
        if (EmptyUtils.isEmpty(pictures)) return;
        ImageUtil.saveImageFromUrl(PosterShareActivity.this,pictures.get(currentIndex));
    }
    /**
     * Sends the plain token and the invite code passed through md5Hex, plus the common parameters.
     * The reply's URL list becomes pictures.
     */
    public void loadSharePictures(){
        Map<String, String> params = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("yq_code", inviteCode)
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService1.class).getShareImages(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<ShareImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ShareImgBean resp) {
                        // Replaces the list with the reply's data and builds the banner. onError
                        // and onComplete do nothing, so a failed request leaves the banner unbuilt
                        // and shows no message.
                        pictures = resp.getData();
                        initBanner();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Cancels the URL request if it was started, so onNext cannot run after the screen is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        inviteCode = UserManager.getInstance().getMyInviteCode();
        if (EmptyUtils.isEmpty(inviteCode)) {
            ToastUtils.show("请先登录");
            finish();
            return;
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("邀请海报");
        TextView textView = findViewById(R.id.tvMyInviteCode);
        textView.setText(inviteCode);
        // Unchecked cast of the intent extra. A non-empty list builds the banner immediately;
        // otherwise the URLs are fetched.
        pictures = (List<String>) getIntent().getSerializableExtra(PIC_ARRAYS_KEY);
        if(EmptyUtils.isNotEmpty(pictures)) {
            initBanner();
        } else {
            loadSharePictures();
        }
        findViewById(R.id.share_to_save).setOnClickListener(this::saveSharePicture);
        findViewById(R.id.share_to_wx).setOnClickListener(this::shareToWx);
        findViewById(R.id.share_to_friend_circle).setOnClickListener(this::shareToMoments);
        findViewById(R.id.tvCopyInviteCode).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ClipBoardUtils.copyText(v.getContext(),UserManager.getInstance().getMyInviteCode());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API level 26 (Build.VERSION_CODES.O) the orientation is left unspecified; every other
        // level is fixed to portrait. The request is made before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
    }
}
