/*
 * Lists PAGText entries in a RecyclerView, showing each entry's text beside a one-based number.
 * Taps on a row's edit control go to the item click listener inherited from the base adapter,
 * together with the entry and its index.
 */
package com.tencent.pag.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.tencent.pag.R;

import org.libpag.PAGText;

public class PagTextLayerModifyAdapter extends BaseRecyclerAdapter<PAGText, PagTextLayerModifyAdapter.ViewHolder> {


    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView ivImage;
        TextView tvText;
        DrawableTextView tvEdit;
        TextView tvNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvNo = itemView.findViewById(R.id.tvNo);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_pag_text_modify;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final PAGText pagText, final int i) {
        holder.tvText.setText(pagText.text);
        // The index is shown plus one, so the first row reads 1.
        holder.tvNo.setText(String.valueOf(i + 1));
        // Set again on every bind so that a recycled row reports the entry it shows now. Nothing
        // is reported while the listener is null.
        holder.tvEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(pagText, i);
            }
        });
    }
}
