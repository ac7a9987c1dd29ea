/*
 * Offers a full-width share sheet for a web link with a title, a description and a thumbnail, plus
 * a cancel button. A share tap checks for an empty image URL and starts a background thread. That
 * thread downloads the image as a bitmap and hands it to WxShareUtils.shareWeb. The popup is
 * dismissed at once, without waiting for that thread. Cancel only dismisses.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.valrivio.library.screen.ScreenUtils;
import com.app.remind.words.R;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.ToastUtils;

import java.util.concurrent.ExecutionException;

import razerdp.basepopup.BasePopupWindow;

public class PopwindowCommunityShare extends BasePopupWindow implements View.OnClickListener {

    private String imageUrl, title, description, link;
    private Context context;

    public PopwindowCommunityShare(Context context, String imageUrl, String title, String description, String link) {
        // The width is the screen width and the height wraps the content, so the sheet spans the
        // screen horizontally.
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
        findViewById(R.id.cancel_community_share).setOnClickListener(this);
    }

    /**
     * Glide's get() blocks, which is why the work runs on a new thread. The image is requested at
     * 100 by 100 pixels, and shareWeb is called from that same background thread. If loading fails
     * or the thread is interrupted, the stack trace is printed and nothing is shared.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_to_wx:
                // imageUrl must not be null. An empty URL shows a toast and returns before the
                // share starts and before dismiss() is called.
                if (imageUrl.equals("")) {
                    ToastUtils.show("加载数据失败，无法分享");
                    return;
                }
                // 0: chat session
                shareWebInBackground(imageUrl, title, description, link, 0);
                // Closes the popup while the download may still be running; the anonymous Runnable
                // still holds the enclosing instance and its context.
                dismiss();
                break;
            case R.id.share_to_friend_circle:
                if (imageUrl.equals("")) {
                    ToastUtils.show("加载数据失败，无法分享");
                    return;
                }
                // 1: moments timeline
                shareWebInBackground(imageUrl, title, description, link, 1);
                dismiss();
                break;
            case R.id.cancel_community_share:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popunwindow_community_share);
    }
}
