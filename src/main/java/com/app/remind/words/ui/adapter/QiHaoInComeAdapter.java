/*
 * Fills rebate-record rows with the cover, name, order number and order date. It then sets the
 * badge text, colors, amount and settle date from the record's status string. Statuses "0" and "1"
 * show the rebate fee, only "1" shows the settle time, and "2" shows neither.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.RebateRecord;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class QiHaoInComeAdapter extends BaseRecyclerAdapter<RebateRecord, QiHaoInComeAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        // Row layout for each record; it must contain every id bound by ViewHolder.
        return R.layout.item_qihaobao_income;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RebateRecord data, int position) {
        Glide.with(getContext()).load(data.getCover()).into(holder.ivPic);
        holder.tvTitle.setText(data.getName());
        holder.tvOrderNo.setText("订单编号 " + data.getOrder_no());
        // The settle date and the amount are reset first because rows are reused; only status "1"
        // shows the date again, and status "2" leaves the amount empty.
        holder.tvSettleDate.setVisibility(View.GONE);
        holder.tvOrderDate.setText("下单时间 " + data.getOrder_date());
        holder.tvAmount.setText("");
        // Status is compared as a string, with equals called on the literal, so a null status
        // matches no branch and the badge keeps the text and background from this holder's earlier
        // bind.
        if ("0".equals(data.getStatus())) {
            // A rebate fee of 12.5 shows as "¥12.5".
            holder.tvAmount.setText("¥" + data.getRebate_fee());
            holder.tvOrderType.setText("有佣金");
            holder.tvOrderType.setTextColor(Color.WHITE);
            GradientDrawable gradientDrawable = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFC89A50")).setCornerRadius(DensityUtils.dp2px(getContext(), 1.5f)).build();
            holder.tvOrderType.setBackground(gradientDrawable);
        } else if ("1".equals(data.getStatus())) {
            holder.tvAmount.setText("¥" + data.getRebate_fee());
            holder.tvOrderType.setText("已结算");
            holder.tvSettleDate.setVisibility(View.VISIBLE);
            // Only settled records show the cutoff time, prefixed with "结算时间 ".
            holder.tvSettleDate.setText("结算时间 " + data.getCutoff_time());
            holder.tvOrderType.setTextColor(Color.WHITE);
            GradientDrawable gradientDrawable = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FF333333")).setCornerRadius(DensityUtils.dp2px(getContext(), 1.5f)).build();
            holder.tvOrderType.setBackground(gradientDrawable);
        } else if ("2".equals(data.getStatus())) {
            holder.tvOrderType.setText("已失效");
            // An expired badge uses grey text on a light grey fill, where the other two statuses
            // use white text.
            holder.tvOrderType.setTextColor(Color.parseColor("#FF7A7A7B"));
            GradientDrawable gradientDrawable = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFC7C7C7")).setCornerRadius(DensityUtils.dp2px(getContext(), 1.5f)).build();
            holder.tvOrderType.setBackground(gradientDrawable);
        }
    }

    /**
     * Holder for one record row; its fields are filled by id through
     * QiHaoInComeAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvOrderType)
        TextView tvOrderType;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvSettleDate)
        TextView tvSettleDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
