/*
 * Lists bitmaps in a RecyclerView, one numbered row each, and reports taps on a row's edit control
 * through OnSelectItemListener together with that control's position on screen. getLayoutId names
 * the row layout, and onBindViewHolder fills one row from a bitmap and its index.
 */
package com.tencent.pag.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.tencent.pag.R;

public class PagImageLayerModifyAdapter extends BaseRecyclerAdapter<Bitmap, PagImageLayerModifyAdapter.ViewHolder> {

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView ivImage;
        DrawableTextView tvEdit;
        TextView tvNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvNo = itemView.findViewById(R.id.tvNo);
        }
    }


    private OnSelectItemListener mOnSelectItemListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_image_modify;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final Bitmap bitmap, final int i) {
        holder.ivImage.setImageBitmap(bitmap);
        // Numbers are shown one-based, so index 0 is displayed as 1.
        holder.tvNo.setText(String.valueOf(i + 1));
        // The click listener is replaced on every bind, so a recycled row reports the bitmap and
        // index it currently shows.
        holder.tvEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int[] location = new int[2];
                // location[0] receives the control's x and location[1] its y, both in pixels on
                // the screen.
                view.getLocationOnScreen(location);
                // When no listener has been set, the tap is ignored.
                if (mOnSelectItemListener != null)
                    mOnSelectItemListener.onSelectItem(bitmap, i, location);
            }
        });
    }

    public void setOnSelectItemListener(OnSelectItemListener mOnSelectItemListener) {
        this.mOnSelectItemListener = mOnSelectItemListener;
    }

    public interface OnSelectItemListener {
        void onSelectItem(Bitmap bitmap, int position, int[] location);
    }

}
