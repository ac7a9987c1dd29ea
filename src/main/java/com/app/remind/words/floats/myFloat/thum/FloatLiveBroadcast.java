/*
 * Keeps one process-wide prompter whose script lines, current index and play state outlive the
 * floating window. setContentList and setCurrentContent load the text, setOrientation builds a
 * fresh ScrollView holding a TextView and adds it as an overlay, and removeFloatViews tears it
 * down. Playback is a Runnable that reposts itself on a main-looper Handler and scrolls until the
 * bottom is reached; changing the line or removing the window cancels it. Touches on the window go
 * to an inner listener that drags the window or, on a tap, toggles playback.
 */
package com.app.remind.words.floats.myFloat.thum;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.remind.words.Global;
import com.app.remind.words.LogHelper;
import com.app.remind.words.ViewUtil;
import com.valrivio.library.manager.AppSpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-broadcast prompter: a floating window that shows one line of the script chosen in
 * FloatLiveBroadcastControlle's menu and scrolls it. Previous and next step through the lines;
 * the speed ("config_speed", 1 to 20) is the scroll step in pixels per tick.
 */
public class FloatLiveBroadcast {

    /**
     * Delay between two scroll steps; at the default speed of 2 px this is 20 ticks a second, so
     * 40 px per second.
     */
    private static final long TICK_MS = 50;

    /**
     * Created lazily by getInstance and never cleared in this class, so the script and position
     * survive closing and reopening the window.
     */
    private static FloatLiveBroadcast instance;

    /**
     * Bound to the main looper, so scrollTick runs on the UI thread, where the ScrollView may be
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> contentList = new ArrayList<>();
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private ScrollView scrollView;
    private TextView contentText;
    private String currentContent = "";
    /**
     * Position of the shown line in contentList. setContentList stores it unchecked, so
     * prevContent and nextContent compare it with the list size before reading.
     */
    private int index;
    /**
     * Pixels moved per tick. It is read from "config_speed" each time the window opens, so a value
     * set through setSpeed lasts only until the next setOrientation.
     */
    private int speed;
    /**
     * Set only after addView succeeds; togglePlayIfReady does nothing while it is false.
     */
    private boolean shown;
    /**
     * True while scrollTick keeps reposting itself; stopScroll clears it, and so does reaching the
     * bottom.
     */
    private boolean playing;

