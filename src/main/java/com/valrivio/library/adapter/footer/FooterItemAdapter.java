/*
 * Adapts a list for a RefreshRecyclerView and appends one footer row that shows the load-more
 * state. getItemCount reports one more than the list size, and getItemViewType makes the last
 * position the footer. Under a GridLayoutManager the footer spans the full row. The footer's view
 * and states come from a LoadStateListener; resetLoadState, showLoading, showError and showNoMore
 * forward to it, and some of them also toggle the view's setCanLoadMore flag. Subclasses supply
 * item holders and their binding.
 */
package com.valrivio.library.adapter.footer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.proguard.NotProguard;
import com.valrivio.library.widget.RefreshRecyclerView;

import java.util.List;

/**
 * 加载更多的列表适配器
 *
 */

public abstract class FooterItemAdapter<T, VH extends RecyclerItemViewHolder> extends RecyclerView.Adapter {
    @NotProguard
    protected Context context;

    private List<T> items;
    private LoadStateListener loadStateListener;

    /**
     * The only two view types getItemViewType returns.
     */
    public static final int TYPE_ITEM = 0xa;
    public static final int TYPE_FOOTER = 0xb;


    private LayoutInflater inflater;

    private String tag;

    private RefreshRecyclerView recyclerView;

    public FooterItemAdapter(Context context, RefreshRecyclerView recyclerView, List<T> items, LoadStateListener loadStateListener) {
        // Reads context before any check, so a null context throws here.
        tag = context.getClass().getSimpleName();

        // Without a view, the constructor returns with items unset, so getItemCount reports 0.
        if (recyclerView == null) {
            Log.e(tag, "FooterItemAdapter: recyclerView ");
            return;
        }

        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
        this.loadStateListener = loadStateListener;

        resetLoadState();
        try {
            // A failure is printed and leaves inflater null, which createItemViewHolder then
            // receives.
            inflater = LayoutInflater.from(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupSpanSizeLookup(recyclerView.getLayoutManager());
    }

    /**
     * Only a GridLayoutManager gets a lookup; with 3 spans, the footer takes 3 and each item takes
     * 1.
     */
    private void setupSpanSizeLookup(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int item = getItemViewType(position);
                    switch (item) {
                        case TYPE_FOOTER: return gridManager.getSpanCount();
                        case TYPE_ITEM:
                            return 1;

                        default: return -1;
                    }
                }
            });
        }
    }

    /**
     * Hides the footer and lets the view request more again.
     */
    public void resetLoadState() {
        if (loadStateListener != null) {
            loadStateListener.hide();
        }

        if (recyclerView != null) {
            recyclerView.setCanLoadMore(true);
        }
    }

    /**
     * 添加itemData
     */
    public void addItems(List<T> more) {
        // Mutates the list the adapter holds, which is the one passed to the constructor or to
        // setItems.
        items.addAll(more);
        if (recyclerView != null) {
            recyclerView.setCanLoadMore(true);
        }

        resetLoadState();

        notifyDataSetChanged();
    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        if (loadStateListener != null) {
            loadStateListener.show();
        }
    }

    /**
     * 显示加载错误
     */
    public void showError() {
        // The error state is shown through showEnd.
        if (loadStateListener != null) {
            loadStateListener.showEnd();
        }
    }

    /**
     * 重置为没有更多文字
     */
    public void showNoMore() {
        if (loadStateListener != null) {

            // When the footer view is absent or not visible, it is shown first so that onNoMore
            // acts on a visible footer.
            boolean contains = loadStateListener.getFooterView() != null
                    && loadStateListener.getFooterView().getVisibility() == View.VISIBLE;
            if (!contains) {
                showLoading();
            }

            loadStateListener.onNoMore();
        }

        if (recyclerView != null) {
            // Blocks further load-more requests until resetLoadState or addItems turns them back
            // on.
            recyclerView.setCanLoadMore(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items getItemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // items.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return createItemViewHolder(inflater, parent);
        } else if (viewType == TYPE_FOOTER) {
            return createFooterViewHolder(context);
        }

        // Reached only for view types other than the two constants.
        return null;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even a footer.
        return items != null ? items.size() + 1 : 0;
    }

    public abstract VH createItemViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindItem(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // Unchecked cast; item positions only ever get holders from createItemViewHolder.
        bindItem((VH) holder, getItem(position), position);
    }

    public void setItems(List<T> items) {
        // Replaces the list reference; null leaves the adapter with no rows.
        this.items = items;

        notifyDataSetChanged();
    }

    class FooterViewHolder extends RecyclerItemViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RecyclerItemViewHolder createFooterViewHolder(Context context) {
        // Falls back to an empty View, so a footer row exists even without a listener view.
        if (loadStateListener != null && loadStateListener.getFooterView() != null) {
            return new FooterViewHolder(loadStateListener.getFooterView());
        }

        return new FooterViewHolder(new View(context));
    }
}
