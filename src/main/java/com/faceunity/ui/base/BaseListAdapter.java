package com.faceunity.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of one layout, bound and tapped through its {@link BaseDelegate}: setData replaces
 * the data, getItem gives the item at a position and getViewHolderByPosition the shown row at a
 * position (null when off screen).
 */
public class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> data;
    private final BaseDelegate<T> delegate;
    private final int layoutId;
    private RecyclerView recyclerView;

    public BaseListAdapter(ArrayList<T> data, BaseDelegate<T> delegate, int layoutId) {
        this.data = data;
        this.delegate = delegate;
        this.layoutId = layoutId;
    }

    public void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public BaseViewHolder getViewHolderByPosition(int position) {
        return recyclerView == null ? null : (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T item = data.get(position);
        delegate.convert(getItemViewType(position), holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                delegate.onItemClick(v, data.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
