package com.app.remind.words.adapter;

import android.view.View;

import com.app.remind.words.R;

/**
 * Grid of the picked videos of a no-people live template: each cell shows a path's first frame with a delete button. An empty path is
 * the "add" cell, which shows the upload placeholder with its word 添加视频 and cannot be deleted.
 */
public class SelectVideoAdapter extends SelectCarouselPicAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.item_selectvideo;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String item, int position) {
        super.onBindViewHolder(holder, item, position);
        holder.itemView.findViewById(R.id.tvAddVideo).setVisibility(item.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
