/*
 * Fills a ListView or GridView from a list using one row layout. getView inflates getLayoutId()
 * for a new or untagged row, builds a holder by reflection and stores it as the view's tag; a
 * recycled row reuses its tagged holder, and onBindViewHolder runs in both cases. findHolderClass
 * walks up the subclass chain to the first generic superclass whose last type argument is a class.
 * createViewHolder then picks that class's constructor taking a View, or, for an inner class, the
 * one taking the enclosing adapter and a View.
 */
package com.valrivio.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/GridView adapter over one layout: subclasses give {@link #getLayoutId()} and
 * {@link #onBindViewHolder(Object, Object, int)}. The holder is made once
 * per row view from the subclass's VH type argument, a class (or inner class) with a constructor
 * taking the row's View, and kept as the view's tag.
 */
public abstract class CommonBaseAdapter<T, VH> extends BaseAdapter {

    protected final List<T> dataList = new ArrayList<>();
    private Context context;

    /**
     * Returns 0 by default, so a subclass must override it with a real layout resource, because
     * getView inflates it.
     */
    public int getLayoutId() {
        return 0;
    }

    public void onBindViewHolder(VH holder, T item, int position) {
    }

    public Context getContext() {
        return context;
    }

    /** Replaces the rows; null clears them. */
    public void setData(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setDataList(List<T> list) {
        setData(list);
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay stable across data changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Set again on every call, so startActivity uses the context of the last list that asked
        // for a row.
        context = parent.getContext();
        VH holder;
        // A recycled view without a tag is treated as new, so views made elsewhere also get a
        // holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, dataList.get(position), position);
        return convertView;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    protected VH createViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        try {
            // Constructors are tried in their declared order, and the first one that matches wins.
            for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                constructor.setAccessible(true);
                // isAssignableFrom(View.class) accepts a parameter of type View or of a supertype
                // such as Object, but not a subclass such as TextView.
                if (types.length == 1 && types[0].isAssignableFrom(View.class)) {
                    return (VH) constructor.newInstance(view);
                }
                // Matches a non-static inner holder class, whose constructor takes the enclosing
                // adapter first; isInstance(this) checks that this adapter fits that parameter.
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
        // The walk stops at CommonBaseAdapter itself, because its own superclass, BaseAdapter,
        // carries no holder argument.
        while (type != null && type != CommonBaseAdapter.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                // The holder is the last type argument. For class A extends
                // CommonBaseAdapter<Item, A.Holder> the arguments are [Item, A.Holder], so
                // A.Holder is returned; a type variable in that place matches neither branch, and
                // the walk goes on upward.
                Type last = args[args.length - 1];
                if (last instanceof Class) {
                    return (Class<?>) last;
                }
                if (last instanceof ParameterizedType) {
                    // A generic holder such as Holder<X> gives its raw class, Holder.
                    return (Class<?>) ((ParameterizedType) last).getRawType();
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no holder type");
    }
}
