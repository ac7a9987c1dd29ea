/*
 * Binds one grid cell per Content with an image, a name and a description. A tap on the cell root
 * reaches the createClick listener with the cell's layout position.
 */
package com.app.remind.gybao.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.CreativeCenterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrivio.library.widget.CircleImageView;

import java.util.List;

public class CreativeCenterContentAdapter extends BaseQuickAdapter<CreativeCenterBean.Content, BaseViewHolder> {
    public CreativeCenterContentAdapter(@Nullable List<CreativeCenterBean.Content> data) {
        super(R.layout.fragment_creative_center_small_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreativeCenterBean.Content content) {
        CircleImageView ctIcon = holder.findView(R.id.ctIcon);
        TextView ctTitle = holder.findView(R.id.ctTitle);
        TextView ctPENumber = holder.findView(R.id.ctPENumber);
        // getId is passed as a drawable resource id, so it must hold a valid resource identifier.
        ctIcon.setImageResource(content.getId());
        ctTitle.setText(content.getName());
        ctPENumber.setText(content.getDescription());
        holder.findView(R.id.itemViewRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so it reflects where the cell currently
                // sits in the grid; the outer adapter pairs it with the section's position.
                int clickPosition = holder.getLayoutPosition();
                clickListener.onClick3(clickPosition);
            }
        });
    }

    public interface createClick {
        void onClick3(int position3);
    }

    /**
     * Null until setClickListener runs, which the outer adapter does right after creating this
     * adapter.
     */
    private createClick clickListener;

    public void setClickListener(createClick itemListener) {
        this.clickListener = itemListener;
    }

}
