/*
 * Binds material-library cover items into a list, each row showing a rounded cover image sized to
 * the item's aspect ratio plus the item's title. The base adapter inflates
 * item_materiallibrarycover and hands each holder and data item to onBindViewHolder. That method
 * sizes the image view before Glide loads into it, so the decoded image matches the view. Tapping
 * the cover opens the cover detail screen for a logged-in user and the login flow for anyone else.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.ui.activity.MaterialCoverDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.widget.RoundImageView;

public class MaterialLibraryCoverAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, MaterialLibraryCoverAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, MaterialPage.DataBean data, int position) {
        int imgWidth = data.getWidth(), imgHeigth = data.getHeight();
        ViewGroup.LayoutParams layoutParams = holder.ivCover.getLayoutParams();
        // The width is fixed at 162dp converted to pixels, written to the layout params and kept
        // as viewWidth for the height and the load size.
        int viewWidth = layoutParams.width = DensityUtils.dp2px(getContext(), 162f);
        // Height follows the image's aspect ratio, and the 1f makes the division floating point.
        // For example, at 3 pixels per dp viewWidth is 486, so a 600x800 image gives round(486 *
        // 800 / 600) = 648.
        int viewHeight = Math.round(viewWidth * imgHeigth * 1f / imgWidth);
        layoutParams.height = viewHeight;
        holder.ivCover.setLayoutParams(layoutParams);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.icon_material_default)
                .fallback(R.drawable.icon_material_default)
                .error(R.drawable.icon_material_default)
                .override(viewWidth);

        Glide.with(getContext())
                .load(data.getMaterial_url())
                .apply(requestOptions)
                .override(viewWidth, viewHeight)
                .into(holder.ivCover);

        holder.tvMaterialTitle.setText(data.getTitle());

        // A new listener replaces the one from any earlier bind, so a recycled holder opens the
        // item it now shows.
        holder.ivCover.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(UserManager.getInstance().hasLogin()){
                    Intent intent = new Intent(v.getContext(), MaterialCoverDetailActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }else {
                    LoginHelper.toLogin(v.getContext());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_materiallibrarycover;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.tvMaterialTitle)
        TextView tvMaterialTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
