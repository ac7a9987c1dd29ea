/*
 * Shows a row of avatars from strings. Items starting with "http" load through Glide, and any
 * other string shows an add icon. Each holder saves its layout margins on first bind so that row 0
 * can have them cleared. A recycled holder bound at another position gets its saved margins back.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;

public class AvatarListAdapter extends BaseRecyclerAdapter<String, AvatarListAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_avatarlist;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String item, int position) {

        // Captured once per holder, before any change, so the saved values are the layout's own
        // margins and not the zeros set for row 0.
        if (holder.margins == null && holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            holder.margins = new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
        }
        // Example: a holder that showed row 0 with cleared margins and is recycled to row 3 has
        // its saved margins restored.
        if (position == 0) {
            setItemMargins(holder.itemView, 0, 0, 0, 0);
        } else if (holder.margins != null) {
            setItemMargins(holder.itemView, holder.margins[0], holder.margins[1], holder.margins[2], holder.margins[3]);
        }
        if (item.startsWith("http")) {
            Glide.with(getContext()).load(item).into(holder.header);
        } else {
            holder.header.setImageResource(R.drawable.icon_leadflow_addition);
        }
    }

    public void setItemMargins(View itemView, int left, int top, int right, int bottom) {
        if (itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // requestLayout makes the changed margins take effect on the next layout pass.
            itemView.requestLayout();
        }
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.header)
        CircleImageView header;

        @BindView(R.id.relayout)
        RelativeLayout relayout;

        int[] margins;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
