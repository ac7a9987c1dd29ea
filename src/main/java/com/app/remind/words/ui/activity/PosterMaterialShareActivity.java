/*
 * Shows an invite poster built from a list of poster materials passed in the intent, and lets the
 * user save it or share it to WeChat. A non-empty invite code from UserManager is required;
 * without it the screen shows a toast and closes. The initial load, save, share to chat and share
 * to Moments each send the same download request for the material at currentIndex. Each then acts
 * on the poster_url in the reply: the banner displays it, ImageUtil saves it, or Glide decodes it
 * to a bitmap for WxShareUtils. Orientation is set before super.onCreate, portrait on every
 * platform level except Android 8.0.
 */
package com.app.remind.words.ui.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBDownResult;
import com.app.remind.words.bean.HYBPostPage;
import com.app.remind.words.common.ImageHolderCreator;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.ImageUtil;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PosterMaterialShareActivity extends BaseActivity {
    /**
     * Replaced by the intent extra in onActivityCreate. currentIndex is an index into this list.
     */
    private List<HYBPostPage.Data> materials = new ArrayList<>();
    private Banner banner;
    /**
     * Starts at 0, so the first load fetches the poster of the first material. The banner's page
     * listener updates it afterwards.
     */
    private int currentIndex = 0;
    private String inviteCode;

    /**
     * Key under which the caller puts the serializable list of HYBPostPage.Data.
     */
    public static final String PIC_ARRAYS_KEY = "picArrays";

    /**
     * Builds the parameters from the current material's id as a string, the token passed through
     * md5Hex, and the common parameters. It then requests the poster for that one material.
     */
    private void loadMaterials(){
        Map<String, String> params = ParamMapBuilder
                .with("material_id", "" + materials.get(currentIndex).getId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).downloadPersonalPosterMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HYBDownResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<HYBDownResult> data) {
                        if (data.isSuccess()) {
                            // The banner gets a one-element page list holding only the poster URL
                            // from this reply, so it shows a single page.
                            List<String> dates = new ArrayList<>();
                            dates.add(data.getData().getPoster_url());
                            // The banner is looked up and configured only here, after a successful
                            // reply. When no load succeeds it is never set up.
                            banner = findViewById(R.id.poster_share_banner);
                            banner.setIndicator(null).setHolderCreator(new ImageHolderCreator()).setPages(dates);
                            // Both page margins are 35 dp converted to pixels. Pages use a
                            // scale-in transformer, and auto-play is off.
                            banner.setPageMargin(DensityUtil.dip2px(PosterMaterialShareActivity.this,35), DensityUtil.dip2px(PosterMaterialShareActivity.this,35))
                                    .setPageTransformer(true, new ScaleInTransformer())
                                    .setAutoPlay(false).setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Later save and share requests read
                                    // materials.get(currentIndex), so they use the material at the
                                    // banner position selected here.
                                    currentIndex = position;
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }else{
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Takes the clicked View so it can serve as a click listener by method reference. When the
     * list is empty it returns without a request. Otherwise it fetches the current material's
     * poster_url again and hands it to ImageUtil to save.
     */
    private void saveMaterialPoster(View view){
        if (EmptyUtils.isEmpty(materials)) {
            return;
        }
        Map<String, String> params = ParamMapBuilder
                .with("material_id", "" + materials.get(currentIndex).getId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).downloadPersonalPosterMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HYBDownResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<HYBDownResult> data) {
                        if (data.isSuccess()) {
                            ImageUtil.saveImageFromUrl(PosterMaterialShareActivity.this, data.getData().getPoster_url());
                        }else{
                            // On an unsuccessful reply only the server message is shown, and
                            // nothing is saved.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Sends the same download request, then has Glide decode poster_url as a bitmap into a
     * CustomTarget. Sharing happens only in onResourceReady, once decoding has finished.
     */
    private void shareMaterialToWx(View view) {
        if (EmptyUtils.isEmpty(materials)) {
            return;
        }
        Map<String, String> params = ParamMapBuilder
                .with("material_id", "" + materials.get(currentIndex).getId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).downloadPersonalPosterMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HYBDownResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<HYBDownResult> data) {
                        if (data.isSuccess()) {
                            Glide
                                    .with(PosterMaterialShareActivity.this)
                                    .asBitmap().load(data.getData().getPoster_url())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // 0: WeChat chat session
                                            WxShareUtils.shareImage(PosterMaterialShareActivity.this, resource, 0);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }else{
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Same request-then-decode path as shareMaterialToWx, but the bitmap is shared with scene 1.
     */
    private void shareMaterialToMoments(View view) {
        if (EmptyUtils.isEmpty(materials)) {
            return;
        }
        Map<String, String> params = ParamMapBuilder
                .with("material_id", "" + materials.get(currentIndex).getId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).downloadPersonalPosterMaterial(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<HYBDownResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<HYBDownResult> data) {
                        if (data.isSuccess()) {
                            Glide
                                    .with(PosterMaterialShareActivity.this)
                                    .asBitmap().load(data.getData().getPoster_url())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // 1: WeChat Moments
                                            WxShareUtils.shareImage(PosterMaterialShareActivity.this, resource, 1);

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }else{
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_share;
    }

    /**
     * Applies the fade animations on every close, including the early close when the invite code
     * is missing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Without an invite code, the screen shows a toast and closes before any view is filled or
        // any listener is attached.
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
        // Unchecked cast of the intent extra. The poster is requested only when the list is
        // non-empty; otherwise the banner stays unconfigured.
        materials = (List<HYBPostPage.Data>) getIntent().getSerializableExtra(PIC_ARRAYS_KEY);
        if(EmptyUtils.isNotEmpty(materials)) {
            loadMaterials();
        }
        // Method references, so each click calls the matching private method with the tapped view.
        findViewById(R.id.share_to_save).setOnClickListener(this::saveMaterialPoster);
        findViewById(R.id.share_to_wx).setOnClickListener(this::shareMaterialToWx);
        findViewById(R.id.share_to_friend_circle).setOnClickListener(this::shareMaterialToMoments);
        findViewById(R.id.tvCopyInviteCode).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the invite code from UserManager again at click time instead of using the
                // inviteCode field.
                ClipBoardUtils.copyText(v.getContext(),UserManager.getInstance().getMyInviteCode());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Build.VERSION_CODES.O is API level 26. On that level the orientation is left
        // unspecified, and on every other level it is fixed to portrait. The request is made
        // before super.onCreate runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
    }
}
