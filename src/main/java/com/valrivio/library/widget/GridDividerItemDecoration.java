package com.valrivio.library.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid gaps in pixels: spacing between columns and between rows, edge outside the first and last columns. */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int edge;

    public GridDividerItemDecoration(int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spans;
        // Each column gets the same width: the edges and gaps are shared out over the spans.
        int total = 2 * edge + (spans - 1) * spacing;
        outRect.left = edge + column * spacing - column * total / spans;
        outRect.right = (column + 1) * total / spans - edge - column * spacing;
        outRect.top = position < spans ? 0 : spacing;
    }
}
