/*
 * Lists script store categories as a single-choice column. Each bind styles the row as selected or
 * not, based on the base adapter's selected position. A tap on an unselected row notifies the item
 * click listener, moves the selection and redraws the list so the old row loses its highlight.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreCate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class ScriptStoreCateAdapter extends BaseRecyclerAdapter<ScriptStoreCate, ScriptStoreCateAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_scriptstore_cate;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ScriptStoreCate item, int position) {

        // Both branches set the background, the text color and the marker visibility. This way a
        // recycled holder never keeps the other state's look.
        if (isItemSelected(position)) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.tvCategoryName.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.ivSelectFlag.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            holder.tvCategoryName.setTextColor(Color.parseColor("#FF959595"));
            // INVISIBLE, unlike GONE, keeps the marker's space, so the name does not shift when
            // the selection changes.
            holder.ivSelectFlag.setVisibility(View.INVISIBLE);
        }

        holder.tvCategoryName.setText(item.getCate_name());

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener fires
                // only on a real change.
                if (isItemSelected(position)) return;
                if (mItemClickListener != null) {
                    // This runs before setSelectItemPos, so during the callback isItemSelected
                    // still reports the previously selected row.
                    mItemClickListener.onItemClick(item, position);
                }
                setSelectItemPos(position);
                // Every row is redrawn because both the old and the new selected rows change
                // appearance.
                notifyDataSetChanged();
            }
        });
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;
        @BindView(R.id.ivSelectFlag)
        ImageView ivSelectFlag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
