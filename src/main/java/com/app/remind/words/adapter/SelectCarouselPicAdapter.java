package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

/**
 * Grid of the picked videos of the no-people live loop: each cell shows a path's first frame with a delete button. An empty path is
 * the "add" cell, which shows the upload placeholder and cannot be deleted.
 */
public class SelectCarouselPicAdapter extends BaseRecyclerAdapter<String, SelectCarouselPicAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_selectcarousel_pic;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String item, int position) {
        if (item.isEmpty()) {
            Glide.with(holder.ivPic).load(R.drawable.icon_upload_placeholder).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivDelete.setOnClickListener(null);
            return;
        }
        Glide.with(holder.ivPic).load(item).into(holder.ivPic);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList().remove(item);
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivDelete;
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivPic = itemView.findViewById(R.id.ivPic);
        }
    }
}
