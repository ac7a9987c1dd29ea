/*
 * Provides a full-width sheet with two buttons that share a link with a title, a description and
 * an image thumbnail; the buttons differ only in the scene number they pass, 0 or 1. Each tap
 * starts the share and dismisses the popup at once. When both imageUrl and title are empty, it
 * sends plain text instead of a web card.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valrivio.library.screen.ScreenUtils;
import com.app.remind.words.R;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowShare extends BasePopupWindow implements View.OnClickListener {

    private String imageUrl, title, description, link;
    private Context context;

    public PopwindowShare(Context context, String imageUrl, String title, String description, String link) {
        super(context, ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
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
    }

    /**
     * The text fallback runs on the calling thread and passes description and link as the text
     * arguments. Otherwise a new thread is used because Glide's get() blocks. The image is fetched
     * at 100 by 100 pixels, and shareWeb is called from that thread. Failures are printed and
     * nothing is shared.
     */
    private void shareWebInBackground(final String imageUrl, final String title, final String description, final String link, final int scene) {
        // Without image and title fall back to a plain text share
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(title)) {
            WxShareUtils.shareText(context, description, link, scene);
            return;
        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_to_wx:
                shareWebInBackground(imageUrl, title, description, link, 0);
                // dismiss() does not wait for the background download to finish.
                dismiss();
                break;
            case R.id.share_to_friend_circle:
                shareWebInBackground(imageUrl, title, description, link, 1);
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popunwindow_share);
    }
}
