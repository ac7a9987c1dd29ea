/*
 * Places a nearly invisible overlay strip and maps a finished tap on it from an external input
 * device to a step forward. When Float reports AI running, it advances to the next script;
 * otherwise FloatLiveBroadcast gets onRightTouch if showing. The constructor builds the window
 * parameters and the listener, and show and hide add and remove the window. It mirrors
 * FloatLeftTouch, with the opposite action and a default x of 0.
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
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcast;
import com.app.remind.words.util.DensityUtil;
import com.valrivio.library.utils.Logger;

public class FloatRightTouch {

    private WindowManager windowManager;
    //浮层布局
    private View floatView;
    //浮层布局参数
    private WindowManager.LayoutParams layoutParams;

    private Context context;



    private boolean showing;

    /**
     * Child view of floatView that carries the listener.
     */
    private LinearLayout cameraLayout;

    private boolean touched = false;


    /**
     * 触屏监听
     */

    private void initTouchListener() {
        cameraLayout = (LinearLayout) floatView.findViewById(R.id.float_camera_layout);
        cameraLayout.setOnTouchListener(new  View.OnTouchListener(){
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {

                                                // Logging runs for every event, before the device
                                                // check.
                                                Logger.debug(event.getRawX()+"YYYY:"+event.getRawY());
                                                Logger.debug(layoutParams.x+
                                                        "  mLayoutParams.y="+
                                                        layoutParams.y+
                                                        "<><><>Height"+
                                                        layoutParams.height+
                                                        "<><><>width"+
                                                        layoutParams.width);
                                                Logger.debug(event.getDownTime()+
                                                        "  getEventTime.y="+
                                                        event.getEventTime()+
                                                        "  getAction.y="+
                                                        event.getAction());

                                                // No InputDevice means the event is not consumed.
                                                if (event.getDevice() == null) {
                                                    return false;
                                                }
                                                // Case-sensitive substring test on the device text.
                                                // Every event from a matching device is consumed,
                                                // ACTION_DOWN included, which keeps the gesture here
                                                // so that ACTION_UP arrives.
                                                if (event.getDevice().toString().contains("external")) {
                                                    int action = event.getAction();
                                                    // Only the lift triggers a step, so one tap moves
                                                    // one script however many DOWN and MOVE events come
                                                    // before it.
                                                    if (action == MotionEvent.ACTION_UP) {


                                                        // Float takes priority over the broadcast. With
                                                        // neither active, the tap is consumed but changes
                                                        // nothing.
                                                        if(Float.getInstance().isAiRunning()){

                                                            Float.getInstance().nextScript();

                                                        }else{

                                                            if (FloatLiveBroadcast.getInstance().isShowing()) {

                                                                FloatLiveBroadcast.getInstance().onRightTouch();

                                                            }

                                                        } }


                                                    return true;
                                                }
                                                return false;

                                            }
                                        }

        );


    }


    /**
     * With isInit, the caller's x and y are used unchanged; there is no lower bound on y here.
     */
    public FloatRightTouch(Context context, int gravity, int x, int y, boolean isInit) {
        this.context = context;
        floatView = View.inflate(context, R.layout.float_touch, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        //设置参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0以上
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |               //不可聚焦
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.alpha = 0.0001f;
        layoutParams.gravity = gravity;
        // Same size as FloatLeftTouch: a raw 50 pixels wide and 40 dp tall.
        layoutParams.width = 50;
        layoutParams.height=(DensityUtil.dp2px(context, 40));
        if (isInit) {
            layoutParams.x = x;
            layoutParams.y = y;
        } else {

            // Default x is 0 and default y is 143 dp; how x is measured depends on the gravity
            // passed in.
            layoutParams.x = 0;
            layoutParams.y = DensityUtil.dp2px(context,143);
        }
        Logger.debug(layoutParams.x+" FloatRightTouch"+
                ":mLayoutParams.y="+
                layoutParams.y+
                "<><><>Height"+
                layoutParams.height+
                "<><><>width"+
                layoutParams.width);

        //初始化触屏监听
        initTouchListener();


    }

    /**
     * Clears showing and touched, then detaches the view; an earlier show is required.
     */
    public void hide() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            showing = false;
            touched = false;
            windowManager.removeView(floatView);
        }
    }

    /**
     * Reuses the same layoutParams. Calling it twice without a hide between throws, because the
     * view is already attached.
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
