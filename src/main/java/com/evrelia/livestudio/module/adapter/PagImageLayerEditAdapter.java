/*
 * Uses the same edit-row pattern as the combined-layer list, but its items are plain Bitmaps. Each
 * row shows its bitmap, and the edit button reports the bitmap, its adapter position and the
 * button's on-screen x and y to the listener set through setSelectItemListener.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.evrelia.livestudio.R;

public class PagImageLayerEditAdapter
        extends BaseRecyclerAdapter<Bitmap, PagImageLayerEditAdapter.ViewHolder> {

    private OnSelectItemListener selectItemListener;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Bitmap item, final int position) {
        viewHolder.image.setImageBitmap(item);
        viewHolder.editButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The coordinates are taken when the button is pressed, not when the row is bound,
                // so scrolling after binding does not make them stale.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // If no listener has been set, the press has no effect.
                if (selectItemListener != null)
                    selectItemListener.onSelectItem(item, position, location);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_image_edit;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        ImageView image;
        DrawableTextView editButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
            editButton = (DrawableTextView) itemView.findViewById(R.id.tvEdit);
        }
    }

    public void setSelectItemListener(OnSelectItemListener listener) {
        this.selectItemListener = listener;
    }

    public interface OnSelectItemListener {
        /**
         * location is a two-element array: x at index 0 and y at index 1, both in screen pixels.
         */
        void onSelectItem(Bitmap item, int position, int[] location);
    }
}
