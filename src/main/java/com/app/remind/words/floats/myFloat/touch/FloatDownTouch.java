/*
 * Places a nearly invisible overlay strip and turns a finished tap on it from an external input
 * device into a one-step drop of the shared speed setting plus a move to the next page. The
 * constructor fills the window parameters and installs the listener; show and hide then add and
 * remove the window. The speed is kept in AppSpManager under config_speed, the same key
 * FloatUpTouch raises. Each tap re-reads the value and lowers it by one. It stores and applies the
 * new value to Float or FloatLiveBroadcast only if it stays at 1 or more.
 */
package com.app.remind.words.floats.myFloat.touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.LivePptPdfFloat;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcast;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.util.DensityUtil;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;

public class FloatDownTouch {

    private WindowManager windowManager;
    //浮层布局
    private View floatView;
    //浮层布局参数
    private WindowManager.LayoutParams layoutParams;

    private Context context;

    /**
     * Working copy of config_speed, loaded in initTouchListener and reloaded on every tap, so the
     * stored setting remains the source of truth.
     */
    private int speed =1;

    private boolean speedAdjusted = false;


    /**
     * Mirrors the last show or hide call.
     */
    private boolean showing;

    /**
     * Child view of floatView that carries the listener.
     */
    private LinearLayout cameraLayout;


    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
        cameraLayout = (LinearLayout) floatView.findViewById(R.id.float_camera_layout);
        // The default of 2 applies when config_speed has never been stored.
        speed= AppSpManager.getInt("config_speed", 2);
        cameraLayout.setOnTouchListener(new  View.OnTouchListener(){
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                Logger.debug(event.getDeviceId()+"-------"+event.getDevice());
                                                // An event with no InputDevice is not consumed.
                                                if (event.getDevice() == null) {
                                                    return false;
                                                }
                                                Logger.debug(event.getDevice().getVendorId()+"-------"+event.getDevice().getSources());
                                                // Case-sensitive substring test on the device text.
                                                // Every event from a matching device is consumed,
                                                // DOWN included, which keeps the gesture on this
                                                // view so the ACTION_UP arrives.
                                                if (event.getDevice().toString().contains("external")) {
                                                    Logger.debug(event.getRawX()+"YYYY:"+event.getRawY());
                                                    Logger.debug(event.getAction()+
                                                            "Flo---------->");
                                                    Logger.debug(layoutParams.x+
                                                            "  mLayoutParams.y="+
                                                            layoutParams.y+
                                                            "<><><>Height"+
                                                            layoutParams.height+
                                                            "<><><>width"+
                                                            layoutParams.width);

                                                    int action = event.getAction();
                                                    if (action == MotionEvent.ACTION_UP) {

                                                        // Speed goes to Float when it reports AI running.
                                                        // Otherwise it goes to FloatLiveBroadcast, but only
                                                        // if that is showing, so with neither active no
                                                        // speed changes.
                                                        if(Float.getInstance().isAiRunning()){

                                                            speedAdjusted = true;
                                                            // Re-read before changing, so a value stored by
                                                            // FloatUpTouch becomes the base instead of this
                                                            // object's copy.
                                                            speed= AppSpManager.getInt("config_speed", 2);
                                                            speed--;
                                                            Logger.debug("Flo-----speed----->"+speed);
                                                            // Floor of 1. A stored 3 becomes 2, which is saved
                                                            // and applied. A stored 1 becomes 0, which is
                                                            // neither saved nor applied, so the stored value
                                                            // stays 1 and only the local field holds 0 until the
                                                            // next read.
                                                            if(speed>=1){
                                                                AppSpManager.putInt("config_speed", speed);
                                                                Float.getInstance().setSpeed(speed);
                                                            }

                                                        }else{

                                                            if (FloatLiveBroadcast.getInstance().isShowing()) {

                                                                speedAdjusted = true;
                                                                speed= AppSpManager.getInt("config_speed", 2);
                                                                speed--;
                                                                Logger.debug("Flo-----speed----->"+speed);
                                                                Logger.debug("Flo-----speed----->"+speed);
                                                                // Same floor of 1 for the broadcast; from a stored 2
                                                                // it is set to 1.
                                                                if(speed>=1){
                                                                    AppSpManager.putInt("config_speed", speed );
                                                                    FloatLiveBroadcast.getInstance().setSpeed(speed);
                                                                }

                                                            }

                                                        }

                                                        // The page turn is independent of the speed branch.
                                                        // FloatPptPdf wins when showing, and LivePptPdfFloat
                                                        // advances only otherwise, so at most one of them
                                                        // turns per tap.
                                                        if(FloatPptPdf.getInstance().isShowing()){
                                                            FloatPptPdf.getInstance().nextPage(); }else
                                                        if(LivePptPdfFloat.getInstance().isShowing()){
                                                            LivePptPdfFloat.getInstance().nextPageDelayed();
                                                        }


                                                    }

                                                    // Consumed for every external-device event, not only
                                                    // ACTION_UP.
                                                    return true;
                                                }


                                                    return false;
                                            }
                                        }

        );

    }


    /**
     * Same window setup as the other touch strips; only the default position differs.
     */
    public FloatDownTouch(Context context, int gravity, int x, int y, boolean isInit) {
        this.context = context;
        floatView = View.inflate(context, R.layout.float_touch, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        //设置参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0以上
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // Before Android 8.0 the older phone type is used; either type needs the overlay
            // permission for show to succeed.
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |               //不可聚焦
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Almost transparent yet still touchable.
        layoutParams.alpha = 0.0001f;
        layoutParams.gravity = gravity;
        // A raw 20 pixels wide and 50 dp tall.
        layoutParams.width = 20;
        layoutParams.height=(DensityUtil.dp2px(context, 50));
        if (isInit) {
            layoutParams.x = x;
            // Raw lower bound of 50 on y: 10 becomes 50, and 120 stays 120.
            if(y<50){//避免浮层出屏
                layoutParams.y = 50;
            }else {
                layoutParams.y = y;
            }

        } else {


            // The default position is fixed in dp, 191 by 156, whatever the display size.
            // FloatCenterTouch instead derives its default from the display size.
            layoutParams.x = DensityUtil.dp2px(context,191);
            layoutParams.y = DensityUtil.dp2px(context,156);
        }

        Logger.debug("FloatDownToucX"+DensityUtil.px2dp(context,layoutParams.x)+"..FloatDownToucY"+DensityUtil.px2dp(context,layoutParams.y));

        Logger.debug(layoutParams.x+"FloatDownTouchmLayoutParams222222222222.y="+
                layoutParams.y+
                "<><><>Height"+
                layoutParams.height+
                "<><><>width"+
                layoutParams.width);

        Logger.debug(windowManager.getDefaultDisplay().getWidth()+
                "FloatDownTouchgetHeight.y="+
                windowManager.getDefaultDisplay().getHeight());
        //初始化触屏监听

        initTouchListener();


    }

    /**
     * Requires an earlier show, since removing a view that is not attached throws.
     */
    public void hide() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            showing = false;
            windowManager.removeView(floatView);
        }
    }

    /**
     * Must alternate with hide, because adding an attached view throws.
     */
    public void show() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            showing = true;
            windowManager.addView(floatView, layoutParams);
        }
    }



    public boolean isShowing() {
        return showing;
    }
}
