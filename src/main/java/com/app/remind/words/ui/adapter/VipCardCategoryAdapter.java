/*
 * Shows coupon-type tabs in a single row, each sized to an equal share of the screen width. The
 * selected tab has dark text and a visible indicator. Tapping an unselected tab reports it to the
 * item click listener, moves the selection there and rebinds every row; tapping the selected tab
 * does nothing.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.CouponTypeBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.screen.ScreenUtils;

public class VipCardCategoryAdapter extends BaseRecyclerAdapter<CouponTypeBean, VipCardCategoryAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_vipcardcategory;
    }

    /**
     * Filled in attachContext and used to split the width among items.
     */
    int screenWidth;
    @Override
    protected void attachContext(Context context) {
        super.attachContext(context);
        screenWidth= ScreenUtils.getScreenWidth(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CouponTypeBean item, int position) {
        // The width is recomputed on every bind. With screenWidth 1080 and 4 items each is 270 px
        // wide; integer division drops any remainder, so 1080 / 7 gives 154.
        holder.itemView.getLayoutParams().width=screenWidth/getItemCount();
        holder.tvName.setText(item.getLabel());
        if (isItemSelected(position)){
            holder.indicator.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#1D1A1B"));
        }else {
            holder.tvName.setTextColor(Color.parseColor("#9B9B9B"));
            // INVISIBLE, unlike GONE, keeps the indicator's space, so the tab's layout does not
            // shift when the selection moves.
            holder.indicator.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a listener taps do nothing, so the selection only moves when one is set;
                // position is the value captured at this bind.
                if (mItemClickListener !=null && !isItemSelected(position)){
                    if (mItemClickListener!=null){
                        mItemClickListener.onItemClick(item, position);
                    }
                    setSelectItemPos(position);
                    // A full refresh is needed because both the old and the new selected rows
                    // change colour and indicator.
                    notifyDataSetChanged();
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.indicator)
        View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
