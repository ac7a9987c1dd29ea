package com.valrivio.library.widget.irecycler.decoration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrivio.library.widget.irecycler.IRecyclerView;

/** The data rows that the decorations space: in an IRecyclerView its header and footer rows are left out. */
final class DecorationItems {

    private DecorationItems() {
    }

    /** The view's index among the data rows, or -1 for a header or footer row. */
    static int index(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        if (parent instanceof IRecyclerView) {
            position -= IRecyclerView.HEADER_ROWS;
        }
        return position >= 0 && position < count(parent) ? position : -1;
    }

    static int count(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent instanceof IRecyclerView ? ((IRecyclerView) parent).getIAdapter() : parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
