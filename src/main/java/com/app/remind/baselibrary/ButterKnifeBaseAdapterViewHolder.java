package com.app.remind.baselibrary;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A ListView/GridView (BaseAdapter) holder: ButterKnife binds its @BindView fields from the item
 * view, and the holder is kept as the view's tag so that a recycled view finds it again.
 */
public class ButterKnifeBaseAdapterViewHolder {
    public final View itemView;

    public ButterKnifeBaseAdapterViewHolder(View view) {
        itemView = view;
        ButterKnife.bind(this, view);
        view.setTag(this);
    }

    public View getItemView() {
        return itemView;
    }
}
