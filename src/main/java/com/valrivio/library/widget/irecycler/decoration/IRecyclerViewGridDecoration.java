package com.valrivio.library.widget.irecycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (an IRecyclerView's headers and footers left out): horizontal
 * and vertical spacing in dp; includeEdge puts the horizontal spacing outside the first and last
 * columns too, includeVerticalEdge the vertical spacing above the first and below the last row.
 */
public class IRecyclerViewGridDecoration extends RecyclerView.ItemDecoration {

    private final float horizontalSpacingDp;
    private final float verticalSpacingDp;
    private final boolean includeEdge;
    private final boolean includeVerticalEdge;

    public IRecyclerViewGridDecoration(Context context, float horizontalSpacingDp, float verticalSpacingDp,
                                       boolean includeEdge, boolean includeVerticalEdge) {
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.verticalSpacingDp = verticalSpacingDp;
        this.includeEdge = includeEdge;
        this.includeVerticalEdge = includeVerticalEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = DecorationItems.index(parent, view);
        if (index < 0) {
            return;
        }
        int spans = DecorationItems.spanCount(parent);
        int h = DecorationItems.px(view, horizontalSpacingDp);
        int v = DecorationItems.px(view, verticalSpacingDp);
        int column = index % spans;
        if (includeEdge) {
            outRect.left = h - column * h / spans;
            outRect.right = (column + 1) * h / spans;
        } else {
            outRect.left = column * h / spans;
            outRect.right = h - (column + 1) * h / spans;
        }
        boolean firstRow = index < spans;
        boolean lastRow = index / spans == (DecorationItems.count(parent) - 1) / spans;
        outRect.top = firstRow ? (includeVerticalEdge ? v : 0) : v;
        outRect.bottom = lastRow && includeVerticalEdge ? v : 0;
    }
}
