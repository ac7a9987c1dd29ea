/*
 * Shows image template covers with two tap behaviours chosen by selectedPosition. At its default
 * of -1 a tap opens PagPreviewActivity for the item. Once a caller sets any other value, the tap
 * goes to the item click listener instead. coverMode additionally records a hasMakeCover flag in
 * AppSpManager whenever a preview is opened that way.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.AppSpManager;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

public class ImageCateItemListAdapter extends BaseRecyclerAdapter<PagItem, ImageCateItemListAdapter.ViewHolder> {

    /**
     * When true, opening a preview also stores hasMakeCover as true in AppSpManager. It has no
     * effect while taps go to the listener.
     */
    private boolean coverMode;
    /**
     * Acts as a mode switch. The value is never compared with a row's position, so 0, 3 or any
     * value other than -1 all route taps to the listener.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(ViewHolder holder, PagItem item, int position) {
        Glide.with(getContext()).load(item.getCover()).into(holder.ivCover);

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // -1 opens the preview; any other value hands the click to the listener
                if (selectedPosition != -1) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(item, position);
                    }
                } else {
                    // The preview starts before the flag is written, and this adapter only ever
                    // writes true.
                    PagPreviewActivity.startFromPagType(getContext(), item.getId());
                    if (coverMode) {
                        AppSpManager.putBoolean("hasMakeCover", true);
                    }
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_img_template_pic;
    }

    public void setCoverMode(boolean coverMode) {
        this.coverMode = coverMode;
    }

    /**
     * No rebind is requested. The click listeners read the field at tap time, so the new mode
     * applies to the next tap on any row already bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