    /**
     * Each run scrolls one step and reposts itself; returning early when not playing or after the
     * view was removed ends the chain.
     */
    private final Runnable scrollTick = new Runnable() {
        @Override
        public void run() {
            if (!playing || scrollView == null) {
                return;
            }
            View child = scrollView.getChildAt(0);
            // Furthest scroll position is content height minus view height: 900 − 600 = 300,
            // reached at speed 2 after 150 ticks (7.5 s). Text shorter than the view gives a
            // negative value, so playback stops at the first tick.
            int maxScroll = child == null ? 0 : child.getHeight() - scrollView.getHeight();
            if (scrollView.getScrollY() >= maxScroll) {
                playing = false;
                return;
            }
            scrollView.scrollBy(0, speed);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public static FloatLiveBroadcast getInstance() {
        if (instance == null) {
            instance = new FloatLiveBroadcast();
        }
        return instance;
    }

    /**
     * Same value as isShowing; both report whether the overlay was added.
     */
    public boolean isShown() {
        return shown;
    }

    public boolean isShowing() {
        return shown;
    }

    /** The line shown when the window opens. */
    public void setCurrentContent(String content) {
        // A null line becomes empty text. The TextView is updated at once when the window exists;
        // otherwise setOrientation binds the text when it builds the view.
        currentContent = content == null ? "" : content;
        bindContent();
    }

    /** All lines of the script; position is the line now shown. */
    public void setContentList(List<String> list, int position) {
        contentList.clear();
        if (list != null) {
            contentList.addAll(list);
        }
        index = position;
    }

    /** New lines for the open window: the shown line stays where it is, or moves to the last. */
    public void setContentUpdated(List<String> list) {
        setContentList(list, index);
        if (contentList.isEmpty()) {
            return;
        }
        // Keeps the old index but clamps it: a window showing index 4 of 5 lines that gets a new
        // list of 3 shows index 2. An empty list returns above and leaves the text unchanged.
        if (index >= contentList.size()) {
            index = contentList.size() - 1;
        }
        setCurrentContent(contentList.get(index));
        scrollToTop();
    }

    /** Opens the window: full width across the top in portrait, half the width in landscape. */
    public void setOrientation(boolean portrait) {
        // A second call, for example on rotation, first removes the old overlay, so it replaces
        // the window instead of adding another.
        if (shown) {
            removeFloatViews();
        }
        Context context = Global.getContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default of 2 applies when the preference was never stored.
        speed = AppSpManager.getInt("config_speed", 2);

        scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.argb(160, 0, 0, 0));
        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int padding = ViewUtil.dpToPx(12);
        contentText.setPadding(padding, padding, padding, padding);
        scrollView.addView(contentText);
        // The listener consumes down, move and up events, so the ScrollView does not scroll under
        // the finger; only scrollTick moves the text.
        scrollView.setOnTouchListener(new DragListener());
        bindContent();

        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O on, and older versions use
        // TYPE_PHONE; both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so keys and the keyboard keep going to the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // In landscape the window is half the screen width: a 2400 px wide screen gives 1200 px.
        layoutParams.width = portrait ? screenWidth : screenWidth / 2;
        layoutParams.height = ViewUtil.dpToPx(portrait ? 220 : 160);
        layoutParams.x = 0;
        layoutParams.y = ViewUtil.dpToPx(80);
        try {
            // If adding fails, for example without the overlay permission, shown stays false and
            // the error is only logged; the views stay referenced until removeFloatViews.
            windowManager.addView(scrollView, layoutParams);
            shown = true;
        } catch (Exception e) {
            LogHelper.logError("FloatLiveBroadcast", "addView " + e);
        }
    }

    public void removeFloatViews() {
        // Stopping first removes the pending tick, so nothing scrolls a detached view.
        stopScroll();
        if (windowManager != null && scrollView != null) {
            try {
                windowManager.removeView(scrollView);
            } catch (Exception e) {
                LogHelper.logWarn("FloatLiveBroadcast", "removeView " + e);
            }
        }
        // Dropping the views lets setOrientation rebuild them; the script, index and
        // currentContent are kept for the next opening.
        scrollView = null;
        contentText = null;
        shown = false;
    }

    public void prevContent() {
        // Moves back only from index 1 or higher and only when the target line exists. Changing
        // the line rewinds and pauses playback through scrollToTop.
        if (index > 0 && index - 1 < contentList.size()) {
            index--;
            setCurrentContent(contentList.get(index));
            scrollToTop();
        }
    }

    public void nextContent() {
        // Does nothing on the last line; like prevContent, it rewinds and pauses.
        if (index + 1 < contentList.size()) {
            index++;
            setCurrentContent(contentList.get(index));
            scrollToTop();
        }
    }

    /** Starts or pauses the scrolling while the window is open. */
    public void togglePlayIfReady() {
        // Without a shown window there is nothing to scroll, so taps before the overlay exists are
        // ignored.
        if (!shown) {
            return;
        }
        if (playing) {
            stopScroll();
        } else {
            playing = true;
            // The first step comes one tick after the toggle.
            handler.postDelayed(scrollTick, TICK_MS);
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void onLeftTouch() {
        prevContent();
    }

    public void onRightTouch() {
        nextContent();
    }

    public void onCenterTouch() {
        togglePlayIfReady();
    }

    private void stopScroll() {
        playing = false;
        // Removing the queued Runnable keeps a stale tick from restarting the chain after a pause.
        handler.removeCallbacks(scrollTick);
    }

    private void scrollToTop() {
        stopScroll();
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    private void bindContent() {
        if (contentText != null) {
            // The line is parsed as HTML, so markup in the script is rendered rather than shown as
            // text.
            contentText.setText(Html.fromHtml(currentContent));
        }
    }

    /** Moves the window with the finger; a tap starts or pauses the scrolling. */
    private class DragListener implements View.OnTouchListener {
        /**
         * Finger position and window origin are recorded on ACTION_DOWN; each move is applied
         * relative to them.
         */
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - downX);
                    int dy = (int) (event.getRawY() - downY);
                    // A move counts as a drag only after either axis passes 10 px; once dragging
                    // starts, every later move follows the finger, even inside that band.
                    if (moved || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true;
                        layoutParams.x = startX + dx;
                        // The top edge is kept at y ≥ 0; x is not clamped here.
                        layoutParams.y = Math.max(0, startY + dy);
                        windowManager.updateViewLayout(scrollView, layoutParams);
                    }
                    return true;
                // A release without a drag counts as a tap and toggles playback.
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        togglePlayIfReady();
                    }
                    return true;
                // Other actions, such as ACTION_CANCEL, are left to the ScrollView.
                default:
                    return false;
            }
        }
    }
}
