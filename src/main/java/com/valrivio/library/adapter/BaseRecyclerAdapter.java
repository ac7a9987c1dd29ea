package com.valrivio.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivio.library.callback.IRecyclerAdapterDataBinder;
import com.valrivio.library.utils.ContextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one layout: subclasses give {@link #getLayoutId()} and
 * {@link #onBindViewHolder(RecyclerView.ViewHolder, Object, int)}. The holder is made from the
 * subclass's VH type argument, a class (or inner class) with a constructor taking the row's View.
 * A row tap goes to the OnItemClickListener; one row can be marked selected.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IRecyclerAdapterDataBinder<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface ViewClickListener {
        void onViewClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    protected List<T> dataList = new ArrayList<>();
    protected OnItemClickListener<T> mItemClickListener;
    private Context context;
    private int selectItemPos = -1;

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(VH holder, T item, int position);

    public Context getContext() {
        return context;
    }

    /** Called once the list's Context is known, before the first row is made. */
    protected void attachContext(Context context) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (context == null) {
            context = recyclerView.getContext();
            attachContext(context);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
            attachContext(context);
        }
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    /**
     * Finds the VH type argument along the class hierarchy and calls its (View) constructor, or
     * (outer adapter, View) for an inner class.
     */
    @SuppressWarnings("unchecked")
    protected VH createViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        try {
            for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                constructor.setAccessible(true);
                if (types.length == 1 && types[0].isAssignableFrom(View.class)) {
                    return (VH) constructor.newInstance(view);
                }
                if (types.length == 2 && types[0].isInstance(this) && types[1].isAssignableFrom(View.class)) {
                    return (VH) constructor.newInstance(this, view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking a View");
    }

    private Class<?> findHolderClass() {
        Class<?> type = getClass();
        while (type != null && type != BaseRecyclerAdapter.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                Type last = args[args.length - 1];
                if (last instanceof Class && RecyclerView.ViewHolder.class.isAssignableFrom((Class<?>) last)) {
                    return (Class<?>) last;
                }
                if (last instanceof ParameterizedType && RecyclerView.ViewHolder.class.isAssignableFrom((Class<?>) ((ParameterizedType) last).getRawType())) {
                    return (Class<?>) ((ParameterizedType) last).getRawType();
                }
            }
            type = type.getSuperclass();
        }
        return ViewHolder.class;
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final T item = dataList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(item, pos);
                }
            }
        });
        onBindViewHolder(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Shows the given list itself, so the caller's later changes to it show after a notify; null
     * clears the rows. A list that may not grow (unmodifiable or fixed-size) is copied, so that
     * the adapter's own add and clear keep working.
     */
    public void bind(List<T> list) {
        dataList = list == null ? new ArrayList<T>() : list instanceof ArrayList ? list : new ArrayList<>(list);
        notifyDataSetChanged();
    }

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

    /** Moves the row at fromPosition to toPosition (a drag), the rows between shifting by one. */
    public void onItemMove(int fromPosition, int toPosition) {
        dataList.add(toPosition, dataList.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    /** Marks a row selected and redraws the list; -1 selects none. */
    public void setSelectItemPos(int position) {
        selectItemPos = position;
        notifyDataSetChanged();
    }

    /** Sets the selected row before the first draw, without redrawing. */
    public void setInitSelectItemPos(int position) {
        selectItemPos = position;
    }

    public int getSelectItemPos() {
        return selectItemPos;
    }

    public boolean isItemSelected(int position) {
        return selectItemPos == position;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /** Starts for a result from the activity that shows the list. */
    public void startActivityForResult(Intent intent, int requestCode) {
        ContextUtils.getActivity(context).startActivityForResult(intent, requestCode);
    }
}
