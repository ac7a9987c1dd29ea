/*
 * Shows static image templates as cover images loaded with Glide. Tapping a cover opens
 * PagPreviewActivity through startFromPagType, passing only the template's id.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagImageData;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

/**
 * Description :Pag 模板静图适配器
 */

public class PagImgTemplateItemAdapter
        extends BaseRecyclerAdapter<PagImageData.TemplateItem, PagImgTemplateItemAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagImageData.TemplateItem item, int position) {
        // Glide ties the load to this ImageView, so when a recycled row is bound again the new
        // cover request replaces the earlier one for that view.
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.cover);
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The preview opens directly on tap, with no login check and with no data besides
                // the id.
                PagPreviewActivity.startFromPagType(getContext(), item.getId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_img_template_pic;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView cover;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.ivCover);
        }
    }
}
