/*
 * Shows a short message in a small floating overlay window offset 60 dp from the position gravity
 * selects. The caller adds the window, calls show, and later removes it; visible mirrors that add
 * and remove. In portrait the text fades in over 1.5 s and in landscape it slides in from the
 * right edge over 1.5 s. 1.5 s after either ends, the text hides and callBack.onFinish runs, so
 * setCallBack must come before show.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.util.DensityUtil;

public class FloatToast {
    private RelativeLayout container;
    private TextView textView;
    private Context context;
    private CallBack callBack;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private boolean visible;

    public FloatToast(Context context, int gravity, int x, int y) {
        this.context = context;
        view = View.inflate(context, R.layout.float_toast, null);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        // From Android 8.0 apps must use the application overlay type; earlier releases use the
        // system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //不获取焦点，允许布局到整个屏幕范围
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Alpha 0.8 makes the whole window slightly see-through.
        layoutParams.alpha = 0.8f;
        layoutParams.gravity = gravity;
        // The window wraps its content rather than spanning the display.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The 60 dp y offset is converted to pixels for the screen density and applies relative to
        // the position gravity selects.
        layoutParams.y = DensityUtil.dip2px(context, 60);
        bindViews();
    }

    /**
     * Orientation is read at play time. Portrait fades alpha from 0 to 1; landscape moves the view
     * from an X offset of the full display width to 0, starting just off the right edge.
     */
    private void playAnimation(TextView textview) {
        if (isPortrait(context)) {
            windowManager.getDefaultDisplay().getWidth();
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The hide runs 1.5 s after the animation ends, about 3 s after show, on the
                    // thread that created this Handler.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            textView.setVisibility(View.GONE);
                            callBack.onFinish();
                        }
                    };
                    handler.postDelayed(runnable, 1500);// 打开定时器，延时1.5秒执行
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            textview.startAnimation(animation);
        } else {
            int width = windowManager.getDefaultDisplay().getWidth();
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE,width,
                    Animation.RELATIVE_TO_SELF,0.0f,
                    Animation.ABSOLUTE,0.0f,
                    Animation.RELATIVE_TO_SELF,0.0f);
            translateAnimation.setDuration(1500);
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
                            textView.setVisibility(View.GONE);
                            callBack.onFinish();
                        }
                    };
                    handler.postDelayed(runnable, 1500);// 打开定时器，延时1.5秒执行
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
        textView = view.findViewById(R.id.add_tv);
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
        if (textView != null) {
            // An empty string keeps the previous text and visibility but still replays the
            // animation.
            if(!"".equals(s)){
                textView.setText(s);
                textView.setVisibility(View.VISIBLE);
            }
            playAnimation(textView);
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
