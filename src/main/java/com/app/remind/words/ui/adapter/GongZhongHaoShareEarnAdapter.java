/*
 * Lists GongZhongHaoArticlePage.DataBean articles with a price per view, title, content, cover,
 * sign-up progress and count, end date and a status button. Each holder styles its progress bar
 * once using colorWithAlphaScale. onBindViewHolder fills the views and routes both the row and the
 * status button to one handler. That handler sends users who are not logged in to LoginHelper and
 * otherwise opens GongZhongHaoDetailActivity with the article id.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.GongZhongHaoArticlePage;
import com.app.remind.words.ui.activity.GongZhongHaoDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * 微信公众号
 */
public class GongZhongHaoShareEarnAdapter extends BaseRecyclerAdapter<GongZhongHaoArticlePage.DataBean, GongZhongHaoShareEarnAdapter.ViewHolder> {

    /**
     * Keeps the RGB channels of the parsed color and multiplies its alpha by alphaScale,
     * truncating to int. For "#CCCCCC" with 0.2, alpha 255 becomes 51. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    public static int colorWithAlphaScale(String color, float alphaScale) {
        int baseColor = Color.parseColor(color);
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);
        int alpha = (int) (Color.alpha(baseColor) * alphaScale);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final GongZhongHaoArticlePage.DataBean item, int position) {
        // Only the "/浏览量" part after the price is resized to 12 and recolored; the number and 元
        // keep the view's own style.
        SpannableString unitPrice = SpannableStringUtils.buildSizedColorMatch(item.getPrice() + "元 /浏览量", "/浏览量", 12, Color.parseColor("#959595"));
        holder.tvUnitPrice.setText(unitPrice);
        holder.tvContent.setText(item.getContent());
        holder.tvTitle.setText(item.getTitle());
        Glide.with(getContext()).load(item.getCover()).into(holder.ivPic);
        // A zero limit skips the division and shows no progress. Otherwise progress is the
        // percentage received; for example, 30 of 120 gives 25.
        if (item.getLimit() != 0) {
            int progress = item.getReceive_count() * 100 / item.getLimit();
            // Integer division rounds small shares down to 0, so any nonzero count shows at least
            // 1. For example, 3 of 500 gives 0, which is raised to 1.
            if (item.getReceive_count() != 0 && progress < 1) {
                progress = 1;
            }
            holder.progressBar.setProgress(progress);
        } else {
            holder.progressBar.setProgress(0);
        }
        SpannableString signCount = SpannableStringUtils.buildColorMatch("已报名 " + item.getReceive_count() + "人", item.getReceive_count() + "", Color.parseColor("#F4274B"));
        holder.tvSignCount.setText(signCount);
        holder.tvDate.setText(item.getEnd_date());
        // One listener serves both the whole row and the status button.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.toLogin(getContext());
                    return;
                }
                startActivity(new Intent(getContext(), GongZhongHaoDetailActivity.class).putExtra("id", item.getId()));
            }
        }, holder.itemView, holder.tvShareEarn);
        holder.tvShareEarn.setText(item.getStatus_text());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gongzhonghao_share;
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvSignCount)
        TextView tvSignCount;
        @BindView(R.id.tvDate)
        DrawableTextView tvDate;
        @BindView(R.id.tvShareEarn)
        ShapeTextView tvShareEarn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Styling is applied once per holder rather than on every bind, since the colors and
            // corner radius are the same for every row.
            new ProgressBarDrawableDecorator(progressBar)
                    .setBackgroundColor(colorWithAlphaScale("#CCCCCC", 0.2f))
                    .setCornerRadius(4)
                    .setProgressColor(Color.parseColor("#FADB22")).apply();
        }
    }
}
