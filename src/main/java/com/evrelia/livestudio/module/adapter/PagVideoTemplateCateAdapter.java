/*
 * Shows video template categories as rounded pills. The position selected in the base adapter gets
 * a bright yellow background and all others a pale one. A click on an unselected pill moves the
 * selection there and then reports the category to the base item click listener.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;

/**
 * Description :Pag视频模板 类型列表
 */

public class PagVideoTemplateCateAdapter
        extends BaseRecyclerAdapter<PagVideoData.Template, PagVideoTemplateCateAdapter.ViewHolder> {

    private GradientDrawable selectedBackground, normalBackground;

    @Override
    protected void attachContext(Context context) {
        // Both drawables are built once from the attached context with a corner radius of 14 and
        // reused by every row.
        selectedBackground = new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#FFE027")).setCornerRadius(14).build();
        normalBackground = new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#F7F6EB")).setCornerRadius(14).build();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagVideoData.Template item, final int position) {
        viewHolder.label.setText(item.getCate_name());
        // Only the background marks selection; the text colour stays the same in both states.
        if (isItemSelected(position)) {
            viewHolder.label.setBackground(selectedBackground);
        } else {
            viewHolder.label.setBackground(normalBackground);
        }

        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the current category returns early, so the listener is not told again.
                if (isItemSelected(position))
                    return;

                // The selection moves before the listener runs, so a listener checking
                // isItemSelected already sees the new position.
                setSelectItemPos(position);
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_video_template_cate;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tvCate);
        }
    }
}
