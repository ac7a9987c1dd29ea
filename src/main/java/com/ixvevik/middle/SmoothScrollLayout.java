/*
 * Shows a text in an inflated CustomScrollView with a countdown label and scrolls it
 * automatically. A ScrollHandler calls autoScrollStep, which scrolls by scrollSpeed pixels and
 * posts the next step 80 ms later, so scrolling repeats until stopScroll or detaching removes the
 * messages. startCountDown starts the loop when the countdown ends, and startAutoScroll starts it
 * after 50 ms. The scroll callbacks set scrollStatus, and reaching the bottom also sends a
 * broadcast.
 */
package com.ixvevik.middle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 描述：自动滚动控件
 */
public class SmoothScrollLayout extends FrameLayout implements CustomScrollView.OnScrollChangeListener {
    CountDownTimer countDownTimer;
    private CustomScrollView scrollView;
    private TextView contentTv, countDownTv;
    private ScrollHandler scrollHandler;
    //滚动速度
    private int scrollSpeed = 3;
    //背景透明度
    private int bgTrans = 100;
    /**
     * 0 at the top, 1 after any scroll and 2 at the bottom; read through getScorllStatu.
     */
    private int scrollStatus;

    public SmoothScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    private static class ScrollHandler extends Handler {
        /**
         * A weak reference keeps pending messages from holding the layout. Once the layout is
         * collected, no next step is posted and the loop ends.
         */
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (layoutRef.get() != null)
                layoutRef.get().autoScrollStep();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onReachBottom() {
        // Only sends a broadcast with this action; the step loop here keeps posting until
        // stopScroll.
        scrollStatus = 2;
        Intent intent = new Intent("com.app.remind.words_action_stop");
        intent.addFlags(0x01000000);
        getContext().sendBroadcast(intent);
    }

    public void startCountDown(int seconds) {
        countDownTv.setVisibility(View.VISIBLE);
        // The earlier timer is cancelled so that only one countdown drives the label and starts
        // scrolling.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs one second longer than requested: 3 seconds gives 4000 ms with a tick every 1000
        // ms. The label shows the remaining whole seconds by integer division.
        countDownTimer = new CountDownTimer(seconds * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                countDownTv.setVisibility(View.GONE);
                // Scrolling starts when the countdown ends. A pending step is dropped first, so
                // only one step loop runs.
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, 0);
            }
        }.start();
    }

    public void autoScrollStep() {
        // At the default speed of 3 px every 80 ms this is about 3*1000/80 = 37.5 px per second.
        scrollView.smoothScrollBy(0, scrollSpeed);
        scrollHandler.sendEmptyMessageDelayed(0, 80);
    }

    public void stopScroll() {
        // A null token removes every message and callback. Cancelling the timer also keeps its
        // onFinish from restarting the loop.
        scrollHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    public void setBgTrans(int trans) {
        bgTrans = trans;
        // Turns a percentage into an alpha from 0 to 255: 50 gives 50*255/100 = 127.
        scrollView.getBackground().setAlpha(trans * 255 / 100);
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("WrongViewCast")
    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must contain content_sv, content_tv and count_down_tv, which are
        // looked up below.
        View.inflate(context, R.layout.view_scroll_view, this);
        scrollHandler = new ScrollHandler(this);
        scrollView = findViewById(R.id.content_sv);
        scrollView.setOnScrollChangeListener(this);
        contentTv = findViewById(R.id.content_tv);
        countDownTv = findViewById(R.id.count_down_tv);
    }

    public void setText(String text) {
        contentTv.setText(text);
        smoothScrollByY(0);
    }

    public void setText(Spanned text) {
        contentTv.setText(text);
        smoothScrollByY(0);
    }

    @Override
    public void onReachTop() {
        scrollStatus = 0;
    }

    @Override
    public void onScrolled() {
        scrollStatus = 1;
    }

    public void startAutoScroll() {
        // The pending step is dropped first, so repeated starts do not run parallel loops.
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, 50);
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public int getScorllStatu() {
        return scrollStatus;
    }

    public CustomScrollView getScroll() {
        return scrollView;
    }


    public String getText() {
        return contentTv.getText().toString();
    }

    // 纵方向滚动指定距离
    public void smoothScrollByY(int y) {
        scrollView.smoothScrollBy(0, y);
    }

    // 设置背景色
    public void setBackground(int colorResId) {
        // The argument is passed straight to setBackgroundColor, so it is used as a color value,
        // not resolved as a resource id.
        scrollView.setBackgroundColor(colorResId);
    }

    // 设置滚动速度
    public void setSpeed(int pixel) {
        // Pixels moved per step, with one step every 80 ms.
        scrollSpeed = pixel;
    }

    public void setTextColor(int color) {
        contentTv.setTextColor(color);
    }

    public void setTextSize(int size) {
        contentTv.setTextSize(size);
    }

}
