/*
 * Shows supply items as cards with a cover, title, sale price, estimated earnings and commission
 * rate. Each bind loads the cover through Glide with a top-rounded transform, formats the text
 * from the SupplyInfo getters, and attaches a tap handler to the cover. The tap opens
 * NewGYBGoodDetailActivity with the item id as the "id" extra only once UserManager reports a
 * login. Otherwise it starts the login flow instead.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.CornerType;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.RoundCornerTransform;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.SupplyInfo;
import com.app.remind.gybao.ui.NewGYBGoodDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class SupplyInfoAdapter extends BaseRecyclerAdapter<SupplyInfo, SupplyInfoAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_supply_info;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SupplyInfo supplyInfo, final int position) {

        // The transform rounds only the top corners, with radius 4, and stretches the image to
        // fill the view with FIT_XY.
        Glide.with(getContext())
                .load(supplyInfo.getCover())
                .apply(RequestOptions
                        .bitmapTransform(new RoundCornerTransform(4, CornerType.TOP, ImageView.ScaleType.FIT_XY))).into(holder.ivPic);

        holder.tvTitle.setText(supplyInfo.getP_name());

        // For an s_price of 99 the text is "售价¥ 99". SpannableStringUtils.buildSizedColorMatch
        // receives the whole string, the price part "99" as the match, size 14 and a colour.
        String price = "售价¥ " + supplyInfo.getS_price();
        holder.tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(price, "" + supplyInfo.getS_price(), 14,
                Color.parseColor("#FFEB0636")));

        // 佣金率单位%
        if (EmptyUtils.isNotEmpty(supplyInfo.getC_price())) {
            // Only c_price is checked here; a c_ratio that is missing or not numeric shows as
            // "佣金--". c_ratio is a fraction, truncated: 0.255 gives (int) 25.5 = 25, shown as
            // "佣金率25%". c_price "3" shows as "预估赚¥3.0".
            holder.tvEstimatePrice.setText("预估赚¥" + Double.parseDouble(supplyInfo.getC_price()));
            try {
                holder.tvCommission.setText("佣金率" + (int) (Double.parseDouble(supplyInfo.getC_ratio()) * 100) + "%");
            } catch (NumberFormatException | NullPointerException e) {
                holder.tvCommission.setText("佣金--");
            }
        } else {
            // Without c_price, both fields show dashes whatever c_ratio holds.
            holder.tvEstimatePrice.setText("预赚--");
            holder.tvCommission.setText("佣金--");
        }


        holder.ivPic.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checked at tap time, not at bind time, so a user who logs in after the list is
                // drawn can open details without a rebind.
                if (!UserManager.getInstance().hasLogin()){
                    LoginHelper.startLogin(getContext());
                    // Returns without opening the detail page, so the user has to tap the cover
                    // again after logging in.
                    return;
                }
                startActivity(new Intent(getContext(), NewGYBGoodDetailActivity.class)
                        .putExtra("id", supplyInfo.getId()));
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvEstimatePrice)
        ShapeTextView tvEstimatePrice;
        @BindView(R.id.tvCommission)
        ShapeTextView tvCommission;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
