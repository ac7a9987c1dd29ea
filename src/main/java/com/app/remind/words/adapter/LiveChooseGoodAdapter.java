/*
 * Lists products to choose from, each with cover, name, price and sales count, a pick button and
 * an optional check mark for multi-select. A pick tap goes to the base adapter's item click
 * listener. A check-mark tap toggles the item in selectedList and redraws every row. selectedList
 * and selectMode are shared by all rows and change through setSelectMode, selectAll and the clear
 * methods.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ChooseProduct;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveChooseGoodAdapter extends BaseRecyclerAdapter<ChooseProduct, LiveChooseGoodAdapter.ViewHolder> {
    /**
     * Items the user has checked. Matching uses contains, so it follows ChooseProduct's equals.
     * The list survives rebinding and is emptied only by the clear methods, by selectAll before it
     * refills, or by leaving select mode.
     */
    private List<ChooseProduct> selectedList = new ArrayList<>();
    /**
     * While false, the check mark is hidden on every row.
     */
    private boolean selectMode;

    @Override
    public int getLayoutId() {
        return R.layout.item_live_choose_good;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivSelect)
        ImageView ivSelect;

        @BindView(R.id.ivPic)
        ImageView ivPic;

        @BindView(R.id.tvGoodName)
        TextView tvGoodName;

        @BindView(R.id.tvSaleCount)
        TextView tvSaleCount;

        @BindView(R.id.tvIdNo)
        TextView tvIdNo;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvOriginPrice)
        TextView tvOriginPrice;

        @BindView(R.id.tvPick)
        TextView tvPick;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final ChooseProduct item, final int position) {
        // An empty cover clears the image explicitly. Otherwise a recycled row would keep the
        // previous product's picture.
        if (EmptyUtils.isNotEmpty(item.getCover())) {
            Glide.with(getContext()).load(item.getCover()).into(holder.ivPic);
        } else {
            holder.ivPic.setImageBitmap(null);
        }
        holder.tvGoodName.setText(item.getProduct_name());
        holder.tvPrice.setText("¥ " + item.getProduct_price());
        // The listener is replaced on each bind so that it carries this row's item and position.
        // When no item click listener is set, a tap does nothing.
        holder.tvPick.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
        holder.tvSaleCount.setText("销量 " + item.getSales());
        if (selectMode) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        // The check icon is updated even while the mark is hidden, so it is already correct when
        // select mode turns on.
        if (selectedList.contains(item)) {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_unselect);
        }
        holder.ivSelect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This toggles membership, so a second tap on the same item removes it again.
                // notifyDataSetChanged then redraws every row, not only this one.
                if (selectedList.contains(item)) {
                    selectedList.remove(item);
                } else {
                    selectedList.add(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the selection with every item in the current data list. Clearing first means no
     * item ends up in the list twice.
     */
    public void selectAll() {
        selectedList.clear();
        selectedList.addAll(getDataList());
        notifyDataSetChanged();
    }

    /**
     * Turning select mode off also empties the selection, so re-entering starts with nothing
     * checked. Turning it on keeps any selection already made.
     */
    public void setSelectMode(boolean isSelect) {
        this.selectMode = isSelect;
        if (!isSelect) {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike clearSelection, this does not refresh the rows, so visible check marks stay until the
     * next redraw.
     */
    public void clearSelectedList() {
        selectedList.clear();
    }

    /**
     * Returns the adapter's own list, so a caller who changes it changes which rows show as
     * checked.
     */
    public List<ChooseProduct> getSelectedList() {
        return selectedList;
    }
}
