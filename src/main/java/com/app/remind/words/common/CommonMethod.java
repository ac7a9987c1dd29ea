/*
 * Holds shared UI actions: opening a URL in the app's web screen and showing a two-choice share
 * dialog for links or images. Each share method builds its callbacks before calling
 * CustomDialog.showShareWx. Each callback first calls CustomDialog.dismissCurrent and then calls
 * WxShareUtils with a fixed title. The first callback passes 1 and an empty description, and the
 * second passes 0 and a short promotional description.
 */
package com.app.remind.words.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.WebViewActivity;
import com.app.remind.words.wxapi.WxShareUtils;

import java.io.ByteArrayOutputStream;

public class CommonMethod {

    /** Opens the page in the app's web screen. */
    public static void openWebPage(Context context, String url) {
        // The target screen reads the address from the "url" extra.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Shares a tutorial link; the title is fixed and only the URL comes from the caller.
     */
    public static void showTutorialShareDialog(Context context, String url) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app_logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The recoloured logo is made once, when the dialog opens, and both callbacks share it as
        // the thumbnail.
        Bitmap logoBitmap = WxShareUtils.changeColor(bitmap);
        UserManager.getInstance().getMyInviteCode();
        CustomDialog.showShareWx(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, url, "提词宝——新手使用教程", "", logoBitmap, 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, url, "提词宝——新手使用教程", "快来体验提词宝一站式视频创作APP", logoBitmap, 0);
            }
        });
    }

    /**
     * Shares an invite link built from the current user's invite code.
     */
    public static void showInviteShareDialog(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app_logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        Bitmap logoBitmap = WxShareUtils.changeColor(bitmap);
        // The invite code is read when the dialog opens, not when a choice is clicked.
        String inviteCode = UserManager.getInstance().getMyInviteCode();
        // The code is appended to the query as "codenum" as it is, with no encoding.
        String inviteUrl = "http://share.example/index.php/Api/PcWx/mobileindex?codenum=" + inviteCode;
        CustomDialog.showShareWx(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, inviteUrl, "提词宝一站式视频创作平台邀你一起赚钱", "", logoBitmap, 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, inviteUrl, "提词宝一站式视频创作平台邀你一起赚钱", "无需背台词，轻松写剧本，引爆短视频", logoBitmap, 0);
            }
        });
    }

    /**
     * Same flow as the tutorial dialog, with a different fixed title.
     */
    public static void showVideoPlatformShareDialog(Context context, String url) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app_logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        Bitmap logoBitmap = WxShareUtils.changeColor(bitmap);
        UserManager.getInstance().getMyInviteCode();
        CustomDialog.showShareWx(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, url, "提词宝一站式视频创作平台", "", logoBitmap, 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareWeb(context, url, "提词宝一站式视频创作平台", "无需背台词，轻松写剧本，引爆短视频", logoBitmap, 0);
            }
        });
    }

    /**
     * 分享图片弹框
     */
    public static void showImageShareDialog(Context context, @NonNull Bitmap bitmap) {
        // Both choices share the same caller-supplied bitmap and differ only in the 1 or 0 passed
        // to shareImage.
        CustomDialog.showShareWx(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareImage(context, bitmap, 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissCurrent();
                WxShareUtils.shareImage(context, bitmap, 0);
            }
        });
    }
}
