package com.faceunity.ui.base;

import android.view.View;

/** What a {@link BaseListAdapter} does with its rows: a binds one, c hears a tap on one. */
public abstract class BaseDelegate<T> {
    public abstract void a(int viewType, BaseViewHolder helper, T data, int position);

    public void c(View view, T data, int position) {
    }
}
