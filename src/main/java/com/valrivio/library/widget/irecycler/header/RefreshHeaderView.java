package com.valrivio.library.widget.irecycler.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrivio.library.widget.CircleRingProgressView;

/**
 * The first row of an IRecyclerView, shown while the list is pulled down: a ring that fills with
 * the pull and a text telling to pull, to let go, or that it refreshes.
 */
public class RefreshHeaderView extends LinearLayout {

    private final CircleRingProgressView indicatorView;
    private final TextView refreshTextView;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        indicatorView = new CircleRingProgressView(context);
        indicatorView.setRingStrokeWidth(2 * density);
        int size = (int) (20 * density);
        addView(indicatorView, new LayoutParams(size, size));
        refreshTextView = new TextView(context);
        refreshTextView.setTextColor(Color.GRAY);
        refreshTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * density);
        addView(refreshTextView, lp);
        onPull(0, false);
    }

    /** The pull reached fraction (0 to 1 and beyond) of the refresh height. */
    public void onPull(float fraction, boolean refreshing) {
        indicatorView.setProgress(refreshing ? 100 : (int) (Math.min(1f, fraction) * 100), "");
        refreshTextView.setText(refreshing ? "正在刷新..." : fraction >= 1f ? "松开刷新" : "下拉刷新");
    }

    public CircleRingProgressView getIndicatorView() {
        return indicatorView;
    }

    public TextView getRefreshTextView() {
        return refreshTextView;
    }
}
