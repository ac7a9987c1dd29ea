/*
 * Shows a swipeable carousel of poster images and lets the user save the poster on screen, share
 * it through two share targets, or copy their invite code. The URL list comes from the "picArrays"
 * extra when that list is non-empty; otherwise it is fetched from the server, and initBanner runs
 * only after pictureUrls is filled. The page-change listener writes currentPage, and every save
 * and share action reads it to pick the URL. The network subscription is kept in a field so
 * onDestroy can cancel it.
 */
package com.app.remind.words.ui.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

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
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.ScaleInTransformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PosterShareActivity2 extends BaseActivity {
    private Banner banner;
    /**
     * Intent extra key. Its value is read back with getSerializableExtra and cast to List<String>.
     */
    public static final String PIC_ARRAYS="picArrays";
    /**
     * Replaced as a whole, first by the intent extra and later by server data. Every action checks
     * it for emptiness before calling get(currentPage).
     */
    private List<String> pictureUrls=new ArrayList<>();
    private String inviteCode;
    /**
     * Index of the visible banner page. It stays 0 until the user swipes, so the first poster is
     * used by default.
     */
    private int currentPage=0;
    private Bitmap bitmap;
    /**
     * Kept so that onDestroy can cancel a request that is still running.
     */
    private Disposable shareImagesDisposable;

    /**
     * Reads pictureUrls when it runs, so it has to be called after the list is set. It is called
     * either from onActivityCreate or from the network callback.
     */
    private void initBanner() {
        banner = (Banner) findViewById(R.id.poster_share_banner);
        banner.setIndicator(null)
                .setHolderCreator(new ImageHolderCreator()).setPages(pictureUrls);

        // The 35dp margin on both sides lets neighbouring posters show at the edges. Autoplay is
        // off, so the page only changes when the user swipes.
        banner.setPageMargin(DensityUtil.dp2px(this, 35), DensityUtil.dp2px(this, 35))
                .setPageTransformer(true, new ScaleInTransformer()).setAutoPlay(false)
                .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps currentPage in step with the banner, so save and share act on the
                        // poster the user is looking at.
                        currentPage=position;
                        Logger.log(position+">>>>>>2>>>>");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    private void saveImage(View view){
        if(EmptyUtils.isEmpty(pictureUrls)) return;
        // The save helper gets the current page's URL, and the screen closes straight after the
        // call. The fade-out from the finish override below applies here too.
        ImageUtil.saveImageFromUrl(this,pictureUrls.get(currentPage));
        finish();
    }

    private void shareToWx(View view) {
        if(EmptyUtils.isEmpty(pictureUrls)) return;
        // Glide loads the current poster as a Bitmap, so the share happens later, when
        // onResourceReady fires. Nothing happens when the target is cleared.
        Glide.with(this).asBitmap()
                .load(pictureUrls.get(currentPage))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The only difference from shareToFriendCircle is this last argument: 0
                        // here, 1 there.
                        WxShareUtils.shareImage(PosterShareActivity2.this, resource, 0);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void shareToFriendCircle(View view) {
        if(EmptyUtils.isEmpty(pictureUrls)) return;
        Glide.with(this).asBitmap()
                .load(pictureUrls.get(currentPage))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WxShareUtils.shareImage(PosterShareActivity2.this, resource, 1);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_share2;
    }

    public void loadShareImages(){
        // The invite code is read fresh on each call. It is sent as an MD5 hex value under
        // "yq_code", along with the token and the common params.
        inviteCode=UserManager.getInstance().getMyInviteCode();
        Map<String, String> param = ParamMapBuilder.with("token",UserManager.getInstance().getToken())
                .md5Hex("yq_code",inviteCode)
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService1.class)
                .getShareImages(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<ShareImgBean>() {
                    // onSubscribe stores the Disposable, onNext swaps in the URL list and builds
                    // the banner, and onError and onComplete do nothing. A failed request
                    // therefore leaves the screen without a banner.
                    @Override
                    public void onSubscribe(Disposable d) {
                        shareImagesDisposable=d;
                    }

                    @Override
                    public void onNext(ShareImgBean shareImgBean) {
                        pictureUrls=shareImgBean.getData();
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
    public void finish() {
        super.finish();
        // Runs after super.finish on every close, so each exit path fades.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected void onDestroy() {
        // Cancels the request before teardown, so onNext cannot call initBanner on a destroyed
        // activity.
        if(shareImagesDisposable!=null) shareImagesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Unchecked cast. If the extra is absent the value is null, and control falls to
        // loadShareImages.
        pictureUrls=(List<String>)getIntent().getSerializableExtra(PIC_ARRAYS);

        if(EmptyUtils.isNotEmpty(pictureUrls)){
            initBanner();
        }else{
            loadShareImages();
        }

        findViewById(R.id.share_to_save).setOnClickListener(this::saveImage);
        findViewById(R.id.share_to_wx).setOnClickListener(this::shareToWx);
        findViewById(R.id.share_to_friend_circle).setOnClickListener(this::shareToFriendCircle);
        // Reads the invite code from UserManager when the user clicks, not from the inviteCode
        // field. The field is only set when loadShareImages runs, so copying still works when the
        // URLs came from the extra.
        findViewById(R.id.tvCopyInviteCode).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ClipBoardUtils.copyText(view.getContext(), UserManager.getInstance().getMyInviteCode());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // orientation is left unspecified on Android 8.0 only
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // The orientation is requested before super.onCreate, so it is in place before
            // BaseActivity's own setup runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
    }
}
