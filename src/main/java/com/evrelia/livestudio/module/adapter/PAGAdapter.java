/*
 * Lists pag items as a cover and a name, and forwards row taps to the item click listener with the
 * item and its position. Its layout and view ids resolve through com.tencent.pag.R rather than the
 * app's own R, so item_pag_list, ivCover and tvPagName must exist in that resource package.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.bean.PagItem;
import com.tencent.pag.R;

public class PAGAdapter extends BaseRecyclerAdapter<PagItem, PAGAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, PagItem item, int position) {
        Glide.with(getContext()).load(item.getCover()).into(holder.ivCover);
        holder.tvPagName.setText(item.getPag_name());

        // A plain OnClickListener, so each of several quick taps reaches the listener. It is
        // replaced on every bind to carry the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView ivCover;
        ShapeTextView tvPagName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvPagName = itemView.findViewById(R.id.tvPagName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_list;
    }
}
