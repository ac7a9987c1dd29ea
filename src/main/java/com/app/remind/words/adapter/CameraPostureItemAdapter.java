/*
 * Shows the postures of one category as cover images loaded with Glide, with an overlay on the
 * posture whose id matches selectedPosture. Selection is tracked by the posture set through
 * setSelectedPosture, not by position, and each change redraws every row. Taps on an unselected
 * posture go to mItemClickListener; a tap on the selected one does nothing.
 */
package com.app.remind.words.adapter;

import android.view.View;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.CameraPosture;
import com.bumptech.glide.Glide;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class CameraPostureItemAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<CameraPosture.Posture, CameraPostureItemAdapter.ViewHolder> {
    /**
     * Null means no posture is selected, so isSelected returns false for every row.
     */
    private CameraPosture.Posture selectedPosture;

    @Override
    public void onBindViewHolder(ViewHolder holder, final CameraPosture.Posture posture, final int position) {
        Glide.with(getContext())
                .load(posture.getPosture_example())
                .into(holder.ivCover);
        // Recycled rows reset the overlay both ways, so a selection does not carry over to another
        // posture.
        if (isSelected(posture)) {
            holder.llSelectCover.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the overlay out of layout entirely for unselected rows.
            holder.llSelectCover.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected(posture)) {
                    return;
                }
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(posture, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_camerapostureitem;
    }

    public void setSelectedPosture(CameraPosture.Posture posture) {
        this.selectedPosture = posture;
        // The whole list is refreshed because the row that held the previous selection is not
        // tracked.
        notifyDataSetChanged();
    }

    public boolean isSelected(CameraPosture.Posture posture) {
        // Matching is by id, not object identity, so a posture from a reloaded list still counts
        // as selected when its id equals the stored one.
        return selectedPosture != null && selectedPosture.getId() == posture.getId();
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.llSelectCover)
        ShapeLinearLayout llSelectCover;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
