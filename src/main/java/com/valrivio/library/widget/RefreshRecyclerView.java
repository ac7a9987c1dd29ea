package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.widget.irecycler.OnLoadMoreListener;

/**
 * A RecyclerView that asks for more rows when it comes to rest at its end, while loading more is
 * allowed (FooterItemAdapter switches it off once there are no more).
 */
public class RefreshRecyclerView extends RecyclerView {

    private boolean canLoadMore = true;
    private OnLoadMoreListener onLoadMoreListener;

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && canLoadMore && onLoadMoreListener != null && !canScrollVertically(1)) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
