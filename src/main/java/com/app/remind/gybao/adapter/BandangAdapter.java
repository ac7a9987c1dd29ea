/*
 * Renders HaoHuoPage.DataBean goods as rows with a Glide-loaded cover, a name, a styled price and
 * two earnings labels. Clicking a row opens NewGYBGoodDetailActivity with the item id. Whether the
 * two labels show values depends only on whether c_price is non-empty.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.HaoHuoPage;
import com.app.remind.gybao.ui.NewGYBGoodDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

public class BandangAdapter extends BaseRecyclerAdapter<HaoHuoPage.DataBean, BandangAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, HaoHuoPage.DataBean data, int position) {
        Glide.with(getContext()).load(data.getCover()).into(holder.ivPic);
        holder.tvTitle.setText(data.getP_name());
        String price = "¥ " + data.getS_price();
        // The helper gets the full label, the bare s_price text to match inside it, size 14 and a
        // red colour; for an s_price of '9.9' the label is '¥ 9.9'.
        holder.tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(price, data.getS_price(), 14, Color.parseColor("#FFEB0636")));
        if (EmptyUtils.isNotEmpty(data.getC_price())) {
            // c_price must be numeric text here; parsing turns '12' into 12.0, so the earnings
            // label ends in '¥ 12.0'.
            String c_price = "¥ " + Double.parseDouble(data.getC_price());
            holder.tvYuZuan.setText("预赚" + c_price);
            holder.tvYongjing.setText("佣金" + data.getCommission_rate() + "%");
        } else {
            // Both labels fall back to '--' together, so the commission rate is hidden whenever
            // c_price is empty.
            holder.tvYuZuan.setText("--");
            holder.tvYongjing.setText("--");
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the id travels, in the 'id' extra, not the whole item.
                startActivity(new Intent(getContext(), NewGYBGoodDetailActivity.class).putExtra("id", data.getId()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_bangdan;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvYuZuan)
        ShapeTextView tvYuZuan;
        @BindView(R.id.tvYongjing)
        ShapeTextView tvYongjing;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
