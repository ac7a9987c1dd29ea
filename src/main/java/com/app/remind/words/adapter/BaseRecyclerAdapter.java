/*
 * Serves one list both to a RecyclerView and, through ListAdapter, to classic AdapterView widgets,
 * using a single view type and one layout. Both paths create holders in onCreateViewHolder and
 * fill them through the subclass's convertItem; getView reuses the holder stored in the convert
 * view's tag. The bulk mutators change the internal copy of the data, then notify both
 * RecyclerView observers and the DataSetObservable that holds ListAdapter observers. Rows fade in
 * only at positions beyond the highest one already animated, so each row appears once as the list
 * grows downward.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements
        ListAdapter {

    /**
     * Holds observers registered through the ListAdapter methods; notifyDataChanged and
     * notifyDataSetInvalidated reach these observers, not the RecyclerView's own ones.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();
    /**
     * Taken from the parent in onCreateViewHolder, so getContext returns null until the first
     * holder has been created.
     */
    private Context context;
    protected final int layoutId;
    /**
     * Each constructor copies the input into a new ArrayList, so the caller's collection is not
     * shared; the final list is then changed in place.
     */
    protected final List<T> data;

    /**
     * Highest position that has already faded in; -1 means none yet.
     */
    private int lastAnimatedPosition = -1;
    private boolean animateEnabled = true;

    protected AdapterView.OnItemClickListener onItemClickListener;
    protected AdapterView.OnItemLongClickListener onItemLongClickListener;
    protected ViewClickListener viewClickListener;
    protected ViewLongClickListener viewLongClickListener;

    public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
        return this;
    }

    public void setAnimateEnabled(boolean animateEnabled) {
        this.animateEnabled = animateEnabled;
    }

    public BaseRecyclerAdapter(@LayoutRes int layoutId) {
        setHasStableIds(false);
        this.data = new ArrayList<>();
        this.layoutId = layoutId;
    }

    public BaseRecyclerAdapter(Collection<T> data, @LayoutRes int layoutId) {
        setHasStableIds(false);
        // new ArrayList<>(data) throws NullPointerException if the collection is null.
        this.data = new ArrayList<>(data);
        this.layoutId = layoutId;
    }

    public BaseRecyclerAdapter(Collection<T> data,
                               @LayoutRes int layoutId,
                               android.widget.AdapterView.OnItemClickListener onItemClickListener,
                               android.widget.AdapterView.OnItemLongClickListener onItemLongClickListener) {
        setHasStableIds(false);
        setOnItemClickListener(onItemClickListener);
        setOnItemLongClickListener(onItemLongClickListener);
        this.data = new ArrayList<>(data);
        this.layoutId = layoutId;
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position);
    }

    public void setViewClickListener(ViewClickListener listener) {
        viewClickListener = listener;
    }

    public interface ViewLongClickListener {
        void onViewLongClick(View view, int position);
    }

    public void setViewLongClickListener(ViewLongClickListener listener) {
        viewLongClickListener = listener;
    }

    public void setItemViewLongClickListener(ViewLongClickListener longClickListener) {
        this.viewLongClickListener = longClickListener;
    }

    /**
     * Used by both the RecyclerView and the ListAdapter paths; item is null when position is past
     * the end of data.
     */
    protected abstract void convertItem(BaseViewHolder holder, T item, int position);

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    public BaseRecyclerAdapter<T> replaceItems(Collection<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
        // Both notifications are sent because one instance can back a RecyclerView and an
        // AdapterView, and each listens on a different set of observers.
        notifyDataChanged();
        // Reset so the new contents fade in again from the top.
        lastAnimatedPosition = -1;
        return this;
    }

    public BaseRecyclerAdapter<T> prependItems(Collection<T> items) {
        // Unlike replaceItems, lastAnimatedPosition is kept here, so rows shifted to positions at
        // or below it do not fade in again.
        data.addAll(0, items);
        notifyDataSetChanged();
        notifyDataChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> appendItems(Collection<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
        notifyDataChanged();
        return this;
    }

    private void fadeInItem(BaseViewHolder holder, int position) {
        if (!animateEnabled) {
            return;
        }
        // Example: after positions 0 to 7 have faded in, lastAnimatedPosition is 7; binding
        // position 5 again leaves alpha alone, while position 8 starts at alpha 0 and animates to
        // 1.
        if (lastAnimatedPosition < position) {
            holder.itemView.setAlpha(0);
            holder.itemView.animate().alpha(1.0f).start();
            lastAnimatedPosition = position;
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Past the end this returns null instead of throwing, unlike getTypedItem.
        return data != null && data.size() > position ? data.get(position) : null;
    }

    public T getTypedItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a single type 0, getViewTypeCount must stay at 1 to match.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    public void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }

    public void notifyDataChanged() {
        dataSetObservable.notifyChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T item = (position < data.size()) ? data.get(position) : null;
        convertItem(holder, item, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView != null) {
            // The holder comes from the tag set when this view was first created in the branch
            // below.
            holder = (BaseViewHolder) convertView.getTag();
        } else {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        }
        // The position is stored on the holder before binding and animating.
        holder.setPosition(position);
        onBindViewHolder(holder, position);
        fadeInItem(holder, position);
        return convertView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Each holder receives the item listeners in place when it is created, so listeners set
        // later reach only holders created afterwards.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), onItemClickListener, onItemLongClickListener);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // On the RecyclerView path the fade runs on attach, keyed by layout position.
        fadeInItem(holder, holder.getLayoutPosition());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
