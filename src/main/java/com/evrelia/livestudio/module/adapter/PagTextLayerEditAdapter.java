/*
 * Lists the text layers of a PAG, showing each PAGText's text in its row. The edit button forwards
 * that PAGText and its position to the base adapter's item click listener.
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

import org.libpag.PAGText;

public class PagTextLayerEditAdapter
        extends BaseRecyclerAdapter<PAGText, PagTextLayerEditAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PAGText pagText, final int position) {
        // text is the public string field of PAGText and is shown unchanged.
        viewHolder.text.setText(pagText.text);
        viewHolder.editButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the edit button, not the whole row, triggers the callback; without a
                // listener the tap does nothing.
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(pagText, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_text_edit;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView image;
        TextView text;
        DrawableTextView editButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
            text = (TextView) itemView.findViewById(R.id.tvText);
            editButton = (DrawableTextView) itemView.findViewById(R.id.tvEdit);
        }


    }
}
