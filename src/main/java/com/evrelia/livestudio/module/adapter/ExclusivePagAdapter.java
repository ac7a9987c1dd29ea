/*
 * Shows pag templates as a cover image plus a name, loading covers through Glide. A tap anywhere
 * on the row goes to the adapter's item click listener with the item and its bind-time position.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;

public class ExclusivePagAdapter extends BaseRecyclerAdapter<PagItem, ExclusivePagAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, PagItem item, int position) {
        // Glide's into() replaces any earlier request on the same ImageView, so a recycled row
        // shows the new cover rather than the one loaded for its previous item.
        Glide.with(getContext()).load(item.getCover()).into(holder.ivCover);
        holder.tvTemplateName.setText(item.getPag_name());

        // A fresh listener is set on each bind, replacing the one a recycled view carried, so the
        // tap reports the item now bound. When no listener is registered the tap is ignored.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView ivCover;
        TextView tvTemplateName;
        LinearLayout rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTemplateName = itemView.findViewById(R.id.tvTemplateName);
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_word_cloud_pag;
    }
}
