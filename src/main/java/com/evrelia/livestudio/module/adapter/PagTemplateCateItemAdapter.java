/*
 * Shows a horizontal list of second-level tags in which the tag whose id equals selectedId gets a
 * light yellow rounded background and dark text, and the rest get grey. Selection is held by tag
 * id rather than position, so it follows the tag if the list order changes. A click on another tag
 * updates selectedId, notifies the base item click listener and rebinds every row.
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
import com.evrelia.livestudio.bean.PagTagCate;

/**
 * Description :Pag模板二级类型列表
 */

public class PagTemplateCateItemAdapter
        extends BaseRecyclerAdapter<PagTagCate.TagBean, PagTemplateCateItemAdapter.ViewHolder> {

    private GradientDrawable selectedBackground, normalBackground;
    /**
     * Defaults to 0, so until setSelectedId is called, only a tag whose id is 0 would show as
     * selected.
     */
    private int selectedId;

    @Override
    protected void attachContext(Context context) {
        // Both backgrounds are built once when the context is attached and shared by all rows,
        // with a corner radius of 4 passed to the builder.
        selectedBackground = new GradientDrawableBuilder(getContext())
                .setColor(Color.parseColor("#FFF9D4")).setCornerRadius(4).build();
        normalBackground = new GradientDrawableBuilder(getContext())
                .setColor(Color.parseColor("#F6F7F9")).setCornerRadius(4).build();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagTagCate.TagBean item, final int position) {
        viewHolder.label.setText(item.getTag_name());
        // The bound item is compared by id, not by position, so adapter positions play no part in
        // the highlight.
        if (selectedId == item.getId()) {
            viewHolder.label.setBackground(selectedBackground);
            viewHolder.label.setTextColor(Color.parseColor("#3A3A3A"));
        } else {
            viewHolder.label.setBackground(normalBackground);
            viewHolder.label.setTextColor(Color.parseColor("#A3A3A3"));
        }

        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-tapping the selected tag returns before the listener, so no duplicate click
                // event is sent.
                if (selectedId == item.getId())
                    return;

                // The id is updated before the listener runs so the listener sees the new
                // selection. notifyDataSetChanged then rebinds all rows, which clears the old
                // highlight and draws the new one.
                selectedId = item.getId();
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(item, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_template_cate_item_horizontal;
    }

    /**
     * Only stores the id; rows already bound keep their look until the adapter is notified or
     * rebinds.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tvItem);
        }
    }
}
