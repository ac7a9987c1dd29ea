/*
 * Supplies a fixed number of identical progress rows, all sized from the progress and total values
 * given at construction. Only the row count can change later, through setItemCount, which redraws
 * the whole list.
 */
package com.app.remind.words.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {

    private int itemCount;
    private int total;
    private int progress;

    public ProgressAdapter(int itemCount, int total, int progress) {
        this.itemCount = itemCount;
        this.total = total;
        this.progress = progress;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // The count change is not tracked per position, so notifyDataSetChanged rebinds every row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count is set directly rather than taken from a data list, so rows carry no
        // per-position data.
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.progressText.setWidth(progress / total);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView progressText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every later bind of that
            // holder.
            progressText = itemView.findViewById(R.id.text_progress);
        }
    }
}
