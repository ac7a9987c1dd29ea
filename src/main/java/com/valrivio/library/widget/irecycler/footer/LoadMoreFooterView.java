/*
 * Builds the footer in code as one frame holding three children: a centred row with a spinner and
 * loading text, an error text, and an end text. setStatus shows the child that matches the status
 * and hides the whole footer for GONE. A tap on the error text switches to LOADING and calls the
 * retry listener. The owning list asks canLoadMore before it starts another load.
 */
package com.valrivio.library.widget.irecycler.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The last row of an IRecyclerView: hidden, loading (spinner and text), a load error (a tap
 * retries) or the end of the list. More may be loaded only while it is hidden or shows an error.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView view);
    }

    private final LinearLayout loadingView;
    private final ProgressBar loadingProgressBar;
    private final TextView loadingTextView;
    private final TextView errorTextView;
    private final TextView noMoreTextView;
    /**
     * Starts as GONE, and the constructor calls setStatus(GONE) so that the views match.
     */
    private Status status = Status.GONE;
    private OnRetryListener onRetryListener;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The vertical padding is 12 dp, truncated to whole pixels: at density 2.75 this is 33.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        loadingView = new LinearLayout(context);
        loadingView.setGravity(Gravity.CENTER);
        // The spinner is a 20 dp square, which is 30 pixels at density 1.5.
        int bar = (int) (20 * getResources().getDisplayMetrics().density);
        loadingProgressBar = new ProgressBar(context);
        loadingView.addView(loadingProgressBar, new LinearLayout.LayoutParams(bar, bar));
        loadingTextView = newText(context, "正在加载...");
        loadingView.addView(loadingTextView);
        errorTextView = newText(context, "加载失败，点击重试");
        noMoreTextView = newText(context, "没有更多了");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(loadingView, lp);
        // Each child gets its own copy of lp, so a change to one child's params leaves the others
        // alone.
        addView(errorTextView, new LayoutParams(lp));
        addView(noMoreTextView, new LayoutParams(lp));
        errorTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a retry listener a tap does nothing, and the status stays ERROR.
                if (onRetryListener != null) {
                    // The status turns to LOADING before the listener runs, so canLoadMore is
                    // false during the retry. The listener can then set ERROR or THE_END when it
                    // finishes.
                    setStatus(Status.LOADING);
                    onRetryListener.onRetry(LoadMoreFooterView.this);
                }
            }
        });
        setStatus(Status.GONE);
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        onRetryListener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // GONE hides the whole footer so that it takes no height in the list. For each other
        // status exactly one of the three children is visible.
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        loadingView.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        errorTextView.setVisibility(status == Status.ERROR ? VISIBLE : GONE);
        noMoreTextView.setVisibility(status == Status.THE_END ? VISIBLE : GONE);
    }

    public boolean canLoadMore() {
        // LOADING and THE_END block a new load: in the first a load is already running, and in the
        // second there is nothing left.
        return status == Status.GONE || status == Status.ERROR;
    }

    public TextView getLoadingTextView() {
        return loadingTextView;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public TextView getNoMoreTextView() {
        return noMoreTextView;
    }

    public ProgressBar getLoadingProgressBar() {
        return loadingProgressBar;
    }
}
