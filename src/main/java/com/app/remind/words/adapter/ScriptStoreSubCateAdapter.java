/*
 * Shows each sub-category as a heading over a grid of its children. Every bind creates a fresh
 * ScriptSubCateItemAdapter, attaches it to the row's AutoGridView and gives it item.getChild().
 * The grid therefore always reflects the item currently bound.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreCate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.CommonBaseAdapter;
import com.valrivio.library.widget.AutoGridView;

public class ScriptStoreSubCateAdapter extends BaseRecyclerAdapter<ScriptStoreCate, ScriptStoreSubCateAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_scriptstore_subcate;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ScriptStoreCate item, int position) {
        holder.tvSubCateName.setText(item.getCate_name());
        // Because a new adapter is made on each bind, a recycled row never keeps the previous
        // item's children in its grid.
        CommonBaseAdapter<ScriptStoreCate, ScriptSubCateItemAdapter.ViewHolder> itemAdapter = new ScriptSubCateItemAdapter();
        holder.gridView.setAdapter(itemAdapter);
        itemAdapter.setDataList(item.getChild());
    }



    /**
     * Holds the heading text and the grid of one sub-category row.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvSubCateName)
        TextView tvSubCateName;
        @BindView(R.id.gridView)
        AutoGridView gridView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
