/*
 * Shows each hot-list category's name as one cell. The items themselves stay in the base adapter's
 * list, and getData lets callers reach them.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * The hot-list platforms whose hot words the danmu dialog loads, one name a cell.
 */
public class HotSearchDanmuPlatformAdapter extends BaseRecyclerAdapter<HotCateBean, HotSearchDanmuPlatformAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_hotsearch_danmuplateform;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HotCateBean item, int position) {
        holder.tvPlatform.setText(item.getName());
    }

    /**
     * Exposes getDataList() under a public name, so a caller can look up the HotCateBean behind a
     * picked position.
     */
    public List<HotCateBean> getData() {
        return getDataList();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPlatform;

        ViewHolder(View itemView) {
            super(itemView);
            tvPlatform = itemView.findViewById(R.id.tvPlatform);
        }
    }
}
