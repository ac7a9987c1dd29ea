package com.app.remind.baselibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists inside a scrolling page: with auto-measure (the
 * LinearLayoutManager default) a wrap_content RecyclerView takes the height of all its items.
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }
}
