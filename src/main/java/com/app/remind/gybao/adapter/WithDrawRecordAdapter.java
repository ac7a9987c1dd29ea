/*
 * Shows one withdrawal record per row: a fixed icon, a title chosen from the record's status, the
 * apply time, and the amount prefixed with a minus and the yuan sign. Each bind reads only the
 * given record, so rows share no state.
 */
package com.app.remind.gybao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.WithDrawRecordPage;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.SpannableStringUtils;

public class WithDrawRecordAdapter extends BaseRecyclerAdapter<WithDrawRecordPage.Data, WithDrawRecordAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_income_withdraw;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, WithDrawRecordPage.Data data, int position) {
        holder.ivPic.setImageResource(R.drawable.icon_gyb_withdraw);

        // Status 0 adds the under-review suffix and 1 shows the plain title. Any other value shows
        // the failed-review suffix.
        if (data.getStatus() == 0) {
            holder.tvTitle.setText("提现 （审核中）");
        } else if (data.getStatus() == 1) {
            holder.tvTitle.setText("提现");
        } else {
            holder.tvTitle.setText("提现 （审核失败）");
        }

        holder.tvDate.setText(data.getApply_time());

        // For example, a money value of 12.5 becomes "- ¥12.5". That text goes to buildColorMatch
        // together with the "-" match and an opaque green ARGB color.
        String text = "- ¥" + data.getMoney();
        holder.tvAmount.setText(SpannableStringUtils.buildColorMatch(text, "-", Color.parseColor("#FF3BC53D")));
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
