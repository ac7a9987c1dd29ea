/*
 * Drives a ViewPager as an endlessly looping, self-advancing image carousel. The constructor
 * doubles a two-item list and builds one centre-cropped ImageView per item. It then swaps the
 * pager's scroller for PollingScroller, caps the offscreen limit, wires the touch and page
 * listeners and starts the tick chain. Pager positions map onto the fixed view list by modulo, so
 * each view is detached and re-added whenever its position comes round. A single Handler carries
 * the ticks; pause, resume, stopPolling and the touch listener all clear its queue, and the paused
 * flag lets a tick skip the advance.
 */
package com.valrivio.library.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrivio.library.utils.EmptyUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮询图片的pagerAdapter
 */
public abstract class ImagePollingPagerAdapter<T> extends PagerAdapter {

    /**
     * One view per entry of items, created in the constructor and reused for every pager position
     * with the same remainder.
     */
    private List<ImageView> imageViews;

    /**
     * Delay in milliseconds between ticks; the constructor overwrites this default with its
     * argument.
     */
    private int interval = 5000;

    private ViewPager viewPager;

    private List<T> items;

    private Handler handler;

    /**
     * When true, getCount reports Integer.MAX_VALUE so the pager can keep moving forward; the
     * constructor sets it only for more than one item.
     */
    private boolean infinite = false;

    /**
     * Checked by each tick; set by pause and cleared by resume.
     */
    private boolean paused;

    public ImagePollingPagerAdapter(ViewPager viewPager, List<T> items) {
        // Uses a 5000 ms interval and a 1000 ms scroll duration.
        this(viewPager, items, 5000, 1000);
    }

    {
        // The instance initializer runs before the four-argument constructor body, so the handler
        // and view list exist when that body uses them. The no-argument Handler binds to the
        // Looper of the constructing thread.
        handler = new Handler();
        imageViews = new ArrayList<>();
    }

    /**
     * Removes every pending tick. Only resume() or a touch UP or CANCEL restarts the chain.
     */
    public void pause() {
        paused = true;
        handler.removeCallbacksAndMessages(null);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 4 views, position 6 maps to index 2; the index refers to the possibly doubled items
        // list.
        int index = position % imageViews.size();

        ImageView imageView = imageViews.get(index);
        bindImage(imageView, index);

        // destroyItem leaves views attached, so a reused view may still sit in the container; it
        // is removed first because a View can have only one parent.
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(imageView);
        }

        container.addView(imageView);
        return imageView;
    }

    /**
     * Leaves the view in the container; instantiateItem detaches it when the same view is needed
     * again.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    public void resume() {
        paused = false;
        // Clearing before scheduling keeps at most one tick chain alive, even when resume is
        // called twice.
        handler.removeCallbacksAndMessages(null);
        scheduleNext();
    }

    /**
     * Returns the stored list, which holds four entries when two were passed in.
     */
    public List<T> getItems() {
        return items;
    }

    public ImagePollingPagerAdapter(ViewPager viewPager, List<T> items, int interval, int scrollerDuration) {
        this.interval = interval;

        // A two-item list is doubled, so [a, b] becomes [a, b, a, b] and the previous, current and
        // next positions map to distinct views; an empty list also takes this branch and stays
        // empty.
        if (items.size() == 1 || items.size() >= 3) {
            //先不处理

        } else {
            List<T> temps = new ArrayList<>();

            temps.addAll(items);
            for (T item : items) {
                temps.add(item);
            }

            items = temps;

        }

        if (EmptyUtils.isNotEmpty(items)) {
            // Looping is on only for two or more items; a single item gives a one-page pager.
            setInfinite(items.size() > 1);

        }

        this.items = items;

        this.viewPager = viewPager;

        if (EmptyUtils.isNotEmpty(items)) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < this.items.size(); i ++) {
                ImageView imageView = new ImageView(viewPager.getContext());

                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageViews.add(imageView);
            }
        }

        // Replaces the pager's private scroller field so page changes animate over
        // scrollerDuration; if the field cannot be reached, the error is printed and the default
        // scroller stays.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this.viewPager, new PollingScroller(this.viewPager.getContext(), scrollerDuration));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Worked numbers: 4 items give a limit of 1, 3 give 1, 5 give 2.
        viewPager.setOffscreenPageLimit(Math.min(items.size() % 3 + 1, (items.size() - 1) / 2));

        // Returns false so the pager still receives every touch. MOVE drops pending ticks without
        // setting paused, and UP or CANCEL restarts polling.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pause();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    handler.removeCallbacksAndMessages(null);

                } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
                    resume();
                }

                return false;
            }
        });

        // Converts raw pager positions to view indices before calling the abstract hooks, so
        // subclasses only see indices below the view count.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int index = position % imageViews.size();

                onImageScrolled(index, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int index = position % imageViews.size();

                onImageSelected(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first tick fires interval milliseconds after construction.
        scheduleNext();
    }

    /**
     * Clears pending ticks without setting paused, so a later touch UP or CANCEL, or resume,
     * restarts polling.
     */
    public void stopPolling() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 绑定数据到view
     * @param imageView 需要显示图片的view
     * @param position 显示的图片位置
     */
    public abstract void bindImage(ImageView imageView, int position);

    public abstract void onImageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 当图片选中的时候调用到此处
     */
    public abstract void onImageSelected(int index);

    /**
     * Each tick posts the next one, forming a chain that only removeCallbacksAndMessages breaks; a
     * paused tick skips the advance but keeps the chain going.
     */
    private void scheduleNext() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (paused) {

                } else {
                    int currentItem = viewPager.getCurrentItem();
                    // Advances one page; with a single item getCount is 1, so the pager clamps
                    // this back to page 0.
                    viewPager.setCurrentItem(currentItem + 1);
                }

                scheduleNext();
            }
        }, interval);
    }

    @Override
    public int getCount() {
        if (imageViews == null) {
            return 0;
        }

        // A count of Integer.MAX_VALUE lets the auto-advance keep incrementing positions while the
        // modulo maps them back onto the views.
        return infinite ? Integer.MAX_VALUE : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    /**
     * Both startScroll overloads ignore the requested duration and use the fixed one, so every
     * scroll the pager starts through this scroller takes the same time.
     */
    public class PollingScroller extends Scroller {
        private int duration;
        public PollingScroller(Context context, int duration) {
            super(context);

            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    /**
     * Changes only the count that getCount reports; the constructor sets it from the item count.
     */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }
}
