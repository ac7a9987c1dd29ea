/*
 * Shows coupon categories as list rows, styled one of two ways by each row's type. attachContext
 * builds four shape drawables once, and onBindViewHolder reuses them for every row. It picks one
 * pair for type 4 and the other pair for any other type, then fills the flag, name, description
 * and remaining-count texts. A tap on the copy button goes to the adapter's item click listener
 * with the row's bean and position.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.CouponTypeBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VipCouponTypeAdapter extends BaseRecyclerAdapter<CouponTypeBean, VipCouponTypeAdapter.ViewHolder> {

    /**
     * These flag and button backgrounds are built in attachContext and shared by every bound row.
     * They stay null until attachContext has run.
     */
    private GradientDrawable vipFlagDrawable;
    private GradientDrawable svipFlagDrawable;
    private GradientDrawable vipButtonDrawable;
    private GradientDrawable svipButtonDrawable;

    @Override
    protected void attachContext(Context context) {
        // The two flag drawables share one corner shape and differ only in fill color. Likewise,
        // the two button drawables share a 14 radius and differ only in their gradient colors.
        vipFlagDrawable = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FF7B4E07"))
                .setCornerRadii(4.0F, 0.0F, 20.0F, 0.0F)
                .build();

        svipFlagDrawable = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5D39B"))
                .setCornerRadii(4.0F, 0.0F, 20.0F, 0.0F)
                .build();

        vipButtonDrawable = new GradientDrawableBuilder(context)
                .setGradientColors(new int[]{Color.parseColor("#FF585858"), Color.parseColor("#FF2D2D2D")}, 0)
                .setCornerRadius(14.0F)
                .build();

        svipButtonDrawable = new GradientDrawableBuilder(context)
                .setGradientColors(new int[]{Color.parseColor("#FFF3DCA8"), Color.parseColor("#FFE2B66F")}, 0)
                .setCornerRadius(14.0F)
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CouponTypeBean bean, int position) {

        // Both branches set the same eight properties, so a recycled row that last showed the
        // other style is fully restyled. For example, a bean of type 4 gets the svip set, while
        // types 0, 1 or 2 all get the vip set.
        if (bean.getType() == 4) {
            holder.rlRootView.setBackground(CompatUtils.getDrawable(R.drawable.icon_vipcoupon_svip_bg));
            holder.tvTypeFlag.setBackground(svipFlagDrawable);
            holder.tvTypeFlag.setTextColor(Color.parseColor("#FF7B4E07"));
            holder.tvCouponDesc.setTextColor(Color.parseColor("#FFFDE4BB"));
            holder.tvSurplusCount.setTextColor(Color.parseColor("#FFFDE4BB"));
            holder.tvTypeName.setTextColor(Color.parseColor("#FFFDE4BB"));
            holder.tvGoCopy.setBackground(svipButtonDrawable);
            holder.tvGoCopy.setTextColor(Color.parseColor("#FF5D3A03"));
        }else{
            holder.rlRootView.setBackground(CompatUtils.getDrawable(R.drawable.icon_vipcoupon_vip_bg));
            holder.tvTypeFlag.setBackground(vipFlagDrawable);
            holder.tvTypeFlag.setTextColor(Color.parseColor("#ffffff"));
            holder.tvCouponDesc.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvSurplusCount.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvTypeName.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvGoCopy.setBackground(vipButtonDrawable);
            holder.tvGoCopy.setTextColor(Color.parseColor("#FFFDE4BB"));
        }

        holder.tvTypeFlag.setText(bean.getOnly_title());
        holder.tvTypeName.setText(bean.getTitle());

        // buildColorMatch gets the whole sentence, the part to match and the highlight color. With
        // an include value of 5 the text is 含5VIP码 and the matched part is 5.
        SpannableString spannableString = SpannableStringUtils.buildColorMatch("含"+bean.getInclude()+"VIP码", bean.getInclude(), Color.parseColor("#FFD9302C"));
        holder.tvCouponDesc.setText(spannableString);

        // The unused count is turned into a String by concatenation before it is passed as the
        // match. An unused value of 3 gives 剩余3个 with 3 as the matched part.
        SpannableString unusedSpan = SpannableStringUtils.buildColorMatch("剩余"+bean.getUnused()+"个", bean.getUnused()+"", Color.parseColor("#FFD9302C"));
        holder.tvSurplusCount.setText(unusedSpan);

        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // the bean and position it reports come from the latest bind. With no item click listener
        // set, a tap does nothing.
        holder.tvGoCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vipcoupontype;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTypeFlag) TextView tvTypeFlag;
        @BindView(R.id.tvTypeName) TextView tvTypeName;
        @BindView(R.id.tvSurplusCount) TextView tvSurplusCount;
        @BindView(R.id.tvCouponDesc)TextView tvCouponDesc;
        @BindView(R.id.tvGoCopy) ShapeTextView tvGoCopy;
        @BindView(R.id.rlRootView) RelativeLayout rlRootView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
