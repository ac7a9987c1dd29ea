/*
 * Shows membership price options as selectable cards in a list. attachContext prepares the two
 * card backgrounds once, and onBindViewHolder then fills each row from a VipPriceBean. It picks
 * the text colours and background from whether the base adapter reports the row's position as
 * selected. A tap on the card or on three of its texts stores that position as the selection and
 * then passes the bean and position to the item click listener, if one is set. The colours follow
 * the new selection whenever the row is bound again.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.VipPriceBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class VipPriceAdapter extends BaseRecyclerAdapter<VipPriceBean, VipPriceAdapter.ViewHolder> {

    /**
     * Built once per context and reused as the background of every unselected card;
     * selectedBackground likewise serves every selected card.
     */
    private GradientDrawable unselectedBackground;
    private GradientDrawable selectedBackground;

    @Override
    protected void attachContext(Context context) {
        this.unselectedBackground = new GradientDrawableBuilder(context)
                .setStroke(1, Color.parseColor("#FFD5D5D5"))
                .setCornerRadius(4f)
                .build();
        this.selectedBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#F44905"))
                .setCornerRadius(4f)
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final VipPriceBean bean, final int position) {
        // Concatenating with an empty string turns the value into text, so a null name shows as
        // the word null instead of throwing.
        holder.tvMonthTitle.setText(bean.getName() + "");
        // For example, a price of 30 gives the text ¥30. Only the colour passed for the ¥ sign
        // differs between the selected and unselected branches.
        String priceText = "¥" + bean.getPrice();
        if (isItemSelected(position)) {
            SpannableString spannableString = SpannableStringUtils.buildSizedColorMatch(priceText, "¥", 12,
                    Color.parseColor("#ffffff"));
            holder.tvPrice.setText(spannableString);
        } else {
            SpannableString spannableString = SpannableStringUtils.buildSizedColorMatch(priceText, "¥", 12,
                    Color.parseColor("#E80409"));
            holder.tvPrice.setText(spannableString);
        }

        holder.tvPriceUnit.setText(bean.getIntro() + "");

        holder.tvRebate.setText(bean.getInvite_rebate());
        // The flag is hidden when there is no award text and shown with it otherwise, so a
        // recycled row never keeps a flag from an earlier bean.
        if (EmptyUtils.isNotEmpty(bean.getBuy_award())) {
            holder.tvFlag.setText(bean.getBuy_award());
            holder.tvFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvFlag.setVisibility(View.GONE);
        }

        // Only the bean with id 37 gets the yellow gradient; every other bean gets the red one. A
        // new drawable is built on each bind.
        if (bean.getId()==37) {
            holder.tvFlag.setBackground(new GradientDrawableBuilder(getContext())
                    .setGradientColors(new int[]{Color.parseColor("#FFD14D"), Color.parseColor("#FAEA8B")}, 270)
                    .setCornerRadii(4f,0f,4f,0f)
                    .build());
        }else {
            holder.tvFlag.setBackground(new GradientDrawableBuilder(getContext())
                    .setGradientColors(new int[]{Color.parseColor("#FD6552"), Color.parseColor("#E01023")}, 270)
                    .setCornerRadii(4f,0f,4f,0f)
                    .build());
        }

        // The listener is replaced on each bind so it captures this row's bean and position.
        // tvPriceUnit and tvFlag are not among the clickable views.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The selection is updated before the item click listener is called.
                            setSelectItemPos(position);
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(bean, position);
                            }
                        }
                    }
                , holder.itemView
                , holder.tvMonthTitle
                , holder.tvRebate
                , holder.tvPrice);
        if (isItemSelected(position)) {
            holder.bgVipCard.setBackground(selectedBackground);
            int color = Color.parseColor("#FFFFFF");
            holder.tvMonthTitle.setTextColor(color);
            holder.tvPrice.setTextColor(color);
            holder.tvPriceUnit.setTextColor(color);
        } else {
            holder.bgVipCard.setBackground(unselectedBackground);
            holder.tvMonthTitle.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvPrice.setTextColor(Color.parseColor("#E80409"));
            holder.tvPriceUnit.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_person_vip_price;
    }

    public class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvMonthTitle)
        TextView tvMonthTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPriceUnit)
        TextView tvPriceUnit;
        @BindView(R.id.bg_vip_card)
        LinearLayout bgVipCard;
        @BindView(R.id.tvFlag)
        TextView tvFlag;
        @BindView(R.id.tvRebate)
        TextView tvRebate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
