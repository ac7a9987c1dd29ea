/*
 * Keeps one list of items for a RecyclerView and sorts its rows into two view types by asking
 * isFirstItemType for each position. getItemViewType turns that answer into TYPE_FIRST or
 * TYPE_SECOND, and onCreateViewHolder and onBindViewHolder send each row to the matching first or
 * second hook. The Context is taken once, by whichever of onAttachedToRecyclerView or
 * onCreateViewHolder runs first, and is then handed to attachContext. The bind, append and clear
 * methods change dataList and refresh the whole list, and the hook methods give paging helpers the
 * same operations through IRecyclerAdapterDataBinder.
 */
package com.valrivio.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.callback.IRecyclerAdapterDataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one data type shown in two kinds of row: {@link #isFirstItemType(int)} tells for each
 * position whether its row is of the first kind (a header, divider or classify row) or the
 * second; each kind has its own holder and binding.
 */
public abstract class BothItemRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IRecyclerAdapterDataBinder<T> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder sends any value other than
     * TYPE_FIRST to the second holder.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    protected final List<T> dataList = new ArrayList<>();
    private Context context;

    /**
     * By default every row is of the second kind, so a subclass that overrides only the
     * second-kind hooks works without overriding this.
     */
    public boolean isFirstItemType(int position) {
        return false;
    }

    /**
     * The default throws, so a subclass that returns true from isFirstItemType must override this
     * method.
     */
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no holder for the first row type");
    }

    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no holder for the second row type");
    }

    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, T data, int position) {
    }

    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, T data, int position) {
    }

    /** Called once the list's Context is known, before the first row is made. */
    protected void attachContext(Context context) {
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Guards against setting the context twice, so attachContext runs only once even though
        // onCreateViewHolder can also set it.
        if (context == null) {
            context = recyclerView.getContext();
            attachContext(context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isFirstItemType(position) ? TYPE_FIRST : TYPE_SECOND;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fallback for when no context has been taken yet, so attachContext still runs before the
        // first holder is built.
        if (context == null) {
            context = parent.getContext();
            attachContext(context);
        }
        return viewType == TYPE_FIRST ? onCreateFirstViewHolder(parent, viewType) : onCreateSecondViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched once and passed to whichever hook applies; position must be below
        // getItemCount.
        T data = dataList.get(position);
        // The type is worked out again from the position, so isFirstItemType must give the same
        // answer here as it did when the holder was made, or a holder of one kind reaches the
        // other kind's bind method.
        if (getItemViewType(position) == TYPE_FIRST) {
            onBindFirstViewHolder(holder, data, position);
        } else {
            onBindSecondViewHolder(holder, data, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        // Returns the live list, so a direct change to it needs a notify call before the view
        // shows it.
        return dataList;
    }

    /** Replaces the rows; null clears them. */
    public void bind(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, and still refreshes when the list is null; for example, 10 rows
     * plus a page of 10 gives 20.
     */
    public void addAllAndNotifyDataChanged(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return dataList.isEmpty();
    }

    @Override
    public void hookBind(List<T> list) {
        // The hook methods delegate to the public ones, so a paging helper gets the same behaviour
        // through the interface.
        bind(list);
    }

    @Override
    public void hookAddAllAndNotifyDataChanged(List<T> list) {
        addAllAndNotifyDataChanged(list);
    }

    @Override
    public void hookClear() {
        clear();
    }

    @Override
    public int hookGetItemCount() {
        return getItemCount();
    }

    public void startActivity(Intent intent) {
        // Uses the stored context, so this works only after the adapter is attached or has made a
        // row.
        context.startActivity(intent);
    }
}
