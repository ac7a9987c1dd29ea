/*
 * Auto-advances a ViewPager over a list of views. It loops by reporting a huge page count and
 * mapping each page back onto the list by modulo. The constructor pads short lists, swaps in a
 * fixed-duration scroller, sets the offscreen limit, hooks touch and page listeners, and starts
 * the timer. A self-rescheduling handler callback moves one page forward each delay; touching the
 * pager pauses it and lifting the finger resumes it. Subclasses receive list-based positions
 * through the three abstract callbacks.
 */
package com.app.remind.words.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrivio.library.utils.EmptyUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewPollingPagerAdapter<T> extends PagerAdapter {
    /**
     * Created on the constructing thread, so that thread needs a Looper. Every timed step runs
     * through it.
     */
    private Handler handler;
    private boolean paused;
    private List<View> views;
    private ViewPager pager;

    private boolean infinite = true;

    /**
     * 轮训间隔
     */
    private int delay;

    private static final int DEFAULT_DELAY = 10 * 1000;

    private static final int DEFAULT_DURATION = 1000;

    public ViewPollingPagerAdapter(ViewPager pager, List<View> views) {
        this(pager, views, DEFAULT_DELAY, DEFAULT_DURATION);
    }

    public ViewPollingPagerAdapter(ViewPager pager, List<View> views, int delay) {
        this(pager, views, delay, DEFAULT_DURATION);
    }

    @SuppressLint("HandlerLeak")
    public ViewPollingPagerAdapter(ViewPager pager, List<View> views, int delay, int duration) {
        this.handler = new Handler();
        this.views = new ArrayList<>();

        this.delay = delay;

        // 为了能无限轮训，如果view个数小于3，必须复制view
        boolean padded = views.size() != 1 && views.size() < 3;
        if (padded) {
            List<View> list = new ArrayList<>();
            list.addAll(views);
            for (View view : views) {
                list.add(view);
            }
            views = list;
        }

        this.views = views;

        if (EmptyUtils.isNotEmpty(views)) {
            // A single view turns looping off, so the pager reports just that one page.
            this.setInfinite(views.size() > 1);
        }

        this.pager = pager;
        try {
            Field mScroller = null;
            // Replaces ViewPager's private scroller by reflection, so every page change, including
            // the timed ones, animates for the given duration. On failure the stack trace is
            // printed and the pager keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this.pager, new PollingScroller(this.pager.getContext(), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offscreen limit is size mod 3 plus 1, e.g. 4 views give 2 and 6 views give 1; a padded
        // list of repeated views gets 1 so the current page keeps its view.
        pager.setOffscreenPageLimit(padded ? 1 : (views.size() % 3) + 1);
        pager.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 用户手动左右滑动轨迹，取消滑动更新
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pause();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // MOVE only drops the queued step, since paused was already set on DOWN. UP or
                    // CANCEL restarts the timer, and returning false lets the pager still handle
                    // the swipe.
                    handler.removeCallbacksAndMessages(null);
                } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
                    resume();
                }
                return false;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Positions are folded onto the stored list, which is the padded one. E.g. with
                // two views padded to four, page 6 is reported as 2, which shows the first view
                // again.
                position = position % ViewPollingPagerAdapter.this.views.size();
                ViewPollingPagerAdapter.this.onPageScrolledPosition(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                position = position % ViewPollingPagerAdapter.this.views.size();
                ViewPollingPagerAdapter.this.onPageSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        this.scheduleNext();
    }

    private void scheduleNext() {

        // Each run advances one page unless paused and always posts the next run. The loop
        // therefore lasts until pause or stopPolling empties the handler queue.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    int position = pager.getCurrentItem();
                    pager.setCurrentItem(position + 1);
                }

                scheduleNext();
            }
        }, this.delay);
    }

    @Override
    public int getCount() {
        return views == null ? 0 : (infinite ? Integer.MAX_VALUE : views.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Pages are left attached when the pager drops them. instantiateItem detaches a view from its
     * old parent before adding it again, which the repeated views of a padded list rely on.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the page onto the list, e.g. page 7 over three views gives index 1. The callback
        // runs before the view is attached to the container.
        int i = position % views.size();
        View view = views.get(i);
        onItemInstantiated(view, i);
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(view);
        }
        container.addView(view);
        return view;
    }

    public List<View> getViews() {
        return views;
    }

    public abstract void onPageScrolledPosition(int position, float positionOffset, int positionOffsetPixels);

    public abstract void onPageSelectedPosition(int position);

    public abstract void onItemInstantiated(View itemView, int i);

    public void pause() {
        this.paused = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    public void resume() {
        this.paused = false;
        this.scheduleNext();
    }

    /**
     * Drops queued steps without setting paused; polling starts again only after resume.
     */
    public void stopPolling() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /**
     * Forces one scroll duration, ignoring any duration the pager asks for through either
     * overload.
     */
    public class PollingScroller extends Scroller {

        private int duration;

        public PollingScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
