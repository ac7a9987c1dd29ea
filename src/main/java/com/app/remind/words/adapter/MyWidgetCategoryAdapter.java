/*
 * Shows category strings as tags and highlights one selected position tracked by the base adapter
 * through isItemSelected and setSelectItemPos. The selected tag gets dark text and a shared
 * rounded background, while the others get grey text and no background. The select listener is
 * called from binding, not from the click handler.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class MyWidgetCategoryAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<String, MyWidgetCategoryAdapter.ViewHolder> {
    /**
     * Optional. Binding checks it for null before calling it.
     */
    private OnCategorySelectListener selectListener;
    /**
     * Built in attachContext and shared by whichever row is currently selected.
     */
    private GradientDrawable selectedBackground;

    @Override
    protected void attachContext(Context context) {
        selectedBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FADB22"))
                .setCornerRadius(10.0F)
                .build();
    }

    @Override
    public void onBindViewHolder(final MyWidgetCategoryAdapter.ViewHolder holder, final String category, final int position) {
        holder.tvTagName.setText(category);

        // The listener fires every time the selected row is bound, not only after a tap. It can
        // therefore fire again for the same category when that row is rebound.
        if (isItemSelected(position)) {
            holder.tvTagName.setTextColor(Color.parseColor("#2D2D2D"));
            holder.itemView.setBackground(selectedBackground);
            if (selectListener != null) {
                selectListener.onCategorySelected(category);
            }
        } else {
            holder.tvTagName.setTextColor(Color.parseColor("#999999"));
            // Clearing the background removes what a recycled, previously selected row still
            // carried.
            holder.itemView.setBackground(null);
        }

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the tag that is already selected returns early, so the selection is left
                // unchanged.
                if (isItemSelected(position)) {
                    return;
                }
                // The click only records the new position. Any call to the listener happens in
                // onBindViewHolder.
                setSelectItemPos(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_my_widget_select;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTagName)
        TextView tvTagName;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Passing null is allowed, and binding then skips the callback.
     */
    public void setOnCategorySelectListener(OnCategorySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(String category);
    }
}
