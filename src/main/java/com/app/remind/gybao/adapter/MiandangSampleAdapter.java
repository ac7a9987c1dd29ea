/*
 * Binds HaoHuoPage.DataBean records into list rows. Each row shows a cover image, a title, a
 * styled price, two figures built from c_price and commission_rate, and an optional sample
 * condition. Tapping the row or tvApplySample opens NewGYBGoodDetailActivity with the record's id.
 * The row's views reach onBindViewHolder through the ViewHolder fields that ButterKnife fills.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MiandangSampleAdapter extends BaseRecyclerAdapter<HaoHuoPage.DataBean, MiandangSampleAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        // The layout returned here must hold every id the ViewHolder binds, or binding the holder
        // throws.
        return R.layout.item_gyb_miandan;
    }


    @Override
    public void onBindViewHolder(final MiandangSampleAdapter.ViewHolder holder, final HaoHuoPage.DataBean data, int position) {
        Glide.with(getContext()).load(data.getCover())
                .into(holder.ivPic);
        holder.tvTitle.setText(data.getP_name());
        // The text is "¥ " plus s_price, so "29.9" gives "¥ 29.9". The s_price substring is passed
        // as the part to size at 14 and colour.
        String s = "¥ " + data.getS_price();
        holder.tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(s,
                data.getS_price(), 14, Color.parseColor("#FFEB0636")));
        if (EmptyUtils.isNotEmpty(data.getC_price())) {
            // Going through Double changes how the value is written: "5" becomes "¥ 5.0". A
            // c_price that is not a number throws NumberFormatException while the row binds.
            String ss = "¥ " + Double.parseDouble(data.getC_price());
            holder.tvYuZuan.setText("预赚" + ss);
            holder.tvYongjing.setText("佣金" + data.getCommission_rate() + "%");
        } else {
            // Both labels are reset to "--" so that a recycled row never keeps the figures of an
            // earlier record.
            holder.tvYuZuan.setText("--");
            holder.tvYongjing.setText("--");
        }

        // One SingleClickListener serves both tvApplySample and the whole row. Either tap opens
        // the same detail screen with the record id as extra "id".
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), NewGYBGoodDetailActivity.class)
                .putExtra("id",data.getId()));
            }
        }, holder.tvApplySample,holder.itemView);

        holder.tvSampleCondition.setText(data.getSample_condition());
        // Visibility is set in both branches because holders are reused. An empty condition hides
        // the label, so the text set above is not shown.
        if(EmptyUtils.isNotEmpty(data.getSample_condition())){
            holder.tvSampleCondition.setVisibility(View.VISIBLE);
        }else{
            holder.tvSampleCondition.setVisibility(View.GONE);
        }

    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.rlPic)
        RelativeLayout rlPic;
        @BindView(R.id.tvSampleCondition)
        ShapeTextView tvSampleCondition;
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
        @BindView(R.id.tvApplySample)
        ShapeTextView tvApplySample;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
