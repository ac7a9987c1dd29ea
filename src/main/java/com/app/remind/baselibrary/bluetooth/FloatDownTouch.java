package com.app.remind.baselibrary.bluetooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.remind.baselibrary.R;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.Logger;

/**
 * Nearly invisible overlay window that reports releases from an external input device through
 * TouchCallBack.
 */
public class FloatDownTouch {

    //上下文
    private Context context;
    private int state = 1;
    private boolean pendingShow = false;
    //window管理类
    private WindowManager windowManager;
    //定义浮动窗口布局
    private View floatView;
    //窗口布局参数
    private WindowManager.LayoutParams layoutParams;

    //当前显示状态
    private boolean showing;
    LinearLayout cameraLayout;

    private TouchCallBack callBack;

    /**
     *
     * @param context 上下文
     * @param gravity  [对齐方式] ,例如：Gravity.LEFT | Gravity.TOP //左上角
     * @param x       [x轴坐标]
     * @param y       [y轴坐标]
     * @param useDefaultPosition //使用自定义的位置
     * @param callBack //回调
     */
    public FloatDownTouch(Context context, int gravity, int x, int y, boolean useDefaultPosition, TouchCallBack callBack) {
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
            // API 26 and up require TYPE_APPLICATION_OVERLAY for app overlays; TYPE_PHONE is used
            // below that. show() needs the draw-over-other-apps permission.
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
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        //设置透明度
        layoutParams.alpha = 0.0001f;
        //设置浮动窗口显示位置
        layoutParams.gravity = gravity;




        // The width is 20 raw pixels; only the height goes through DensityUtils.
        layoutParams.width = 20;
        layoutParams.height = DensityUtils.dp2px(context, 50);





        // A calibrated y below 50 is raised to 50 (for example 12 becomes 50), while x is used
        // unchanged. Without a point, the fixed offsets DensityUtils.dp2px(context, 191) and
        // DensityUtils.dp2px(context, 156) from the top left are used.
        if (useDefaultPosition) {
            layoutParams.x = x;
            if (y<50){
                layoutParams.y = 50;

            }else
                layoutParams.y = y;

        } else {
            //设置浮动窗口位移
            layoutParams.x = DensityUtils.dp2px(context, 191);
            layoutParams.y = DensityUtils.dp2px(context, 156);
        }

        setupTouchListener();

    }


    //设置手指触摸监听
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {

        cameraLayout = (LinearLayout) floatView.findViewById(R.id.float_camera_layout);



        cameraLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {

                // These lines log the device id and description for every touch event, before the
                // device filter runs.
                Logger.debug(motionEvent.getDeviceId()+"-------"+motionEvent.getDevice());
                if (motionEvent.getDevice() == null) {
                    return false;
                }
                Logger.debug(motionEvent.getDevice().getVendorId()+"-------"+motionEvent.getDevice().getSources());

                // Only events whose InputDevice description contains "external" are handled.
                // Returning false for others leaves them unconsumed.
                if (motionEvent.getDevice().toString().contains("external")){
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:
                            if (callBack!=null)
                                callBack.onTouch();
                            break;
                    }

                    // true on the external ACTION_DOWN keeps later events of the gesture,
                    // including ACTION_UP, coming to this listener.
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
            // Only valid while the window is shown.
            windowManager.removeView(floatView);
        }
    }

    public void show() {
        //判断布局
        if (null != windowManager && null != layoutParams && null != floatView) {
            //添加窗口视图
            showing = true;
            // Must alternate with hide(); adding the same view twice is rejected by WindowManager.
            windowManager.addView(floatView, layoutParams);
        }
    }

    /**
     * 获取当前显示的状态
     *
     * @return true显示  false隐藏
     */
    public boolean isShowing() {

        return showing;
    }

}
