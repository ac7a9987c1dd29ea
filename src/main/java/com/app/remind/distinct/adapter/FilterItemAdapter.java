/*
 * Supplies a fixed list of eleven filter choices to a recycler list and tracks which one is
 * selected. The constructor builds the list once and hands it to bind. Each bound row shows an
 * icon and a name, and the selected row's name gets a highlight color. On a click, the item goes
 * to the item-click listener, and then that position is marked selected.
 */
package com.app.remind.distinct.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.distinct.model.FilterItem;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterItemAdapter extends BaseRecyclerAdapter<FilterItem, FilterItemAdapter.ViewHolder> {

    public FilterItemAdapter() {
        loadFilterItems();
    }

    private void loadFilterItems() {
        List<FilterItem> data = new ArrayList<>();
        // The first two entries pass null as the second argument; every later entry passes a
        // non-null string with its own icon.
        data.add(new FilterItem("原图", null, R.drawable.ic_beauty_no));
        // This entry uses the same icon as the entry after it.
        data.add(new FilterItem(FilterItem.BEAUTY, null, R.drawable.ic_beauty_white));
        data.add(new FilterItem("美白", "filter_white", R.drawable.ic_beauty_white));
        data.add(new FilterItem("浪漫", "filter_langman", R.drawable.ic_filter_langman));
        data.add(new FilterItem("清新", "filter_qingxin", R.drawable.ic_filter_qinxin));
        data.add(new FilterItem("唯美", "filter_weimei", R.drawable.ic_filter_weimei));
        data.add(new FilterItem("粉嫩", "filter_fennen", R.drawable.ic_filter_fennen));
        data.add(new FilterItem("怀旧", "filter_huaijiu", R.drawable.ic_filter_huaijiu));
        data.add(new FilterItem("蓝调", "filter_landiao", R.drawable.ic_filter_landiao));
        data.add(new FilterItem("清凉", "filter_qingliang", R.drawable.ic_filter_qingliang));
        data.add(new FilterItem("日系", "filter_rixi", R.drawable.ic_filter_rixi));
        bind(data);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, FilterItem item, int position) {
        viewHolder.ivFilter.setImageResource(item.getIconRes());
        viewHolder.tvFilterName.setText(item.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat click on the row that is already selected returns here, so the listener
                // is not called twice for the same choice.
                if (isItemSelected(position)) return;
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
                // Selection changes only after the listener returns, so the listener runs while
                // the old position still counts as selected.
                setSelectItemPos(position);
            }
        });
        // Both branches set a color because row views are reused. Without the else branch, a
        // recycled row would keep the highlight from an earlier position.
        if (isItemSelected(position)) {
            viewHolder.tvFilterName.setTextColor(Color.parseColor("#FFFADB22"));
        } else {
            viewHolder.tvFilterName.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_type;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivFilter)
        ImageView ivFilter;
        @BindView(R.id.tvFilterName)
        TextView tvFilterName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
