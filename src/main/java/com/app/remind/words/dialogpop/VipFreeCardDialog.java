/*
 * Shows a carousel of gift-card posters fetched from the server and saves the visible poster when
 * the save button is tapped. Each call to show opens the dialog and starts a new fetch. A
 * successful, non-empty response fills the banner with the poster URLs. A page-change listener
 * records the selected index in currentPosition, and the save listener reads that index from the
 * same list. Tapping the mask view dismisses the dialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.FreeCardCate;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipFreeCardDialog extends BaseDialog {
    @BindView(R.id.poster_share_banner)
    Banner posterShareBanner;
    @BindView(R.id.tvSavePoster)
    ShapeTextView tvSavePoster;

    /**
     * Index into the poster list of the page last reported as selected; it starts at 0, so saving
     * before any swipe takes the first poster.
     */
    private int currentPosition = 0;

    public VipFreeCardDialog(Context context) {
        super(context, true);
        // A tap on the mask area closes the dialog.
        findViewById(R.id.maskView).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                VipFreeCardDialog.this.dismiss();
            }
        });
    }

    /**
     * 获取赠送卡海报
     */
    private void loadPosters() {
        // Only the common parameters are sent with the request.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getWelfareCardInfos(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<FreeCardCate>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<FreeCardCate>> response) {
                        if (response.isSuccess()) {
                            // An empty or missing list returns here, so this response leaves the
                            // banner and the save button untouched.
                            if (EmptyUtils.isEmpty(response.getData())) return;
                            // Posters are collected in response order, so a banner page index
                            // equals an index into this list.
                            List<String> posters = new ArrayList<>();
                            for (FreeCardCate cate : response.getData()) {
                                posters.add(cate.getPoster());
                            }
                            // Set on each successful load, replacing any earlier listener, so
                            // saving reads the newest list; for example, with three posters and
                            // the second page selected, currentPosition is 1 and posters.get(1) is
                            // saved.
                            VipFreeCardDialog.this.findViewById(R.id.tvSavePoster).setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    ImageUtil.saveImageFromUrl(v.getContext(), posters.get(currentPosition));
                                }
                            });
                            // The indicator is removed, and the pages are built by
                            // ImageHolderCreator from the URL strings.
                            posterShareBanner.setIndicator(null)
                                    .setHolderCreator(new ImageHolderCreator())
                                    .setPages(posters);
                            // Margins of 8 dp and 35 dp are converted to pixels for the screen
                            // density, paired with a scaling page transition and no autoplay.
                            posterShareBanner.setPageMargin(DensityUtil.dp2px(VipFreeCardDialog.this.getContext(), 8.0F),
                                            DensityUtil.dp2px(VipFreeCardDialog.this.getContext(), 35.0F))
                                    .setPageTransformer(true, new ScaleInTransformer())
                                    .setAutoPlay(false)
                                    .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Keeps the save target in step with the page the user
                                            // has selected.
                                            currentPosition = position;
                                            Logger.debug(position+">>>>>>2>>>>");
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                        }
                                    });
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        // The fetch runs after super.show(), so every showing reloads the posters.
        loadPosters();
    }

    public static class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(final Context context, int position, Object str) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(imageView).load(str).apply(RequestOptions
                    .bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_10)))
            ).into(imageView);
            return imageView;
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource to BaseDialog.
        return R.layout.dialog_vipfreecard;
    }
}
