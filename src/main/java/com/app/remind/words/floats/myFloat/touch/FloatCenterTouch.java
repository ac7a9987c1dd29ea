/*
 * Places a tiny, almost fully transparent overlay window on the screen and turns a finished tap on
 * it from an external input device into a central control action. The constructor fills the window
 * parameters and installs the touch listener. After that, show adds the window through the
 * WindowManager and hide removes it. On each tap the listener toggles playback of whichever
 * singleton float is active, and swaps between the live function view and LivePptPdfFloat. All
 * five touch strips in this package inflate the same float_touch layout and share this window
 * setup.
 */
package com.app.remind.words.floats.myFloat.touch;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.LiveFunctionViewController;
import com.app.remind.words.ai.livewidget.LivePptPdfFloat;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcast;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.util.DensityUtil;
import com.valrivio.library.utils.Logger;

public class FloatCenterTouch {

    /**
     * Obtained from the context in the constructor; show and hide attach and detach floatView
     * through it.
     */
    private WindowManager windowManager;
    //浮层布局
    private View floatView;
    //浮层布局参数
    private WindowManager.LayoutParams layoutParams;

    private Context context;

    /**
     * Child of floatView with id float_camera_layout. It carries the touch listener, so only
     * touches that land on it are handled.
     */
    private LinearLayout cameraLayout;


    /**
     * Set by show and cleared by hide. It records the last request; it does not query the window.
     */
    private boolean showing;


    /**
     * 触屏监听
     */
    private void initTouchListener() {
        // Needs floatView to be inflated already, which is why the constructor calls this method
        // last.
        cameraLayout = (LinearLayout) floatView.findViewById(R.id.float_camera_layout);
        cameraLayout.setOnTouchListener(new  View.OnTouchListener(){
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {

                                                Logger.debug(event.getDeviceId()+"-------"+event.getDevice());
                                                // An event with no InputDevice is left unconsumed.
                                                if (event.getDevice() == null) {
                                                    return false;
                                                }
                                                Logger.debug(event.getDevice().getVendorId()+"-------"+event.getDevice().getSources());

                                                // Only a device whose toString text contains the
                                                // lowercase word external is handled, by a
                                                // case-sensitive substring test. Every event from
                                                // such a device is consumed, DOWN and MOVE included.
                                                // A view that does not take the DOWN receives no
                                                // later events of that gesture, so the ACTION_UP
                                                // below depends on this.
                                                if (event.getDevice().toString().contains("external")) {
                                                    Logger.debug(event.getRawX()+"YYYY:"+event.getRawY());
                                                    Logger.debug(layoutParams.x+
                                                            "  mLayoutParams.y="+
                                                            layoutParams.y+
                                                            "<><><>Height"+
                                                            layoutParams.height+
                                                            "<><><>width"+
                                                            layoutParams.width);
                                                    int action = event.getAction();
                                                    // Acts once per gesture, on the final lift; DOWN and
                                                    // MOVE only reach the return below.
                                                    if (action == MotionEvent.ACTION_UP) {

                                                        // Float takes priority: when it reports AI running
                                                        // it alone gets togglePlayback. FloatLiveBroadcast
                                                        // hears the tap only when Float does not report AI
                                                        // running.
                                                        if (Float.getInstance().isAiRunning()) {

                                                            Float.getInstance().togglePlayback();

                                                        } else {

                                                            if(FloatLiveBroadcast.getInstance().isShowing()){

                                                                FloatLiveBroadcast.getInstance().onCenterTouch();

                                                            }

                                                        }

                                                        // Checked apart from the branch above, so one tap
                                                        // can toggle Float or the broadcast and also toggle
                                                        // FloatPptPdf.
                                                        if (FloatPptPdf.getInstance().isShowing()) {

                                                            FloatPptPdf.getInstance().togglePlay();
                                                        }


                                                        // Swaps the two live windows. A showing
                                                        // LivePptPdfFloat is closed with false. Otherwise,
                                                        // if the live function float is shown, that view is
                                                        // removed first and LivePptPdfFloat is then shown
                                                        // with true. With neither showing, this step does
                                                        // nothing.
                                                        if(LivePptPdfFloat.getInstance().isShowing()){
                                                            LivePptPdfFloat.getInstance().close(false);
                                                        }else if(!LivePptPdfFloat.getInstance().isShowing()){
                                                            if(LiveFunctionViewController.getInstance().isFloatShown()){

                                                                LiveFunctionViewController.getInstance().removeFloatView();
                                                                LivePptPdfFloat.getInstance().show(true);
                                                            }
                                                        }

                                                    }
                                                    // True for every event from an external device,
                                                    // whatever its action; false is returned only for
                                                    // other sources.
                                                    return true;
                                                }

                                                return false;
                                            }
                                        }

        );



    }


    /**
     * gravity, x and y go straight into the window parameters. isInit picks the caller's
     * coordinates; otherwise a position derived from the display size is used.
     */
    public FloatCenterTouch(Context context, int gravity, int x, int y, boolean isInit) {
        this.context = context;
        floatView = View.inflate(context, R.layout.float_touch, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        //设置参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0以上
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // TYPE_APPLICATION_OVERLAY is required for app overlays from Android 8.0 on. Either
            // type needs the draw-over-other-apps permission, or addView in show fails.
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE keeps key input with the window behind and lets touches outside this
        // small window reach other windows.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |               //不可聚焦
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Near zero but not zero, so the strip is practically invisible while staying an ordinary
        // touchable window.
        layoutParams.alpha = 0.0001f;
        layoutParams.gravity = gravity;
        // Width is a raw 20 pixels while height is 50 dp converted to pixels, so only the height
        // scales with density.
        layoutParams.width = 20;
        layoutParams.height=(DensityUtil.dp2px(context, 50));
        if (isInit) {
            layoutParams.x = x;
            // The bound is a raw 50 in the same units as y, not dp: y 30 becomes 50, and y 80
            // stays 80. x is not bounded.
            if(y<50){//避免浮层出屏
                layoutParams.y = 50;
            }else {
                layoutParams.y = y;
            }

        } else {
            // Default spot near the middle of the screen. On a 1080 by 1920 display, x is 540
            // minus the pixel value of 15 dp, and y is 960 minus the pixel value of 30 dp.
            layoutParams.x = windowManager.getDefaultDisplay().getWidth() / 2 - DensityUtil.dp2px(context, 15);
            layoutParams.y = windowManager.getDefaultDisplay().getHeight() / 2 -DensityUtil.dp2px(context, 30);
        }
        Logger.debug(layoutParams.x+
                "  mLayoutParams222222222222.y="+
                layoutParams.y+
                "<><><>Height"+
                layoutParams.height+
                "<><><>width"+
                layoutParams.width);

        Logger.debug(windowManager.getDefaultDisplay().getWidth()+
                "  getHeight.y="+
                windowManager.getDefaultDisplay().getHeight());
        //初始化触屏监听


        initTouchListener();


    }

    /**
     * removeView needs the view attached, so hide must follow a show; the showing flag is not
     * checked first.
     */
    public void hide() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            showing = false;
            windowManager.removeView(floatView);
        }
    }

    /**
     * The same layoutParams are reused each time. Adding an already attached view throws, so show
     * and hide must alternate.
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
