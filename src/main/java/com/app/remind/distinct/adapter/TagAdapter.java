/*
 * Shows child categories as tags with one selected at a time, styled by two rounded backgrounds
 * built when the context is attached. Each bind gives the selected position a yellow outline with
 * yellow text and gives the other tags a dark fill with white text. A click on an unselected tag
 * moves the selection through setSelectItemPos, then reports the item to mItemClickListener.
 */
package com.app.remind.distinct.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class TagAdapter extends BaseRecyclerAdapter<MaterialData.ChildCategory, TagAdapter.ViewHolder> {
    /**
     * Outlined style for the selected tag, with no fill color set; built in attachContext, so it
     * is null until then.
     */
    private GradientDrawable selectedDrawable;
    private GradientDrawable unselectedDrawable;

    @Override
    protected void attachContext(Context context) {
        // The drawables are built once per context; each row gets its own copy of them on each
        // bind.
        selectedDrawable= new GradientDrawableBuilder(context)
                .setStroke(1, Color.parseColor("#FFFADB22"))
                .setCornerRadius(10)
                .build();

        unselectedDrawable=new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#FF313233"))//背景色
                .setCornerRadius(10)
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MaterialData.ChildCategory item, final int position) {
        holder.tvTag.setText(item.getCate_name());

        if (isItemSelected(position)) {
            holder.tvTag.setBackground(selectedDrawable.getConstantState().newDrawable());
            holder.tvTag.setTextColor(Color.parseColor("#FFFADB22"));
        } else {
            holder.tvTag.setBackground(unselectedDrawable.getConstantState().newDrawable());
            holder.tvTag.setTextColor(Color.parseColor("#FFFFFFFF"));
        }

        // position is captured when the row is bound, so the click acts on the position this row
        // had at its last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中的再点击不起作用
                if (isItemSelected(position)) {
                    return;
                }

                // The selection is updated before the listener is called.
                setSelectItemPos(position);

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distinct_mixaudio_online;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTag)
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
