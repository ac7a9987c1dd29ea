/*
 * Shows the user's own PAG list, where an item whose id is -1 is a marker row. That row hides the
 * content area and shows a management entry that opens MyPagManagerActivity. Every row, marker or
 * not, still loads a cover and name, and a tap on the whole row goes to the base item click
 * listener with the item and its position.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.module.MyPagManagerActivity;
import com.evrelia.livestudio.R;

/**
 * Description :个人Pag列表
 */

public class PersonalPagAdapter extends BaseRecyclerAdapter<PersonPagPage.DataBean, PersonalPagAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PersonPagPage.DataBean data, final int position) {

        // -1 is the id that selects the management layout; any other id shows the normal content.
        if (data.getId() == -1) {
            viewHolder.content.setVisibility(View.GONE);
            viewHolder.manager.setVisibility(View.VISIBLE);
            // The management click handler is set only for the marker row. On other rows the
            // manager view is hidden, so it cannot be tapped.
            viewHolder.manager.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    startActivity(new Intent(getContext(), MyPagManagerActivity.class));
                }
            });
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.manager.setVisibility(View.GONE);
        }


        // The cover and name are bound for every row, including the marker row whose content area
        // is hidden.
        Glide.with(getContext()).load(data.getCover()).into(viewHolder.cover);
        viewHolder.pagName.setText(data.getPag_name());

        // Uses a plain OnClickListener, so the whole-row tap reaches the listener on the marker
        // row as well.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(data, position);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_list;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView cover;
        ShapeTextView pagName;
        RelativeLayout manager;
        RelativeLayout content;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.ivCover);
            pagName = (ShapeTextView) itemView.findViewById(R.id.tvPagName);
            manager = (RelativeLayout) itemView.findViewById(R.id.rlManager);
            content = (RelativeLayout) itemView.findViewById(R.id.rlContent);
        }
    }
}
