/*
 * Lists service-scope names as toggle chips that allow several selections at once. The chosen
 * names live in selectedItems. Each bind reads that list to pick the background and text colour,
 * and each tap updates it before redrawing every row. getSelectedItems hands that same list to
 * callers.
 */
package com.app.remind.gybao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

public class ServiceScopeAdapter extends BaseRecyclerAdapter<String, ServiceScopeAdapter.ViewHolder> {
    /**
     * Selection is keyed by string equality, so two rows with the same text select and deselect
     * together.
     */
    private List<String> selectedItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.item_service_scope;
    }

    private GradientDrawable normalBackground;
    private GradientDrawable selectedBackground;

    @Override
    protected void attachContext(Context context) {
        normalBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5F7FA"))
                .setCornerRadius(4.0F)
                .build();

        selectedBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFFADB22"))
                .setCornerRadius(4.0F)
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String item, final int position) {

        holder.tvName.setText(item);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of its previous item.
        if (selectedItems.contains(item)) {
            holder.tvName.setBackground(selectedBackground);
            holder.tvName.setTextColor(Color.parseColor("#FF000000"));
        } else {
            holder.tvName.setBackground(normalBackground);
            holder.tvName.setTextColor(Color.parseColor("#FF666666"));
        }

        holder.tvName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectedItems.contains(item)) {
                    // 取消选中
                    selectedItems.remove(item);
                } else {
                    // 选中
                    selectedItems.add(item);
                }
                // Redraws all rows so that the tapped chip's colours follow the updated list.
                notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns the live list, so edits by the caller change what the adapter shows on its next
     * bind.
     */
    public List<String> getSelectedItems() {
        return selectedItems;
    }

}
