package com.valrivio.library.widget.irecycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing in dp (an IRecyclerView's headers and footers left out): edgeDp outside the first
 * and last columns, horizontalSpacingDp between columns, verticalSpacingDp between rows.
 */
public class IRecyclerViewGridDecoration2 extends RecyclerView.ItemDecoration {

    private final float edgeDp;
    private final float horizontalSpacingDp;
    private final float verticalSpacingDp;

    public IRecyclerViewGridDecoration2(Context context, float edgeDp, float horizontalSpacingDp, float verticalSpacingDp) {
        this.edgeDp = edgeDp;
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.verticalSpacingDp = verticalSpacingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = DecorationItems.index(parent, view);
        if (index < 0) {
            return;
        }
        int spans = DecorationItems.spanCount(parent);
        int edge = DecorationItems.px(view, edgeDp);
        int h = DecorationItems.px(view, horizontalSpacingDp);
        int column = index % spans;
        // Each column gets the same width: the edges and gaps are shared out over the spans.
        int total = 2 * edge + (spans - 1) * h;
        outRect.left = edge + column * h - column * total / spans;
        outRect.right = (column + 1) * total / spans - edge - column * h;
        outRect.top = index < spans ? 0 : DecorationItems.px(view, verticalSpacingDp);
    }
}
