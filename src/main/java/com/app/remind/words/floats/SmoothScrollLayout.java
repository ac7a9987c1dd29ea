/*
 * Shows rich text in a scroll area that can advance itself a few pixels at a time, optionally
 * after an on-screen countdown. A static handler drives the loop: each message calls scrollStep,
 * which scrolls and posts the next message. Scrolling continues until stopAutoScroll or detaching
 * removes the queued messages. The countdown ends by posting the first message, and reaching the
 * bottom is reported by a broadcast rather than by stopping the loop here.
 */
package com.app.remind.words.floats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.chinalwb.are.render.AreTextView;
import com.ixvevik.middle.CustomScrollView;

import java.lang.ref.WeakReference;

public class SmoothScrollLayout extends FrameLayout implements CustomScrollView.OnScrollChangeListener {

    private AreTextView contentTv;
    private CustomScrollView scrollView;
    private TextView countDownTv;
    /**
     * Pixels moved per step; with a step every 80 ms the default of 3 gives about 37 pixels per
     * second.
     */
    private int scrollSpeed = 3;
    private int bgTransparency = 100;
    CountDownTimer countDownTimer;
    private ScrollHandler scrollHandler;

    public SmoothScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("WrongViewCast")
    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this frame first, because the lookups below search its
        // children.
        inflate(context, R.layout.view_scroll_view, this);
        scrollHandler = new ScrollHandler(this);
        scrollView = findViewById(R.id.content_sv);
        scrollView.setOnScrollChangeListener(this);
        contentTv = findViewById(R.id.content_tv);
        countDownTv = findViewById(R.id.count_down_tv);
    }

    public void setTextSize(int textSize) {
        contentTv.setTextSize(textSize);
    }

    public void setText(String text) {
        contentTv.fromHtml(text);
        smoothScrollByOffset(0);
    }

    public void setTextColor(int color) {
        contentTv.setTextColor(color);
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public String getText() {
        return contentTv.getText().toString();
    }

    public void smoothScrollByOffset(int offset) {
        scrollView.smoothScrollBy(0, offset);
    }

    /**
     * Overloads View.setBackground with a colour argument and colours the inner scroll view, not
     * this frame.
     */
    public void setBackground(int color) {
        scrollView.setBackgroundColor(color);
    }


    public void setSpeed(int speed) {
        scrollSpeed = speed;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onReachBottom() {
        // Reaching the end only broadcasts the stop action; the scroll loop here keeps posting
        // steps until stopAutoScroll is called.
        Intent intent = new Intent("com.app.remind.words_action_stop");
        // FLAG_RECEIVER_INCLUDE_BACKGROUND (hidden constant)
        intent.addFlags(16777216);
        getContext().sendBroadcast(intent);
    }

    @Override
    public void onReachTop() {

    }

    @Override
    public void onScrolled() {

    }

    /**
     * 单位秒
     */
    public void startCountDown(int time) {
        countDownTv.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // For time = 3 the timer runs 4000 ms with 1000 ms ticks; the first tick sees just under
        // 4000 ms left and shows 3, so the extra second lets the display start at the requested
        // number.
        countDownTimer = new CountDownTimer(time * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                countDownTv.setVisibility(GONE);
                // Clearing queued steps first keeps a loop that is already running from being
                // doubled by this new start.
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, 0);
            }
        };
        countDownTimer.start();
    }

    /**
     * 每次移动一次
     */
    public void scrollStep() {
        scrollView.smoothScrollBy(0, scrollSpeed);
        // Reposting from each step is what keeps the loop alive; once the messages are removed,
        // nothing schedules the next step.
        scrollHandler.sendEmptyMessageDelayed(0, 80);
    }

    public void startAutoScroll() {
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, 50);
    }

    public void stopAutoScroll() {
        scrollHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop from posting further steps once the view leaves the window, and keeps a
        // pending countdown from restarting it.
        stopAutoScroll();
    }

    public void setBgTrans(int bgTransparency) {
        this.bgTransparency = bgTransparency;
        // Maps a percentage to an alpha of 0 to 255; 50 gives 50 * 255 / 100 = 127 after integer
        // division.
        scrollView.getBackground().setAlpha(bgTransparency * 255 / 100);
    }

    /**
     * Holds the layout only weakly so queued messages don't keep the view alive; once it has been
     * collected, no step runs, nothing is reposted and the loop ends.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (layoutRef.get() != null) {
                layoutRef.get().scrollStep();
            }
        }
    }
}
