/*
 * A RecyclerView decoration that puts spaceHorizontal pixels on the left and right of every item
 * and spaceBottom pixels below it. Example: with (8, 12) each item gets 8 px on both sides and 12
 * px below.
 */
package com.app.remind.words.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int spaceHorizontal;
    private int spaceBottom;

    public SpacesItemDecoration(int spaceHorizontal, int spaceBottom) {
        this.spaceHorizontal = spaceHorizontal;
        this.spaceBottom = spaceBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spaceHorizontal;
        outRect.right = spaceHorizontal;
        outRect.bottom = spaceBottom;
        // Only the first adapter position has its top set explicitly; other items keep whatever
        // top value outRect already holds.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
