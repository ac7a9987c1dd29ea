/*
 * Base for RecyclerView adapters whose rows use one of five layouts, chosen by each AiArticle's
 * getItemType. Subclasses supply createItemViewHolder and one bind method per type, and
 * onBindViewHolder routes each position to the matching one. Types other than 1 to 5 are left
 * unbound. The data list and inflater live here. The first onCreateViewHolder takes the context
 * from its parent, so getContext, getLayoutInflater and the startActivity helpers have no context
 * before any row is created. The hook methods let callers that use IRecyclerAdapterDataBinder
 * fill, replace, clear or count the list.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.bean.AiArticle;
import com.valrivio.library.callback.IRecyclerAdapterDataBinder;
import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  多布局的recyclerView基类
 * */
public abstract class BaseAiWriteMultiItemAdapter<T extends AiArticle > extends RecyclerView.Adapter implements IRecyclerAdapterDataBinder {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<T> dataList;

    /**
     * Called once, from the first onCreateViewHolder after the context and inflater are stored. It
     * is empty here so subclasses can override it.
     */
    protected void attachContext(Context context) {

    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public void hookAddAllAndNotifyDataChanged(List ts) {
        addAllAndNotifyDataChanged(ts);
    }

    @Override
    public void hookClear() {
        clear();
    }

    @Override
    public void hookBind(List dataList) {
        bind(dataList);
    }

    @Override
    public int hookGetItemCount() {
        return getItemCount();
    }


    /********
     * providerItemView
     ****************************************************************************/
    public abstract void bindTypeOne(RecyclerView.ViewHolder viewHolder, T data, int postion);

    public abstract void bindTypeTwo(RecyclerView.ViewHolder viewHolder, T data, int postion);

    public abstract void bindTypeThree(RecyclerView.ViewHolder viewHolder, T data, int postion);

    public abstract void bindTypeFour(RecyclerView.ViewHolder viewHolder, T data, int postion);

    public abstract void bindTypeFive(RecyclerView.ViewHolder viewHolder, T data, int postion);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);


    /**
     * Needs a non-null list with an item at position; the returned type selects the bind method in
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        T data = getDataList().get(position);
        return data.getItemType();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }


    /**
     * When no list is held, keeps the caller's list itself, so later appends go into that same
     * list object; otherwise appends to the current one.
     */
    public void addAllAndNotifyDataChanged(List<T> documents) {
        if (dataList == null) {
            dataList = documents;

        } else {
            dataList.addAll(documents);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and keeps the current list; clear() is the way to drop it.
     */
    public void bind(List<T> ads) {
        if (ads != null) {
            this.dataList = ads;
            notifyDataSetChanged();
        }
    }

    /**
     * After this, getItemCount returns 0 until a list is set again.
     */
    public void clear() {
        dataList = null;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every current row without changing their count; does nothing for an empty or missing
     * list.
     */
    public void refresh() {
        if (EmptyUtils.isNotEmpty(getDataList()))
            super.notifyItemRangeChanged(0, getDataList().size());
    }

    /**
     * Appends only non-empty batches and needs a list already set, since dataList is not created
     * here.
     */
    public void loadMore(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            dataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and reports only the new range: with 10 items held and 5 new, insertion is reported
     * at 10 for 5 items. With no list yet, it copies the items into a new list and reports them as
     * changed from 0.
     */
    public void notifyItemRangeChanged(List<T> datas) {
        if (datas == null) {
            return;
        }
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
            this.dataList.addAll(datas);
            notifyItemRangeChanged(0, datas.size());
            return;
        }
        int positionStart = getDataList().size();
        getDataList().addAll(datas);
        super.notifyItemRangeInserted(positionStart, datas.size());
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Uses the position as the id, so ids follow rows rather than items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_ONE) {
            bindTypeOne(viewHolder, dataList.get(position), position);
        } else if (getItemViewType(position) == TYPE_TWO) {
            bindTypeTwo(viewHolder, dataList.get(position), position);
        } else if (getItemViewType(position) == TYPE_THREE) {
            bindTypeThree(viewHolder, dataList.get(position), position);
        } else if (getItemViewType(position) == TYPE_FOUR) {
            bindTypeFour(viewHolder, dataList.get(position), position);
        } else if (getItemViewType(position) == TYPE_FIVE) {
            bindTypeFive(viewHolder, dataList.get(position), position);
        }
    }

    /**
     * Only the first call stores the context; every later row shares that first parent's context.
     */
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.mContext == null) {
            this.mContext = viewGroup.getContext();
            this.mLayoutInflater = LayoutInflater.from(mContext);

            attachContext(this.mContext);
        }
        return createItemViewHolder(viewGroup, viewType);
    }

    public void startActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already on top of the stack
     * instead of starting another instance.
     */
    public void startSingleTopActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }


    public void startSingleTopActivity(Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }
}
