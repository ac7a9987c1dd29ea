/*
 * Renders a vertical list of tag categories; each row holds a title and a FlowLayout of tag chips
 * driven by an inner adapter built on every bind. Exactly one tag id per category is tracked in
 * selectedIds, indexed by the category's adapter position. Clicking a chip stores its id in that
 * slot and refreshes the inner adapter. setSelectedIds must be called before the first bind, and
 * the caller reads the choices back through getSelectedIds.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTagCate;

/**
 * Description :Pag类型
 */

public class PagTagCateAdapter extends BaseRecyclerAdapter<PagTagCate, PagTagCateAdapter.ViewHolder> {

    // 每个分类当前选中的标签 id，下标为分类位置
    private int[] selectedIds;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagTagCate item, final int position) {
        viewHolder.title.setText(item.getName());

        // Spacing is given in dp and converted to pixels: 8dp between chips and 10dp between
        // lines. At a density of 3.0 these become 24px and 30px.
        viewHolder.tagLayout.setItemSpacing(DensityUtils.dp2px(getContext(), 8));
        viewHolder.tagLayout.setLineSpacing(DensityUtils.dp2px(getContext(), 10));
        // The inner adapter captures this row's position, so the chips of a recycled row always
        // read and write the selectedIds slot of the category now bound.
        viewHolder.tagLayout.setAdapter(new LayoutInflaterAdapter(item.getList()) {

            GradientDrawable selectedBackground;
            GradientDrawable normalBackground;

            @Override
            public int getLayoutId() {
                // The two chip backgrounds are assigned here, so bindViewHolder depends on
                // getLayoutId having run first. They are rebuilt each time getLayoutId is called.
                selectedBackground = new GradientDrawableBuilder(PagTagCateAdapter.this.getContext())
                        .setColor(Color.parseColor("#FFF9D4")).setCornerRadius(4).build();
                normalBackground = new GradientDrawableBuilder(PagTagCateAdapter.this.getContext())
                        .setColor(Color.parseColor("#F6F7F9")).setCornerRadius(4).build();
                return R.layout.item_pag_template_cate_item;
            }

            @Override
            public void bindViewHolder(LayoutInflaterAdapter.ViewHolder holder, Object data, int tagPos) {
                final PagTagCate.TagBean tag = (PagTagCate.TagBean) data;
                TextView label = (TextView) holder.findView(R.id.tvTagName);
                label.setText(tag.getTag_name());
                // selectedIds must be non-null and at least as long as the category list, or this
                // lookup throws for the current position.
                if (selectedIds[position] == tag.getId()) {
                    label.setBackground(selectedBackground);
                    label.setTextColor(Color.parseColor("#3A3A3A"));
                } else {
                    label.setBackground(normalBackground);
                    label.setTextColor(Color.parseColor("#A3A3A3"));
                }

                label.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the chip that is already chosen for this category changes
                        // nothing.
                        if (selectedIds[position] == tag.getId())
                            return;

                        // This writes into the array stored by setSelectedIds, so a caller holding
                        // that same array sees the new id at once. refresh() is then called on
                        // this category's inner adapter so its chips redraw with the new
                        // highlight.
                        selectedIds[position] = tag.getId();
                        refresh();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pagtag_cate;
    }

    /**
     * Returns the stored array itself, holding one chosen tag id per category position.
     */
    public int[] getSelectedIds() {
        return selectedIds;
    }

    /**
     * The reference is kept as given, and later chip clicks write into it.
     */
    public void setSelectedIds(int[] selectedIds) {
        this.selectedIds = selectedIds;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        MediumTextView title;
        FlowLayout tagLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (MediumTextView) itemView.findViewById(R.id.tvTagCate);
            tagLayout = (FlowLayout) itemView.findViewById(R.id.flowTagLayout);
        }
    }
}
