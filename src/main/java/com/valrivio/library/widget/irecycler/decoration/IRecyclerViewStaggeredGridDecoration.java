/*
 * Shares one spacing value out over the columns of a staggered grid so that each gap is the same
 * width. The column comes from the layout's span index when there is one, and from the data index
 * otherwise. The left and right shares are chosen so that two neighbouring cells add up to one
 * full gap. Top and bottom offsets depend on whether the index is among the first or last
 * spanCount data rows.
 */
package com.valrivio.library.widget.irecycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of spacingDp between the columns and rows of a staggered grid of spanCount columns; the
 * column is the one the layout put the item in. includeEdge and includeVerticalEdge as in
 * IRecyclerViewGridDecoration.
 */
public class IRecyclerViewStaggeredGridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final float spacingDp;
    private final boolean includeEdge;
    private final boolean includeVerticalEdge;

    public IRecyclerViewStaggeredGridDecoration(Context context, int spanCount, float spacingDp,
                                                boolean includeEdge, boolean includeVerticalEdge) {
        this.spanCount = spanCount;
        this.spacingDp = spacingDp;
        this.includeEdge = includeEdge;
        this.includeVerticalEdge = includeVerticalEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = DecorationItems.index(parent, view);
        if (index < 0) {
            return;
        }
        int s = DecorationItems.px(view, spacingDp);
        // This is the fallback column, used when the view has no staggered layout params or its
        // span index is still negative.
        int column = index % spanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            column = spanIndex >= 0 ? spanIndex : column;
        }
        if (includeEdge) {
            // With s=12 and 3 columns, column 0 gets 12 left and 4 right, column 1 gets 8 and 8,
            // and column 2 gets 4 and 12, so both edges and both gaps are 12.
            outRect.left = s - column * s / spanCount;
            outRect.right = (column + 1) * s / spanCount;
        } else {
            outRect.left = column * s / spanCount;
            outRect.right = s - (column + 1) * s / spanCount;
        }
        outRect.top = index < spanCount ? (includeVerticalEdge ? s : 0) : s;
        // The last spanCount data rows get the bottom edge, whichever columns they landed in.
        outRect.bottom = includeVerticalEdge && index >= DecorationItems.count(parent) - spanCount ? s : 0;
    }
}
