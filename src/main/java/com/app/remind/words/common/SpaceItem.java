/*
 * Adds spacing around list items: every item gets the given bottom, left and right space, and
 * every item except the one at adapter position 0 also gets the top space.
 */
package com.app.remind.words.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItem extends RecyclerView.ItemDecoration {
    private int bottom;
    private int top;
    private int left;
    private int right;

    /**
     * All four values are pixel offsets, stored as given.
     */
    public SpaceItem(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no top space, so the first item sits flush at the start of the list; any
        // other position, including -1 for an item being removed, gets the top space.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = top;
            outRect.bottom = bottom;
            outRect.left = left;
            outRect.right = right;
        } else {
            outRect.top = 0;
            outRect.bottom = bottom;
            outRect.left = left;
            outRect.right = right;
        }
    }
}
