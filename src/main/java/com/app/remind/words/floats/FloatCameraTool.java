/*
 * Shows a translucent overlay strip of five icons: one opens the camera through CameraUtils, and
 * four launch other apps found by package name, each removing the strip after a successful launch.
 * The constructor builds the window params from the parent view's width and fixed dp offsets, and
 * show and remove add and detach the root view while tracking attached. updatePosition moves the
 * strip relative to a given point, clamps it to the top-left and records whether it hit the top
 * edge. setLayoutMode switches icon size, rotation and window position between landscape and
 * portrait. Both apply window changes only while attached; otherwise the params wait for the next
 * show.
 */
package com.app.remind.words.floats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.remind.words.R;
import com.app.remind.words.util.CameraUtils;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.NoMoreClickListener;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

public class FloatCameraTool {

    private View rootView;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private Context context;
    private LinearLayout layout;
    private ImageView cameraIcon,lvIcon,douyinIcon,meituIcon,weishiIcon;
    /**
     * True from show until remove; updatePosition and setLayoutMode check it before they touch the
     * window.
     */
    private boolean attached;
    
    /**
     * Application package names; the icon handlers below check four of them with isAppInstalled
     * and start them through the package manager's launch intent.
     */
    public final static String NETEASE_MUSIC_PACKAGE = "com.netease.cloudmusic";

    public final static String QQ_MUSIC_PACKAGE = "com.tencent.qqmusic";

    public final static String KUGOU_MUSIC_PACKAGE = "com.kugou.android";
    public final static String PHOENIX_PACKAGE = "com.tencent.phoenix";

    /**
     * 抖音app
     */
    public final static String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    public final static String WECHAT_PACKAGE = "com.tencent.mm";
    public final static String WEISHI_PACKAGE = "com.tencent.weishi";

    public final static String KWAI_PACKAGE = "com.kwai.videoeditor";

    public final static String INSTASHOT_PACKAGE = "com.camerasideas.instashot";

    public final static String SNOW_CAMERA_PACKAGE = "com.campmobile.snowcamera";

    /**
     * 美图秀秀
     */
    public final static String MEITU_PACKAGE = "com.mt.mtxx.mtxx";
    
    public final static String MEITU_YANCAMERA_PACKAGE = "com.meitu.meiyancamera";

    /**
     * 轻颜相机
     */
    public final static String LITE_CAMERA_PACKAGE = "com.gorgeous.lite";

    public final static String PINGUO_EDIT_PACKAGE = "com.pinguo.edit.sdk";

    public final static String WUTA_PACKAGE = "com.benqu.wuta";

    public final static String GIFMAKER_PACKAGE = "com.smile.gifmaker";

    public final static String LEMON_PACKAGE = "com.lemon.lv";
    
    public final static String IMAGE_SIZER_PACKAGE = "com.gpowers.imagesizer";
    
    private static FloatCameraTool instance;

    public FloatCameraTool(Context context,View parentView,int gravity){
        this.context = context;
        rootView = View.inflate(context, R.layout.float_camera_tool,null);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE leaves key input with the app below, and alpha 0.8 makes the whole
        // strip partly transparent.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.alpha = 0.8f;
        layoutParams.gravity = gravity;

        // Width copies the parent view's current width, which is 0 if that view has not been laid
        // out yet.
        layoutParams.width = parentView.getWidth();
        layoutParams.height = DensityUtil.dp2px(context, 83);

        // Default offsets of 15 dp and 50 dp from the gravity edges; portrait mode in
        // setLayoutMode restores the same values.
        layoutParams.x = DensityUtil.dp2px(this.context, 15);
        layoutParams.y = DensityUtil.dp2px(this.context, 50);
        initViews();
    }

    private void initViews(){
        layout = (LinearLayout)rootView.findViewById(R.id.float_camera_layout);
        cameraIcon = (ImageView) rootView.findViewById(R.id.ivFloatCamera1);
        lvIcon = (ImageView) rootView.findViewById(R.id.ivFloatCamera4);
        douyinIcon = (ImageView) rootView.findViewById(R.id.ivFloatCamera2);
        meituIcon = (ImageView) rootView.findViewById(R.id.ivFloatCamera3);
        weishiIcon = (ImageView) rootView.findViewById(R.id.ivFloatCamera5);
        //相机
        cameraIcon.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // The permission request and camera start are handed to CameraUtils, and the strip
                // is removed right away whatever the request's outcome.
                CameraUtils.requestCameraAndStart(view.getContext());
                remove();
            }

