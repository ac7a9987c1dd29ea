/*
 * Shows LiveRoomGood items as rows with a picture, title, monthly sales, a price and a
 * struck-through original price, and keeps an optional multi-selection. The shared selectedGoods
 * list drives each row's select icon. The icon's click handler, selectAll, setSelectMode and
 * clearSelection all change that list and then call notifyDataSetChanged, so every row rebinds
 * with its current icon. The pick button instead forwards its good and position to the base
 * adapter's item click listener. Membership is tested with contains and remove, so it depends on
 * LiveRoomGood's equals.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LiveRoomGood;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShopWindowAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<LiveRoomGood, LiveShopWindowAdapter.ViewHolder> {

    /**
     * While false, the select icon is hidden. Switching it off through setSelectMode also empties
     * the selection.
     */
    private boolean selectMode;


    /**
     * Goods the user has marked. getSelectedGoods returns this same list, so a caller holding it
     * sees later changes.
     */
    private List<LiveRoomGood> selectedGoods = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, final LiveRoomGood good, final int position) {
        // Only the first image URL is loaded. With none, the picture is cleared so a recycled row
        // does not keep a previous good's image.
        if (EmptyUtils.isNotEmpty(good.getImgUrls())) {
            Glide.with(getContext()).load(good.getImgUrls().get(0)).into(holder.ivPic);
        } else {
            holder.ivPic.setImageBitmap(null);
        }
        holder.tvGoodName.setText(good.getTitle());
        // Prices arrive as strings in hundredths: a selling price of "1990" divided by "100" to
        // two places gives 19.90, which AmountUtils formats before the ¥ prefix is added.
        holder.tvPrice.setText("¥ " + AmountUtils.formatWithoutTrailingZeros(MathUtils.divideStrings(good.getSellingPrice(), "100", 2)));
        holder.tvOriginPrice.setText(SpannableStringUtils.strikethroughWhole("原价" + AmountUtils.formatWithoutTrailingZeros(MathUtils.divideStrings(good.getMarketPrice(), "100", 2))));
        // A fresh listener is set on every bind, capturing this row's good and position, so a
        // recycled view never reports the item it showed before.
        holder.tvPick.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(good, position);
                }
            }
        });
        holder.tvSaleCount.setText("月销 "+good.getSales());
        if (selectMode) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        // The icon is chosen even while hidden, so it is already right when select mode turns on.
        if (selectedGoods.contains(good)) {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_select);
        } else {
            holder.ivSelect.setImageResource(R.drawable.icon_live_room_unselect);
        }
        holder.ivSelect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Toggles this good's membership. The full rebind that follows redraws its icon.
                if (selectedGoods.contains(good)) {
                    selectedGoods.remove(good);
                } else {
                    selectedGoods.add(good);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clearing first means the selection ends up as exactly the current data list, with no
     * leftover or repeated entries from earlier picks.
     */
    public void selectAll() {
        selectedGoods.clear();
        selectedGoods.addAll(getDataList());
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_shopwindow_good;
    }

    public void setSelectMode(boolean select) {
        this.selectMode = select;
        if (!select) {
            selectedGoods.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike clearSelection, this does not notify the adapter, so icons already shown keep their
     * old state until the rows are next bound.
     */
    public void resetSelectedGoods() {
        selectedGoods.clear();
    }


    public List<LiveRoomGood> getSelectedGoods() {
        return selectedGoods;
    }

    public void clearSelection() {
        selectedGoods.clear();
        notifyDataSetChanged();
    }

    /**
     * These fields are filled by the generated binding class from the row layout.
     */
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


        public ViewHolder(View view) {
            super(view);
        }
    }
}
