/*
 * Shows theme items as cover images. Tapping a cover opens the pag preview through
 * PagPreviewActivity.startFromPagType with the item's pag id.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

/**
 * 主题数据列表
 */
public class ThemeItemAdapter extends BaseRecyclerAdapter<PagItem, ThemeItemAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ThemeItemAdapter.ViewHolder viewHolder, PagItem item, int position) {
        //加载图片
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.coverView);

        // The click is set on the cover image, not on the whole row, so only taps on the picture
        // open the preview. It is set again on each bind so that it follows the item the holder
        // shows now.
        viewHolder.coverView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //跳转pag预览界面
                PagPreviewActivity.startFromPagType(getContext(), item.getPag_id());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_theme_data;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView coverView;

        public ViewHolder(View inflate) {
            super(inflate);
            coverView = (ImageView) inflate.findViewById(R.id.ivPic);
        }
    }
}
