/*
 * Shows color swatches in a list built on BaseRecyclerAdapter. The base class takes the row layout
 * from getLayoutId and passes each ColorModel to onBindViewHolder. bindColors first records the
 * currently selected color and then hands the list to the base class. Tapping a swatch reports
 * that recorded color, together with the tapped model, to the registered listener.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.ColorModel;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SettingAdapter extends BaseRecyclerAdapter<ColorModel, SettingAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private int selectedColor;

    public void bindColors(List<ColorModel> colorModels, int selectedColor) {
       this.selectedColor = selectedColor;
        super.bind(colorModels);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final ColorModel colorModel, int position) {
        holder.itemColor.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // every model's color must be in a format it accepts.
        holder.itemColor.setBackgroundColor(Color.parseColor(colorModel.color));
        holder.itemColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClickListener is called are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(selectedColor, colorModel);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_setting;
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.item_color)
        TextView itemColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int selectedColor, ColorModel colorModel);
    }
}
