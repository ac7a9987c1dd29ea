/*
 * Puts a small, almost fully transparent overlay window on screen and tells a TouchCallBack about
 * a touch release, but only when the event's input device description contains "external". The
 * constructor sets the window type, flags, size and position, then initView attaches the touch
 * listener. show and hide add and remove the view through the WindowManager, and the attached flag
 * records those calls for isShowing.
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
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.Logger;

public class FloatUpTouch {

    private Context context;
    private View floatView; //TUp整体布局
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LinearLayout cameraLayout;
    private int speed = 1;
    /**
     * Set by show and cleared by hide, so it tracks those calls rather than asking the window
     * manager.
     */
    private boolean attached;
    private boolean ready = false;
    private TouchCallBack callBack; //回调

    public FloatUpTouch(Context context, int gravity, int x, int y, boolean isLocation, TouchCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        floatView = View.inflate(context, R.layout.float_touch_base, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Android O and later need TYPE_APPLICATION_OVERLAY for a window drawn over other apps,
        // and older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;//设置图片格式，效果为背景透明
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.alpha = 0.0001f;
        layoutParams.gravity = gravity;
        layoutParams.width = 20;
        layoutParams.height = DensityUtils.dp2px(context, 50.0f);

        // A caller location is used as given, except that y is raised to at least 50 pixels: y =
        // 10 becomes 50, and y = 120 stays 120. Without a location, a fixed spot of 191 dp by 660
        // dp is converted to pixels for the screen density.
        if (isLocation) {
            layoutParams.x = x;
            if (y < 50) {
                layoutParams.y = 50;
            } else {
                layoutParams.y = y;
            }
        } else {
            layoutParams.x = DensityUtils.dp2px(context, 191.0f);
            layoutParams.y = DensityUtils.dp2px(context, 660.0f);
        }
        initView();
    }


    private void initView() {
        cameraLayout = floatView.findViewById(R.id.float_camera_layout);
        speed = AppSpManager.getInt("config_speed", 2);
        cameraLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.debug(event.getDeviceId() +  "-------" + event.getDevice() + "");
                // Events that carry no InputDevice are not consumed, and the device checks below
                // are skipped.
                if (event.getDevice() == null) {
                    return false;
                }
                Logger.debug(event.getDevice().getVendorId() +  "-------" + event.getDevice().getSources() + "");
                // 只处理外接设备（如蓝牙遥控器）的触摸
                if(event.getDevice().toString().contains("external"))
                {
                    // Every event from an external device is consumed, but only ACTION_UP fires
                    // the callback, so one tap leads to one onTouch call.
                    Logger.debug(event.getRawX() + "YYYY:" + event.getRawY());
                    if (event.getAction() == MotionEvent.ACTION_UP && callBack != null) {
                        callBack.onTouch();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * removeView throws if floatView is not currently added, so hide should only be called after
     * show. attached is cleared before removal.
     */
    public void hide() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            attached = false;
            windowManager.removeView(floatView);
        }
    }

    public void show() {
        if (windowManager != null && layoutParams != null && floatView != null) {
            attached = true;
            windowManager.addView(floatView, layoutParams);
        }
    }


    public boolean isShowing() {
        return attached;
    }
}
