package com.app.remind.words.ai.livedanmu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One row of danmu: item views enter at the right edge and move left at a steady speed, one after
 * the other with a gap; items that have left the row come round again when the queue runs out.
 * A tap on an item stops every row of its group and is handed to the listener.
 */
public abstract class DanMuView<T> extends FrameLayout {
    public interface OnDanMuClickListener<T> {
        void onDanMuClick(T data);
    }

    private static final long FRAME_MILLIS = 16L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<T> queue = new LinkedList<>();
    private final List<T> played = new ArrayList<>();
    private final float speed;
    private final int gap;
    private boolean playing;
    private List<DanMuView> rows;
    private OnDanMuClickListener<T> onDanMuClickListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            step();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        speed = 1.5f * density;
        gap = (int) (30 * density);
        setClipChildren(true);
    }

    /** The view that shows one item. */
    protected abstract View createItemView(T data);

    /** The rows of the same group; a tap on an item stops them all. */
    public void setDanMuViewList(List<DanMuView> rows) {
        this.rows = rows;
    }

    public void setOnDanMuClickListener(OnDanMuClickListener<T> listener) {
        onDanMuClickListener = listener;
    }

    /** Queues items and starts the row. */
    public void addDanMuData(List<T> data) {
        queue.addAll(data);
        startPlay();
    }

    public void startPlay() {
        if (playing) {
            return;
        }
        playing = true;
        handler.post(tick);
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void release() {
        stopPlay();
        queue.clear();
        played.clear();
        removeAllViews();
        onDanMuClickListener = null;
    }

    @SuppressWarnings("unchecked")
    private void step() {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        float lastRight = Float.NEGATIVE_INFINITY;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.setTranslationX(child.getTranslationX() - speed);
            float right = child.getTranslationX() + child.getMeasuredWidth();
            if (right < 0) {
                played.add((T) child.getTag());
                removeViewAt(i);
            } else {
                lastRight = Math.max(lastRight, right);
            }
        }
        if (lastRight <= width - gap) {
            if (queue.isEmpty()) {
                queue.addAll(played);
                played.clear();
            }
            T next = queue.poll();
            if (next != null) {
                addItem(next, width);
            }
        }
    }

    private void addItem(T data, int width) {
        View item = createItemView(data);
        item.setTag(data);
        item.setOnClickListener(v -> {
            if (rows != null) {
                for (DanMuView row : rows) {
                    row.stopPlay();
                }
            } else {
                stopPlay();
            }
            if (onDanMuClickListener != null) {
                onDanMuClickListener.onDanMuClick(data);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        item.setTranslationX(width);
        addView(item, params);
    }
}
