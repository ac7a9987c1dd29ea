/*
 * Shows each duration's text in a cell whose look comes from a two-state drawable group. The group
 * is selected when the base adapter reports its position as selected. A tap stores the tapped
 * position through setSelectItemPos before it calls the item listener, so the listener already
 * finds that duration selected when it reads the selection.
 */
package com.app.remind.words.dialogpop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.TeamProduct;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;

/**
 * The durations of a team purchase or renewal; a tap selects that duration and then tells the
 * item listener, which reads the selection to price it.
 */
public class TeamDurationAdapter extends BaseRecyclerAdapter<TeamProduct.TeamDuration, TeamDurationAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_team_drutaion;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeamProduct.TeamDuration duration, int position) {
        holder.tvDuration.setText(duration.getDuration_text());
        // Set on every bind because holders are reused; without it a recycled cell would keep the
        // selection state of the item it showed before.
        holder.drawableGroup.setSelected(isItemSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the holder's position at tap time, not the bound position, which can be
                // out of date once items move.
                int pos = holder.getAdapterPosition();
                setSelectItemPos(pos);
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(duration, pos);
            }
        });
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        /**
         * Built once per holder and bound to tvDuration along with both text colors, so each bind
         * only switches its selected state.
         */
        private HighLightStateDrawableGroup drawableGroup;
        final TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            drawableGroup = new HighLightStateDrawableGroup(
                    new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(8).setStroke(1, Color.parseColor("#FFE5E5E5")).setSolidColor(Color.WHITE).build(),
                    new GradientDrawableBuilder(itemView.getContext()).setCornerRadius(8).setStroke(1, Color.parseColor("#FFC89A50")).setSolidColor(Color.parseColor("#FFFFF6E8")).build());
            drawableGroup.bind(tvDuration, "#FF333333", "#FFC89A50");
        }
    }
}
