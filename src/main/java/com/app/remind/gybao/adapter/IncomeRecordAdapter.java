/*
 * Shows one income record per row, setting the finish time and a signed money amount. The
 * ViewHolder binds the picture, title, date and amount views from the item layout.
 */
package com.app.remind.gybao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.IncomeRecordPage;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.SpannableStringUtils;

public class IncomeRecordAdapter extends BaseRecyclerAdapter<IncomeRecordPage.Data, IncomeRecordAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_income_withdraw;
    }

    @Override
    public void onBindViewHolder(IncomeRecordAdapter.ViewHolder holder, IncomeRecordPage.Data data, final int position) {
        // The finish time value is shown exactly as the record gives it.
        holder.tvDate.setText(data.getFinish_time());
        holder.tvAmount.setText("¥"+data.getMoney());
        String amount = "+ ¥"+data.getMoney();
        // For money 12.50 the label becomes "+ ¥12.50", and buildColorMatch is given "+" as the
        // part to color red. This replaces the plain "¥" text set two lines above.
        holder.tvAmount.setText(SpannableStringUtils.buildColorMatch(amount, "+",Color.parseColor("#FFE92929")));
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAmount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
