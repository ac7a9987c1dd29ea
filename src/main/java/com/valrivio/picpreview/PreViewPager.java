/*
 * Adds drag-down-to-close to a black-backed ViewPager of ProgressImageLayout pages.
 * onInterceptTouchEvent records where each gesture starts and claims it once it runs mostly
 * downward on an unzoomed page. From then on, onTouchEvent moves that page and fades the
 * background, and on release either calls the finish listener or restores everything. The
 * draggingDown flag is the state the two methods share.
 */
package com.valrivio.picpreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.valrivio.picpreview.utils.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the previewer on a black background. A picture that is not zoomed can be dragged
 * down: the background fades with the distance, and a drag of more than a quarter of the height
 * closes the previewer; a shorter one springs back.
 */
public class PreViewPager extends ViewPager implements ScaleUpPhotoView.OnPrepareMatrixListener {

    public interface onFinishListener {
        void onFinishActivity();

        void hideSelector();
    }

    private onFinishListener finishListener;
    private List<String> picUrls = new ArrayList<>();
    private List<ViewLocation> sourceLocations = new ArrayList<>();
    /**
     * The system's scaled touch slop, in pixels: the least downward travel before a drag can be
     * claimed.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set when a drag-down is claimed and cleared on its up or cancel; while set, onTouchEvent
     * bypasses the paging.
     */
    private boolean draggingDown;

    public PreViewPager(Context context) {
        this(context, null);
    }

    public PreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundAlpha(255);
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setOnFinishActivityListener(onFinishListener listener) {
        finishListener = listener;
    }

    public void setSourceViewLocation(List<ViewLocation> locations) {
        sourceLocations = locations;
    }

    public void setBackgroundAlpha(int alpha) {
        setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * The page on screen, null before the adapter has set one.
     */
    public ProgressImageLayout getCurrentView() {
        // Only this package's PagerAdapter exposes its primary item; any other adapter, or none,
        // gives null.
        return getAdapter() instanceof PagerAdapter ? ((PagerAdapter) getAdapter()).getPrimaryItem() : null;
    }

    /**
     * A new picture starts unzoomed on an opaque background.
     */
    @Override
    public void onPrepareMatrix(ScaleUpPhotoView view, Bitmap bitmap) {
        // Pictures arriving in neighbouring pages are ignored, so only the shown page resets the
        // background.
        if (view.getParent() == getCurrentView())
            setBackgroundAlpha(255);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            draggingDown = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !draggingDown) {
            float dy = ev.getRawY() - downY;
            ProgressImageLayout page = getCurrentView();
            // Vertical travel must beat the slop and twice the horizontal travel: with a slop
            // under 40, dy 40 and dx 15 is claimed (40 > 30), while dx 25 is not (40 < 50). Upward
            // moves give a negative dy and never count.
            if (page != null && dy > touchSlop && dy > Math.abs(ev.getRawX() - downX) * 2
                    && !isZoomed(page.getPhotoView())) {
                draggingDown = true;
                if (finishListener != null)
                    finishListener.hideSelector();
                // Returning true takes the rest of the gesture from the page, so later events
                // arrive in onTouchEvent.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static boolean isZoomed(ScaleUpPhotoView photoView) {
        RectF rect = MatrixUtils.getImageRect(photoView);
        // The one-pixel margin absorbs rounding, so a fitted picture a fraction larger than the
        // view still counts as unzoomed.
        return rect.width() > photoView.getWidth() + 1 || rect.height() > photoView.getHeight() + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!draggingDown)
            return super.onTouchEvent(ev);
        ProgressImageLayout page = getCurrentView();
        // Moving above the start point clamps to 0, so the page never rises above its place.
        float dy = Math.max(0, ev.getRawY() - downY);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (page != null)
                page.setTranslationY(dy);
            // Alpha falls linearly with distance: on a 2000 px pager, dy 500 gives 255 × 0.75 =
            // 191.
            setBackgroundAlpha((int) (255 * Math.max(0, 1 - dy / getHeight())));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            draggingDown = false;
            // Up and cancel are treated alike: on a 2000 px pager, a release past 500 px closes.
            // With no finish listener, every release restores.
            if (dy > getHeight() / 4f && finishListener != null) {
                finishListener.onFinishActivity();
            } else {
                if (page != null)
                    page.setTranslationY(0);
                setBackgroundAlpha(255);
            }
        }
        return true;
    }
}
