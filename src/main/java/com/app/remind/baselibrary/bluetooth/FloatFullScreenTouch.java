/*
 * Covers the whole screen with an invisible overlay window whose touch listener reports taps from
 * external devices to a TouchCallBack. The constructor builds the view and the layout parameters;
 * show() adds the window to WindowManager and hide() removes it. The showing flag mirrors those
 * two calls. Touches from other devices are not consumed.
 */
package com.app.remind.baselibrary.bluetooth;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.remind.baselibrary.R;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.Logger;

public class FloatFullScreenTouch {

    //上下文
    private Context context;
    //window管理类
    private WindowManager windowManager;
    //定义浮动窗口布局
    private View floatView;
    //窗口布局参数
    private WindowManager.LayoutParams layoutParams;
    //当前显示状态
    private boolean showing;
    /**
     * Root of the inflated layout; it receives the touch listener.
     */
    LinearLayout cameraLayout;

    /**
     * Called once per external ACTION_UP; when it is null, taps are consumed but nothing happens.
     */
    private TouchCallBack callBack;
    /**
     *
     * @param context 上下文
     * @param callBack //回调
     */
    public FloatFullScreenTouch(Context context, TouchCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        //获取浮动窗口视图所在布局
        floatView = View.inflate(context, R.layout.float_touch_base, null);
        //初始化window管理
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //赋值WindowManager&mLayoutParam.
        layoutParams = new WindowManager.LayoutParams();
        /**
         *     int TYPE_SYSTEM_ALERT           系统警告window,它出现在所有应用程序之上,不经受按键事件.
         *     int TYPE_SYSTEM_OVERLAY     系统覆盖window,它出现在所有应用程序之上,不经受按键事件.
         *     int TYPE_PHONE                    电话window.它出现在应用程序之上，当电话呼叫时处理交互事务。不经受按键事件.
         *     int TYPE_PRIORITY_PHONE      优先权的电话window.它出现在所有应用程序之上,当电话呼叫时处理交互事务。经受按键事件.
         *     int TYPE_SYSTEM_DIALOG     系统对话框window.它出现在所有应用程序之之上，处理不想被应用程序访问的系统交互事务。
         *     int TYPE_KEYGUARD           键盘保护window。它出现在所有应用程序之上，处理不想被应用程序访问的系统交互事务。
         *     int TYPE_KEYGUARD_DIALOG 键盘保护对话框window。
         *     int TYPE_STATUS_BAR_PANEL  状态栏（statua bar）上的Panel window。它出现在所有应用程序之上,但是又在系统窗口之下。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older releases
            // get TYPE_PHONE.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        } else {

            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        }
        //设置图片格式
        layoutParams.format = PixelFormat.TRANSLUCENT;

        /**
         * 这些设置决定浮动窗口显示的状态,具体查看api.
         */
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        //设置透明度
        layoutParams.alpha = 0.0f;

        // The window takes the touches on it, so the listener below sees them. Alpha 0 makes it
        // fully transparent.
        layoutParams.width = ScreenUtils.getScreenWidth(context);


        // The size is the screen size in pixels as reported by ScreenUtils.
        layoutParams.height = ScreenUtils.getScreenHeight(context);


        // No gravity or offset is set, so x and y stay 0, as this debug line shows.
        Logger.debug(layoutParams.x+"  mLayoutParams.y=" + layoutParams.y +"<><><>Height" + layoutParams.height + "<><><>width"+layoutParams.width);
        setupTouchListener();

    }


    //设置手指触摸监听
    private void setupTouchListener() {



        // float_camera_layout inside float_touch_base must be a LinearLayout, or this cast fails.
        cameraLayout = (LinearLayout) floatView.findViewById(R.id.float_camera_layout);

        cameraLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {

               Logger.debug(motionEvent.getRawX()+"YYYY:"+motionEvent.getRawY());

                // A touch counts only when the device's toString() contains "external". Events
                // with no device, or from any other source, return false and are not consumed.
                if (motionEvent.getDevice() != null && motionEvent.getDevice().toString().contains("external")){

                    // Only ACTION_UP fires the callback, so one press and release gives exactly
                    // one call; DOWN and MOVE are consumed silently.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:

                            if (callBack!=null){

                                callBack.onTouch();
                            }
                            break;
                    }

                    // Returning true on the external ACTION_DOWN lets the following ACTION_UP
                    // reach this listener.
                    return true;

                }else{
                    return false;
                }

            }
        });

    }


    /**
     * 浮动窗口隐藏
     *
     */

    public void hide() {
        //判断状态
        if (null != windowManager && null != layoutParams && null != floatView) {
            //移除窗口视图
            showing = false;
            touchActive = false;
            // Needs an earlier show(), because WindowManager.removeView throws
            // IllegalArgumentException for a view that is not attached.
            windowManager.removeView(floatView);
        }
    }

    private boolean touchActive = false;

    public void show() {
        //判断布局
        if (null != windowManager && null != layoutParams && null != floatView) {
            //添加窗口视图
            showing = true;
            // Calling this again before hide() throws, because the view is already attached.
            windowManager.addView(floatView, layoutParams);
        }
    }

    /**
     * 获取当前显示的状态
     *
     * @return true显示  false隐藏
     */
    public boolean isShowing() {

        // Reflects the last show() or hide() call, not the window manager's own state.
        return showing;
    }

}
