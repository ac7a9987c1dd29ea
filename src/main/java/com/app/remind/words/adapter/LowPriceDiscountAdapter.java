/*
 * Lists VIP price offers as cards with a name, current price, struck-through original price and a
 * buy button that opens a LowPriceDiscountDialog for that offer. Each card picks a dark or light
 * theme from its offer's other_info code type, swapping the background, text colours, logo and buy
 * button background. The two button backgrounds are built in attachContext, so it has to run
 * before rows are bound, and every card then reuses the same two drawables.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.dialogpop.LowPriceDiscountDialog;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LowPriceDiscountAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<VipPriceBean, LowPriceDiscountAdapter.ViewHolder> {

    /**
     * Solid gold button background with 14f corners, used by dark cards.
     */
    GradientDrawable goldBuyBackground;
    /**
     * Grey-to-charcoal gradient with the same corners, used by light cards.
     */
    GradientDrawable darkGradientBuyBackground;

    @Override
    protected void attachContext(Context context) {
        goldBuyBackground = new GradientDrawableBuilder(context).setCornerRadius(14f).setSolidColor(Color.parseColor("#FFF5D39B")).build();
        darkGradientBuyBackground = new GradientDrawableBuilder(context).setCornerRadius(14f).setGradientColors(new int[]{Color.parseColor("#FF585858"), Color.parseColor("#FF2D2D2D")}, 0).build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final VipPriceBean monthCardModel, int position) {
        holder.tvName.setText(monthCardModel.getName());
        // The price fields are shown exactly as given, with no unit conversion.
        holder.tvPrice.setText("¥" + monthCardModel.getPrice());//现价
        String oPrice = "原价  ¥" + monthCardModel.getO_price();
        // Striking from index 2 leaves the two-character 原价 label plain: for "原价  ¥30" the struck
        // part is "  ¥30".
        holder.tvOriginPrice.setText(SpannableStringUtils.strikethroughRange(oPrice, 2, oPrice.length()));
        holder.tvBuy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A new dialog is built on every tap, bound to the offer captured when this card
                // was bound.
                new LowPriceDiscountDialog(view.getContext()).bindPrice(monthCardModel);
            }
        });
        //type为4深色 否则浅色
        if (null != monthCardModel.getOther_info() && "4".equals(monthCardModel.getOther_info().getCode_type())) {
            // Checking other_info for null first sends offers without it to the light branch, and
            // putting the literal "4" on the left keeps a null code type from throwing.
            holder.rlBackground.setBackground(CompatUtils.getDrawable(R.drawable.icon_lowprice_card_item_dark));
            holder.tvName.setTextColor(Color.parseColor("#FFF5D39B"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#FFF5D39B"));
            holder.ivLogo.setImageResource(R.drawable.icon_lowprice_dark_logo);
            holder.tvBuy.setBackground(goldBuyBackground);
            holder.tvBuy.setTextColor(Color.parseColor("#FF7B4E07"));
        } else {
            // Each attribute set in the dark branch is reset here, so a recycled card never keeps
            // the other theme's look.
            holder.rlBackground.setBackground(CompatUtils.getDrawable(R.drawable.icon_lowprice_card_item_light));
            holder.tvName.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvOriginPrice.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.ivLogo.setImageResource(R.drawable.icon_lowprice_light_logo);
            holder.tvBuy.setBackground(darkGradientBuyBackground);
            holder.tvBuy.setTextColor(Color.parseColor("#FFFDE4BB"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lowprice;
    }

    /**
     * These fields are filled by the generated binding class from the card layout.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvOriginPrice)
        TextView tvOriginPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvBuy)
        ShapeTextView tvBuy;
        @BindView(R.id.rlBackground)
        RelativeLayout rlBackground;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
