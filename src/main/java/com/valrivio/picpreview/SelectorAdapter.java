/*
 * Drives a row of selector indicators that has no backing data list, only a count and a selected
 * index. Each bound item's image view gets its selected state set to whether its position equals
 * the selected index. Both setters call notifyDataSetChanged, so every visible indicator is
 * rebound on any change. Nothing shows until setItemCountAndSelection supplies a count, because
 * the count starts at 0.
 */
package com.valrivio.picpreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SelectorAdapter extends RecyclerView.Adapter<SelectorAdapter.ViewHolder> {

    private int selectedPosition;
    private int itemCount;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches must run: holders are recycled, so a view previously marked selected has
        // to be cleared explicitly.
        if (selectedPosition == position) {
            holder.selectorImage.setSelected(true);
        } else {
            holder.selectorImage.setSelected(false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onlinepic_preview_selector, parent, false);
        return new ViewHolder(itemView);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Count and selection are set together so that one rebind covers both.
     */
    public void setItemCountAndSelection(int itemCount, int selectedPosition) {
        this.itemCount = itemCount;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectorImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectorImage = itemView.findViewById(R.id.ivSelector);
        }
    }
}
