/*
 * Shows one line of text in a floating overlay window that spans the display width and slides the
 * text in from the right edge. The caller adds the window with addToWindow, calls show, and
 * removes it with removeFromWindow; visible mirrors that add and remove. Each show runs a 5 s
 * slide, then after another 5 s hides the text and calls callBack.onFinish, so setCallBack must
 * come before show.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.R;

public class FloatDanmu {
    private RelativeLayout container;
    private TextView addTextView;
    private Context context;
    private CallBack callBack;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private boolean visible;

    /**
     * In portrait the window goes at x and y with y raised to at least 50; otherwise x and y are
     * ignored and a fixed 100, 500 is used.
     */
    public FloatDanmu(Context context, int gravity, int x, int y, boolean isPortrait) {
        this.context = context;
        view = View.inflate(context, R.layout.float_danmu, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        // From Android 8.0 apps must use the application overlay type for windows over other apps;
        // earlier releases use the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.format = PixelFormat.TRANSLUCENT;
        //不获取焦点，允许布局到整个屏幕范围
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Alpha 0.8 makes the whole window, text included, slightly see-through.
        layoutParams.alpha = 0.8f;
        layoutParams.gravity = gravity;

        // Width is the full display width in pixels as read at construction.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (isPortrait) {
            layoutParams.x = x;
            if (y < 50) {
                layoutParams.y = 50;    //悬浮窗默认的 y 坐标是上侧有空间，任务栏的高度-就是时分秒以下的高度
            } else {
                layoutParams.y = y;
            }
        } else {
            layoutParams.x = 100;
            layoutParams.y = 500;
        }
        bindViews();
    }

    /**
     * Orientation is read from the current configuration at play time, not from the constructor
     * flag. Both branches move the view from an X offset of the full display width in pixels to 0
     * with no Y change, so the text starts just off the right edge and ends at its laid-out place.
     */
    private void playAnimation(TextView textview) {
        if (isPortrait(context)) {
            int width = windowManager.getDefaultDisplay().getWidth();
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE,width,
                    Animation.RELATIVE_TO_SELF,0.0f,
                    Animation.RELATIVE_TO_SELF,0.0f,
                    Animation.ABSOLUTE,0.0f);
            translateAnimation.setDuration(5000);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A new Handler on the calling thread runs the hide 5 s after the slide ends,
                    // about 10 s after show.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            addTextView.setVisibility(View.GONE);
                            callBack.onFinish();
                        }
                    };
                    handler.postDelayed(runnable, 5000);// 打开定时器，延时5秒执行
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            textview.startAnimation(translateAnimation);
        } else {
            int width = windowManager.getDefaultDisplay().getWidth();
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE,width,
                    Animation.RELATIVE_TO_SELF,0.0f,
                    Animation.ABSOLUTE,0.0f,
                    Animation.RELATIVE_TO_SELF,0.0f);
            translateAnimation.setDuration(5000);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            addTextView.setVisibility(View.GONE);
                            callBack.onFinish();
                        }
                    };
                    handler.postDelayed(runnable, 5000);// 打开定时器，延时5秒执行
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            textview.startAnimation(translateAnimation);

        }
    }

    private void bindViews() {
        container = view.findViewById(R.id.float_camera_layout);
        addTextView = view.findViewById(R.id.add_tv);
    }

    /**
     * Call only after addToWindow, since WindowManager rejects removing a view it does not hold.
     */
    public void removeFromWindow() {
        if (null != windowManager && null != layoutParams && null != view) {
            visible = false;
            windowManager.removeView(view);
        }
    }

    /**
     * 设置显示内容
     */
    public void show(String s) {
        if (addTextView != null) {
            // An empty string keeps the previous text and visibility but still replays the slide.
            if(!"".equals(s)){
                addTextView.setText(s);
                addTextView.setVisibility(View.VISIBLE);
            }
            playAnimation(addTextView);
        }
    }

    /**
     * WindowManager rejects adding a view that is already attached, so pair each call with
     * removeFromWindow.
     */
    public void addToWindow() {
        if (null != windowManager && null != layoutParams && null != view) {
            visible = true;
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * Square or undefined orientation counts as not portrait.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isShowing() {
        return visible;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onFinish();
    }
}
