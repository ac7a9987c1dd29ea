package com.faceunity.ui.base;

import android.view.View;

/** What a {@link BaseListAdapter} does with its rows: convert binds one, onItemClick hears a tap on one. */
public abstract class BaseDelegate<T> {
    public abstract void convert(int viewType, BaseViewHolder helper, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }
}
