package com.valrivio.library.widget.irecycler;

/**
 * Called by IRecyclerView when the user pulls the list down past the refresh header and lets go.
 */
public interface OnRefreshListener {
    void onRefresh();
}
