package com.valrivio.library.callback;

import java.util.List;

/**
 * What a paging helper needs from a list's adapter: replace, append and clear its data, and its
 * size.
 */
public interface IRecyclerAdapterDataBinder<T> {

    /** Replaces the data with the first page and refreshes the list. */
    void hookBind(List<T> list);

    /** Appends a later page and refreshes the list. */
    void hookAddAllAndNotifyDataChanged(List<T> list);

    void hookClear();

    int hookGetItemCount();

    boolean isEmpty();
}
