package com.app.remind.words.adapter;

import com.app.remind.words.R;

/**
 * Grid of the picked videos of a no-people live template: each cell shows a path's first frame with a delete button. An empty path is
 * the "add" cell, which shows the upload placeholder and cannot be deleted.
 */
public class SelectVideoAdapter extends SelectCarouselPicAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.item_selectvideo;
    }
}
