/*
 * Shows each point in a cell styled by a two-state drawable group that follows the base adapter's
 * selected position. A tap first stores the tapped position with setSelectItemPos and then calls
 * the item listener with the point, so the listener sees the new selection.
 */
package com.app.remind.words.dialogpop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;

/**
 * The writing points offered for a keyword, in one row; a tap marks the point and tells the item
 * listener, which searches with it.
 */
public class WritePointAdapter extends BaseRecyclerAdapter<String, WritePointAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_write_point;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String point, int position) {
        holder.tvPointText.setText(point);
        // Reset on every bind since holders are reused; otherwise a recycled cell would keep the
        // previous point's mark.
        holder.drawableGroup.setSelected(isItemSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position when tapped; the position captured at bind
                // time may be stale after the list changes.
                int pos = holder.getAdapterPosition();
                setSelectItemPos(pos);
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(point, pos);
            }
        });
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private HighLightStateDrawableGroup drawableGroup;
        final TextView tvPointText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPointText = itemView.findViewById(R.id.tvPointText);
            // Created once per holder; bind ties it to tvPointText with the unselected and
            // selected text colors, so later binds only toggle its state.
            drawableGroup = new HighLightStateDrawableGroup(
                    new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(10).setSolidColor(Color.parseColor("#FFEFEFEF")).build(),
                    new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(10).setSolidColor(Color.parseColor("#FFFADB22")).build());
            drawableGroup.bind(tvPointText, "#FF959595", "#FF2D2D2D");
        }
    }
}
