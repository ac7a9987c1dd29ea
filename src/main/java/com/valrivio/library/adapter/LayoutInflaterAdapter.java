/*
 * Renders a list into a plain ViewGroup by inflating one layout per item. populate rebuilds all
 * rows from scratch. refresh reconciles the container with the current list: it reuses holders
 * kept in a map keyed by the items themselves, inserts views for new items and removes views whose
 * items are gone. The first createHolder call captures the container and context, so populate must
 * run before refresh. Subclasses read selectedPosition through isSelected while binding.
 */
package com.valrivio.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrivio.library.proguard.NotProguard;
import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 不使用RecyclerView作为列表，使用ViewGroup自带的addView，removeView来实现
 */
public abstract class LayoutInflaterAdapter<T> {
    private ViewGroup container;

    private List<T> data;
    private int selectedPosition = 0;


    @NotProguard
    protected Context mContext;
    /**
     * Keys rely on the items' equals and hashCode, so equal items share one key and the holder
     * created last wins.
     */
    HashMap<T, ViewHolder> holders = new HashMap<>();

    public LayoutInflaterAdapter(List<T> dataList) {
        this.data = dataList;
    }

    /**
     * Clears the container's views but keeps the holder map, so a later refresh reuses the holders
     * created here.
     */
    public void populate(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            int count = getCount();
            for (int i = 0; i < count; i ++) {
                ViewHolder holder = createHolder(container, i);
                bindViewHolder(holder, getData().get(i), i);
                container.addView(holder.itemView);
            }
        }
    }

    public void clearData() {
        if (EmptyUtils.isNotEmpty(data)) {
            data.clear();
        }


        refresh();
    }

    public abstract int getLayoutId();

    /**
     * 创建ViewHolder
     */
    public ViewHolder createHolder(ViewGroup viewGroup, int position) {
        // Only the first call captures container and context; later calls inflate with that first
        // context.
        if (this.container == null) {
            this.container = viewGroup;
            mContext = viewGroup.getContext();
        }

        // Inflates with attachToRoot false so the caller decides where the view is added.
        View rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(rootView);

        holders.put(data.get(position), viewHolder);

        return viewHolder;
    }

    public abstract void bindViewHolder(ViewHolder viewHolder, T item, int position);

    /**
     * 刷新当前数据
     */
    public void refresh() {
        // With no data, every view and holder is dropped.
        if (getCount() <= 0 || !EmptyUtils.isNotEmpty(this.data)) {
            if (this.container != null) {
                this.container.removeAllViews();
            }
            holders.clear();
            return;
        }

        // Reuses the holder of any item already shown. A new item's view is inserted right after the
        // previous item's view, which requires a prior populate so that container is set.
        for (int i = 0; i < data.size(); i ++) {
            ViewHolder viewHolder = holders.get(data.get(i));
            if (viewHolder == null) {
                viewHolder = createHolder(container, i);

                View itemView = viewHolder.itemView;
                container.addView(itemView, i == 0 ? 0
                        : container.indexOfChild(holders.get(data.get(i - 1)).itemView) + 1);
            }

            bindViewHolder(viewHolder, data.get(i), i);
        }

        // Sizes differ when holders remain for items no longer in data; for example, with [a, b,
        // c] shown and data now [a, c], b's holder and view are removed.
        if (data.size() != holders.size()) {
            //清除一些不符合的数据

            List<T> outRange = new ArrayList<>();
            // Removals are collected first because removing from the map while iterating its key
            // set would throw ConcurrentModificationException.
            Set<T> keys = holders.keySet();
            for (T key : keys) {
                if (!data.contains(key)) {
                    outRange.add(key);
                }
            }

            for (T key : outRange) {
                ViewHolder removeHolder = holders.remove(key);
                container.removeView(removeHolder.itemView);
            }
        }
    }

    /**
     * 选择某一个位置
     */
    public void selectPosition(int position) {
        // Unlike setSelectedPosition, this rebinds every row so a selection change shows at once.
        this.selectedPosition = position;

        refresh();
    }

    public Context getContext() {
        return mContext;
    }

    public int getCount() {
        // Returns 0 for a null or empty list.
        return (data == null || data.size() == 0) ? 0 : data.size();
    }

    public List<T> getData() {
        return data;
    }

    public boolean isSelected(int position) {
        return selectedPosition == position;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // Rejects null up front, so itemView is never null.
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }

            this.itemView = itemView;
        }

        /**
         * {@link View#findViewById(int)}
         */
        public <T extends View> T findView(int id) {
            // The result is cast to whatever type the caller assigns it to; a mismatched type
            // fails with ClassCastException at the call site.
            return itemView.findViewById(id);
        }

    }

    /**
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // Stores the position without refreshing; rows show it at their next bind.
        this.selectedPosition = position;
    }
}
