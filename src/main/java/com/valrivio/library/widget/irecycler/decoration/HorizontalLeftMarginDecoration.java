/*
 * Adds marginDp, turned into pixels for each row, as the left offset of every data row; header and
 * footer rows of an IRecyclerView, and views with no adapter position, get no offset.
 */
package com.valrivio.library.widget.irecycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** In a horizontal list, a left margin of marginDp before every item. */
public class HorizontalLeftMarginDecoration extends RecyclerView.ItemDecoration {

    private final float marginDp;

    public HorizontalLeftMarginDecoration(Context context, float marginDp) {
        this.marginDp = marginDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (DecorationItems.index(parent, view) >= 0) {
            // The dp value is rounded to whole pixels: 8 dp at density 2.75 gives 22.
            outRect.left = DecorationItems.px(view, marginDp);
        }
    }
}
