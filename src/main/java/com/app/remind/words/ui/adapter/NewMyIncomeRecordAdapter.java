/*
 * Shows income records in the item_consume_record layout. Each bind copies the title, creation
 * time and price text into the row and loads the record's image into the circular icon. The
 * description line appears only when type_text is non-empty. The mode field is stored and exposed
 * through its getter and setter.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.MyIncomeRecordPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.CircleImageView;

public class NewMyIncomeRecordAdapter extends BaseRecyclerAdapter<MyIncomeRecordPage.DataBean, NewMyIncomeRecordAdapter.ViewHolder> {
    private int mode = 0;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyIncomeRecordPage.DataBean bean, int position) {
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDate.setText(bean.getCreate_time());
        // The price is shown exactly as the bean returns it, with no formatting or currency added
        // here.
        holder.tvAmount.setText(bean.getPrice());
        Glide.with(getContext()).load(bean.getImage()).into(holder.ivIcon);
        // The description is hidden first and shown again only for a non-empty type_text, so a
        // recycled holder never keeps the text of an earlier record.
        holder.tvDesc.setVisibility(View.GONE);
        if(EmptyUtils.isNotEmpty(bean.getType_text())) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(bean.getType_text());
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_consume_record;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivIcon)
        CircleImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