            @Override
            protected void onFastClick() {

            }
        });
        //轻颜相机
        lvIcon.setOnClickListener(new NoMoreClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            protected void onSafeClick(View view) {
                // Each app icon checks its package first: a missing app gets a toast and the strip
                // stays open, while an installed app is launched and the strip removed.
                if(isAppInstalled(FloatCameraTool.LITE_CAMERA_PACKAGE,context)){
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(LITE_CAMERA_PACKAGE);
                    context.startActivity(intent);
                    remove();
                }else{
                    ToastUtils.show("您未安装轻颜相机");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        //抖音
        douyinIcon.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if(isAppInstalled(FloatCameraTool.DOUYIN_PACKAGE,context)){
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(FloatCameraTool.DOUYIN_PACKAGE);
                    context.startActivity(intent);
                    remove();
                }else{
                    ToastUtils.show("您未安装抖音");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        //美图秀秀
        meituIcon.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if(isAppInstalled(FloatCameraTool.MEITU_PACKAGE,context)){
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(FloatCameraTool.MEITU_PACKAGE);
                    context.startActivity(intent);
                    remove();
                }else{
                    ToastUtils.show("您未安装美图秀秀");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        //微视
        weishiIcon.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if(isAppInstalled(FloatCameraTool.WEISHI_PACKAGE,context)){
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(FloatCameraTool.WEISHI_PACKAGE);
                    context.startActivity(intent);
                    remove();
                }else{
                    ToastUtils.show("您未安装微视");
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    /**
     * 检测app是否安装
     * @param packageName app包名
     */
    public static boolean isAppInstalled(String packageName, Context context){
        // NameNotFoundException is the only not-installed signal: it is caught, its stack trace
        // printed and the method returns false; any returned package info counts as installed.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if(packageInfo ==null){
            return false;
        }else{
            return true;
        }
    }

    public void remove() {
        // Clears attached and the top-edge flag before detaching, so isShowing and isAtTopEdge
        // both read false afterwards.
        if (windowManager != null && layoutParams != null && rootView != null) {
            attached = false;
            clampedToTop = false;
            windowManager.removeView(rootView);
        }
    }

    /**
     * Set by updatePosition when y had to be raised to 0; cleared at the start of each attached
     * update and on remove.
     */
    private boolean clampedToTop = false;

    public boolean isAtTopEdge() {
        return clampedToTop;
    }

    public boolean isShowing(){
        return attached;
    }

    /**
     * synchronized makes concurrent position updates on this instance run one at a time; when not
     * attached the call returns before changing anything, so clampedToTop keeps its old value.
     */
    public synchronized void updatePosition(float x, float y, boolean showRecord, boolean isM) {
        if (!attached) return;
        clampedToTop = false;

        layoutParams.x = (int) (x);
        // With showRecord and isM, y is display height − y − 80 dp, e.g. 2000 px, y 500 and
        // density 3 give 2000 − 500 − 240 = 1260; with showRecord only it is y + 98 dp; otherwise
        // y − 55 dp.
        if (showRecord) {
            if (isM) {
                layoutParams.y = (int) (windowManager.getDefaultDisplay().getHeight() - y - DensityUtil.dp2px(context, 80));
            } else {
                layoutParams.y = (int) y + DensityUtil.dp2px(context, 98);
            }
        } else {
            layoutParams.y = (int) y - DensityUtil.dp2px(context, 55);
        }

        // A negative x is clamped to 0 without setting a flag; only a clamped y marks the top
        // edge, e.g. y 100 at density 3 without record gives 100 − 165 = −65, so y becomes 0 and
        // clampedToTop turns true.
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }

        if (layoutParams.y < 0) {
            layoutParams.y = 0;
            clampedToTop = true;
        }

        Logger.log(layoutParams.x + ">>>：：：" + layoutParams.y);

        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * width is used only in portrait; landscape keeps the window's current width.
     */
    public void setLayoutMode(boolean isLandScreen,int width,int marginLeft,int marginTop){
        if(isLandScreen){
            // A marginLeft of 0 means one sixth of the display width, e.g. 2400 px gives 400 px,
            // so an explicit left margin of 0 cannot be set this way.
            if(marginLeft!=0){
                layoutParams.x = marginLeft;
            }else {
                layoutParams.x = windowManager.getDefaultDisplay().getWidth()/6;
            }
            layoutParams.y = marginTop;
            // The window is updated at once only when attached; otherwise the next show picks up
            // these values, because it adds the view with the same layoutParams.
            if(attached){
                windowManager.updateViewLayout(rootView, layoutParams);
            }
            // Landscape shrinks each icon to 40 dp and rotates it 90 degrees by editing each
            // child's LinearLayout params in place.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)cameraIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 40);
            linearLayoutParams.height = DensityUtil.dip2px(context, 40);
            cameraIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)lvIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 40);
            linearLayoutParams.height = DensityUtil.dip2px(context, 40);
            lvIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)douyinIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 40);
            linearLayoutParams.height = DensityUtil.dip2px(context, 40);
            douyinIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)meituIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 40);
            linearLayoutParams.height = DensityUtil.dip2px(context, 40);
            meituIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)weishiIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 40);
            linearLayoutParams.height = DensityUtil.dip2px(context, 40);
            weishiIcon.setLayoutParams(linearLayoutParams);

            cameraIcon.setRotation(90);
            lvIcon.setRotation(90f);
            douyinIcon.setRotation(90f);
            meituIcon.setRotation(90f);
            weishiIcon.setRotation(90f);
        }else{
            // Portrait restores the constructor's 15 dp and 50 dp offsets and takes the given
            // width.
            layoutParams.x = DensityUtil.dp2px(context, 15);
            layoutParams.y = DensityUtil.dp2px(context, 50);
            layoutParams.width = width;
            if(attached){
                windowManager.updateViewLayout(rootView, layoutParams);
            }

            // Icons return to 55 dp with no rotation.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)cameraIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 55);
            linearLayoutParams.height = DensityUtil.dip2px(context, 55);
            cameraIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)lvIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 55);
            linearLayoutParams.height = DensityUtil.dip2px(context, 55);
            lvIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)douyinIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 55);
            linearLayoutParams.height = DensityUtil.dip2px(context, 55);
            douyinIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)meituIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 55);
            linearLayoutParams.height = DensityUtil.dip2px(context, 55);
            meituIcon.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams)weishiIcon.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dip2px(context, 55);
            linearLayoutParams.height = DensityUtil.dip2px(context, 55);
            weishiIcon.setLayoutParams(linearLayoutParams);

            cameraIcon.setRotation(0);
            lvIcon.setRotation(0);
            douyinIcon.setRotation(0);
            meituIcon.setRotation(0);
            weishiIcon.setRotation(0);
        }
    }

    public void show() {
        // Returns without doing anything if any window field is missing; attached is set before
        // addView.
        if (windowManager == null || layoutParams == null || rootView == null) return;
        attached = true;
        windowManager.addView(rootView, layoutParams);
    }

}
