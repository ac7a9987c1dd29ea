/*
 * Lists text layers, with each row showing a PagTextBean's text and an edit button. Tapping edit
 * forwards the item and its position to the adapter's item click listener; the row itself has no
 * click handler.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagTextBean;

public class CombinePagTextLayerAdapter extends BaseRecyclerAdapter<PagTextBean, CombinePagTextLayerAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, PagTextBean item, int position) {
        holder.tvText.setText(item.pagText.text);


        // The listener is re-created on each bind so it captures this row's item and position.
        // With no listener registered, the tap does nothing.
        holder.tvEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView ivImage;
        TextView tvText;
        DrawableTextView tvEdit;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
            tvEdit = itemView.findViewById(R.id.tvEdit);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_text_edit;
    }
}
