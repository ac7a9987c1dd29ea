/*
 * Lists the image layers of a combined PAG, each row showing the layer's bitmap next to an edit
 * button. Pressing edit reads the button's current position on screen. It then passes the layer,
 * its adapter position and those coordinates to the listener registered with
 * setSelectItemListener.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagImageLayer;

public class PagCombineImageLayerEditAdapter
        extends BaseRecyclerAdapter<PagImageLayer, PagCombineImageLayerEditAdapter.ViewHolder> {

    private OnSelectItemListener selectItemListener;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagImageLayer item, final int position) {
        viewHolder.image.setImageBitmap(item.bitmap);
        viewHolder.editButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new two-element array is made on each click. getLocationOnScreen fills index 0
                // with x and index 1 with y in screen pixels, read at click time, so the values
                // reflect the current scroll.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // With no listener registered, the click is ignored.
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
         * location holds the x and y of the edit button's top-left corner on screen, in that
         * order.
         */
        void onSelectItem(PagImageLayer item, int position, int[] location);
    }
}
