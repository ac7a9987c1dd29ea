/*
 * Works as a share sheet that first offers a web-link share and can then switch into a poster
 * mode, which shows page images in a swipeable banner. Before that switch, the buttons go through
 * onClick: the two share buttons download the thumbnail on a background thread and share the link,
 * and the generate button calls setupBanner. setupBanner replaces the listeners of both share
 * buttons and the generate button. From then on they share or save the image of the banner page at
 * currentPage. A non-null banner field marks poster mode and also stops taps on the mask from
 * dismissing.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.app.remind.words.common.ImageHolderCreator;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.ImageUtil;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ToastUtils;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.ScaleInTransformer;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowCommunitySharePoster extends BasePopupWindow implements View.OnClickListener {

    private String imageUrl, title, description, link;
    private Context context;
    private Banner banner;
    private ArrayList<String> pages;
    /**
     * Index into pages of the banner page last selected, kept current by the page change listener;
     * it starts at 0, so the first page is used before any swipe.
     */
    private int currentPage = 0;

    public PopwindowCommunitySharePoster(Context context, String imageUrl, String title, String description, String link, ArrayList<String> pages) {
        // The popup is sized to the whole screen width and height.
        super(context, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        this.pages = pages;
        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.link = link;

        initViews();
    }

    private void initViews() {
        findViewById(R.id.share_to_wx).setOnClickListener(this);
        findViewById(R.id.share_to_friend_circle).setOnClickListener(this);
        findViewById(R.id.cancel_community_share).setOnClickListener(this);
        findViewById(R.id.llGenPoster).setOnClickListener(this);

        // Tapping the mask closes the popup only while the poster banner is not shown
        findViewById(R.id.llMask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner == null) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Runs the thumbnail download on a new thread because Glide's get() blocks. The 100 by 100
     * bitmap goes to WxShareUtils.shareWeb from that thread. On an ExecutionException or
     * InterruptedException the trace is printed and nothing is shared.
     */
    private void shareWebInBackground(final String imageUrl, final String title, final String description, final String link, final int scene) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide
                            .with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .submit(100, 100)
                            .get();
                    WxShareUtils.shareWeb(context, title, description, link, bitmap, scene);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Assigns banner, fills it with pages and overwrites the listeners set in initViews. pages
     * must hold at least one entry, because every new handler reads pages.get(currentPage).
     */
    private void setupBanner() {
        banner = findViewById(R.id.poster_share_banner);
        banner
                .setIndicator(null)
                .setHolderCreator(new ImageHolderCreator())
                .setPages(pages);
        // Both page margins are 35 dp converted to pixels, and auto-play is off, so currentPage
        // changes only when the user swipes.
        banner
                .setPageMargin(DensityUtil.dp2px(getContext(), 35), DensityUtil.dp2px(getContext(), 35))
                .setPageTransformer(true, new ScaleInTransformer())
                .setAutoPlay(false)
                .setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPage = i;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
        // Replaces the onClick route for this button. It loads the selected page at original size
        // through a CustomTarget and shares it as an image with scene 0 once loading finishes. No
        // dismissal follows.
        findViewById(R.id.share_to_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide
                        .with(getContext())
                        .asBitmap()
                        .load(pages.get(currentPage))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                WxShareUtils.shareImage(getContext(), resource, 0);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

            }
        });

        // Works like the first share button but passes scene 1; onLoadCleared stays empty because
        // the target keeps no reference to the bitmap.
        findViewById(R.id.share_to_friend_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide
                        .with(getContext())
                        .asBitmap()
                        .load(pages.get(currentPage))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                WxShareUtils.shareImage(getContext(), resource, 1);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });

        // In poster mode this button saves the selected page image instead of entering poster mode
        // again.
        findViewById(R.id.llGenPoster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtil.saveImageFromUrl(getContext(), pages.get(currentPage));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_to_wx:
                if (imageUrl.equals("")) {
                    ToastUtils.show("加载数据失败，无法分享");
                    return;
                }
                shareWebInBackground(imageUrl, title, description, link, 0);
                dismiss();
                break;
            case R.id.share_to_friend_circle:
                if (imageUrl.equals("")) {
                    ToastUtils.show("加载数据失败，无法分享");
                    return;
                }
                shareWebInBackground(imageUrl, title, description, link, 1);
                dismiss();
                break;
            // Changes the button label and enters poster mode; setupBanner takes over this
            // button's listener, so this case runs at most once.
            case R.id.llGenPoster:
                TextView tvPoster = findViewById(R.id.tvPoster);
                tvPoster.setText("保存海报");
                setupBanner();
                break;
            case R.id.cancel_community_share:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popunwindow_community_share_poster);
    }
}
