/*
 * Renders each category as a titled section containing a two-column grid of its items, with a
 * CreativeCenterContentAdapter nested in each row. A tap in a grid reaches the CreativeItem
 * listener as the item's position within its section plus the section's adapter position. This
 * lets the caller index both lists, and the listener must be set before any tap.
 */
package com.app.remind.gybao.chat.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.CreativeCenterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CreativeCenterAdapter extends BaseQuickAdapter<CreativeCenterBean, BaseViewHolder> {
    /**
     * Holds only the inner adapter built by the latest convert call; each section gets its own
     * instance.
     */
    private CreativeCenterContentAdapter contentAdapter;
    private CreativeItem itemListener;

    public CreativeCenterAdapter(@Nullable List<CreativeCenterBean> data) {
        super(R.layout.fragment_creative_center_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreativeCenterBean creativeCenterBean) {
        TextView title = holder.findView(R.id.title);
        RecyclerView contentRecycler = holder.findView(R.id.contentRecycler);
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // shows another section's items.
        contentAdapter = new CreativeCenterContentAdapter(creativeCenterBean.getContents());
        contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        contentRecycler.setAdapter(contentAdapter);
        title.setText(creativeCenterBean.getTitle());
        contentAdapter.setClickListener(new CreativeCenterContentAdapter.createClick() {
            @Override
            public void onClick3(int position3) {
                // The inner position comes first, then the section. For example, the second item
                // of the third section gives (1, 2).
                itemListener.onItemClick(position3, holder.getAdapterPosition());
            }
        });
    }

    public interface CreativeItem {
        void onItemClick(int position3, int position);
    }

    public void setCreativeItemListener(CreativeItem itemListener) {
        this.itemListener = itemListener;
    }

}
