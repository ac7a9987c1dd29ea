/*
 * Dialog that previews a poster image from a URL and shares it to WeChat. showPoster shows the
 * dialog, keeps the URL and loads it into ivPic. The share buttons close the dialog, load the same
 * URL again as a Bitmap, and pass it to WxShareUtils with scene 0 or 1.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.wxapi.WxShareUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PosterShareDialog extends BaseDialog {
    @BindView(R.id.ivPic)
    ImageView ivPic;
    private String shareImageUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teammember_invite;
    }


    @OnClick({R.id.dialog_share_wx_friends_layout, R.id.dialog_share_wx_friends_cirle_layout, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_share_wx_friends_layout:
                dismiss();
                // 0: 分享给微信好友
                shareToWechat(0);
                break;
            case R.id.dialog_share_wx_friends_cirle_layout:
                dismiss();
                // 1: 分享到朋友圈
                shareToWechat(1);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    /**
     * Sharing happens only in onResourceReady, so if the image fails to load, nothing is sent and
     * nothing is shown.
     */
    private void shareToWechat(final int scene) {
        Glide.with(getContext())
                .asBitmap()
                .load(shareImageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        WxShareUtils.shareImage(getContext(), bitmap, scene);
                    }

                    // Empty because the bitmap is not kept after it is handed to WxShareUtils.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    public PosterShareDialog(Context context) {
        super(context, true);
    }

    public void showPoster(final String imageUrl){
        super.showDialog();
        // The URL is stored here because shareToWechat reads it later when a share button is
        // tapped.
        shareImageUrl=imageUrl;
        Glide.with(getContext())
                .load(imageUrl)
                .into(ivPic);
    }
}
