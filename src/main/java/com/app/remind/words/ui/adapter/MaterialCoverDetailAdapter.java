/*
 * Lists material covers, each scaled to the screen width minus a margin, with its height kept in
 * the source's aspect ratio, plus a title and a caption of category and ratio. attachContext
 * caches the screen width that every bind then uses, and Glide loads the image at exactly the
 * computed size.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DensityUtils;

public class MaterialCoverDetailAdapter extends BaseRecyclerAdapter<MaterialPage.Source, MaterialCoverDetailAdapter.ViewHolder> {
    /**
     * Pixel width of the screen, filled in by attachContext before rows are bound.
     */
    private int screenWidth;

    @Override
    public void onBindViewHolder(ViewHolder holder, MaterialPage.Source source, int position) {
        ViewGroup.LayoutParams layoutParams = holder.ivCover.getLayoutParams();
        // Width is screenWidth less DensityUtils.dp2px(getContext(), 40.0f).
        layoutParams.width = screenWidth - DensityUtils.dp2px(getContext(), 40.0f);
        // Height keeps the source aspect ratio: with a width of 960 px and a 1920 × 1080 source,
        // 960 / 1920 × 1080 gives 540.
        layoutParams.height = (int) ((layoutParams.width) * 1.0f / source.getWidth() * source.getHeight());
        holder.ivCover.setLayoutParams(layoutParams);
        // override makes Glide decode at the laid-out size, and the same default drawable covers
        // loading, a null URL and failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_material_default)
                .fallback(R.drawable.icon_material_default)
                .error(R.drawable.icon_material_default).override(layoutParams.width, layoutParams.height);
        Glide.with(getContext()).load(source.getWm_material_url()).apply(options).into(holder.ivCover);

        holder.tvTitle.setText(source.getTitle());
        // The caption joins category and ratio with a full-width bar.
        holder.tvCoverScale.setText(source.getCate_name() + "｜" + source.getRatio());
    }

    @Override
    protected void attachContext(Context context) {
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_materialcoverdetail;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvCoverScale)
        TextView tvCoverScale;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
