/*
 * Lists background choices, each with a cover image and a name, and highlights the chosen row.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.VirtualBgBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.CompatUtils;

public class VirtualBgAdapter extends BaseRecyclerAdapter<VirtualBgBean, VirtualBgAdapter.ViewHolder> {

    /**
     * -1 matches no adapter position, so the list starts with nothing highlighted until the user
     * taps a row.
     */
    public VirtualBgAdapter() {
        setInitSelectItemPos(-1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final VirtualBgBean bean, final int position) {
        // Glide loads the cover into the icon asynchronously.
        Glide.with(getContext()).load(bean.getCover()).into(holder.ivIcon);
        holder.tvTitle.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener is not
                // called again for it. Otherwise the listener runs before the selection moves to
                // this row.
                if (isItemSelected(position)) {
                    return;
                }
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(bean, position);
                }
                setSelectItemPos(position);
            }
        });
        // Both branches set the icon background and the title colour, so a recycled view does not
        // keep another row's highlight.
        if (isItemSelected(position)) {
            holder.ivIcon.setBackground(CompatUtils.getDrawable(R.drawable.shape_virtualbg_item));
            holder.tvTitle.setTextColor(Color.parseColor("#FFFADB22"));
        } else {
            holder.ivIcon.setBackground(null);
            holder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_virtualbg;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
