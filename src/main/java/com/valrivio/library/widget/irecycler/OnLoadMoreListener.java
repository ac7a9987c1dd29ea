package com.valrivio.library.widget.irecycler;

/**
 * Called by IRecyclerView when the list is scrolled to its last row while loading more is enabled.
 * Implementations override onLoadMore.
 */
public interface OnLoadMoreListener {
    default void onLoadMore() {
    }
}
