/*
 * Base adapter for a looping ViewPager carousel. Each data item gets its own empty FrameLayout
 * page, created once in the constructor, and subclasses fill that page in bindPageView every time
 * it is instantiated. With more than one item, getCount reports Integer.MAX_VALUE and each pager
 * position is reduced modulo the page count, both when instantiating pages and before the
 * page-change events are passed to onPageSelected and onPageScrolled. The constructor also
 * installs a PollingScroller so page scrolls last scrollDuration ms, and it sends touch events to
 * pause and resume, which clear work queued on the shared handler.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrivio.library.utils.EmptyUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class ContainerPollingPagerAdapter<T> extends PagerAdapter {
    private boolean infinite = true;
    private List<T> dataList;
    private Handler handler = new Handler();
    private ViewPager viewPager;
    private int intervalMs;
    private List<FrameLayout> pageViews = new ArrayList<>();
    private boolean paused;

    /**
     * dataList must not be null, since its size is read first.
     */
    public ContainerPollingPagerAdapter(ViewPager viewPager, List<T> dataList, int intervalMs, int scrollDuration) {
        this.intervalMs = intervalMs;
        // 两条数据时复制一份，保证循环滑动时页面足够
        if (dataList.size() != 1 && dataList.size() < 3) {
            // Example: [A, B] becomes [A, B, A, B], giving four pages. An empty list also passes
            // the test and stays empty.
            List<T> arrayList = new ArrayList<>();
            arrayList.addAll(dataList);
            for (T item : dataList) {
                arrayList.add(item);
            }

            dataList = arrayList;
        }

        // For an empty list, infinite keeps its default of true, but getCount still returns 0
        // because no pages are created.
        if (EmptyUtils.isNotEmpty(dataList)) {
            this.setInfinite(dataList.size() > 1);
        }

        this.dataList = dataList;
        this.viewPager = viewPager;
        int i;
        FrameLayout pageView;
        ViewGroup.LayoutParams params;
        if (EmptyUtils.isNotEmpty(dataList)) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // One FrameLayout per item, all sharing the same match-parent LayoutParams object.
            for (i = 0; i < this.dataList.size(); ++i) {
                pageView = new FrameLayout(viewPager.getContext());
                pageView.setLayoutParams(params);
                this.pageViews.add(pageView);
            }
        }

        // 通过反射替换ViewPager的Scroller以控制滑动时长
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this.viewPager, new PollingScroller(this.viewPager.getContext(), scrollDuration));
        } catch (Exception e) {
            // If the private field is missing or cannot be set, the error is printed and the pager
            // keeps its own scroll timing.
            e.printStackTrace();
        }

        // Examples: 4 items give a limit of 2, 3 items give 1, and 1 item gives 2.
        viewPager.setOffscreenPageLimit(dataList.size() % 3 + 1);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching pauses, dragging drops queued callbacks, lifting resumes. Returning
                // false lets the ViewPager still handle the swipe.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ContainerPollingPagerAdapter.this.pause();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    ContainerPollingPagerAdapter.this.handler.removeCallbacksAndMessages((Object) null);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    ContainerPollingPagerAdapter.this.resume();
                }

                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reduces the huge looping position to a page index. With 4 pages, position 10 is
                // reported as 2.
                position = position % ContainerPollingPagerAdapter.this.pageViews.size();
                ContainerPollingPagerAdapter.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                position = position % ContainerPollingPagerAdapter.this.pageViews.size();
                ContainerPollingPagerAdapter.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.startPolling();
    }

    public ContainerPollingPagerAdapter(ViewPager viewPager, List<T> dataList) {
        // Defaults: 5000 ms interval and 1000 ms scroll duration.
        this(viewPager, dataList, 5000, 1000);
    }

    public List<T> getData() {
        return this.dataList;
    }

    public abstract void bindPageView(FrameLayout pageView, int position);

    public abstract void onPageSelected(int position);

    public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pos) {
        // bindPageView runs on every instantiation, so a subclass redraws the page each time the
        // pager shows it again.
        int position = pos % this.pageViews.size();
        FrameLayout view = this.pageViews.get(position);
        this.bindPageView(view, position);
        ViewParent vp = view.getParent();
        // With looping, the same FrameLayout serves positions p, p + n, p + 2n and so on.
        // destroyItem never detaches it, so it is removed from its current parent before being
        // added again.
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getCount() {
        // Returns 0 with no pages, Integer.MAX_VALUE when looping, and otherwise the page count,
        // which is 1 for a single item.
        return this.pageViews == null || this.pageViews.isEmpty() ? 0 : (this.infinite ? Integer.MAX_VALUE : this.pageViews.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    private void startPolling() {
    }

    public void stopPolling() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    public void pause() {
        this.paused = true;
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    public void resume() {
        this.paused = false;
        this.startPolling();
    }

    /**
     * Both startScroll overloads pass the fixed scrollDuration and ignore any duration the caller
     * gives, so every ViewPager page scroll lasts the configured time.
     */
    public class PollingScroller extends Scroller {
        private int scrollDuration;

        public PollingScroller(Context context, int scrollDuration) {
            super(context);
            this.scrollDuration = scrollDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.scrollDuration);
        }
    }
}
