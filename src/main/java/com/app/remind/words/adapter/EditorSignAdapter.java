/*
 * Lists editor tags in a RecyclerView, with each row showing one string prefixed by "#". setSigns
 * swaps the whole list and redraws every row.
 */
package com.app.remind.words.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;

import java.util.List;

public class EditorSignAdapter extends RecyclerView.Adapter<EditorSignAdapter.ViewHolder> {

    private List<String> signs;

    public EditorSignAdapter(List<String> signs) {
        this.signs = signs;
    }

    /**
     * The new list reference is stored and a full refresh is requested. The list must not be null,
     * because getItemCount calls size() on it.
     */
    public void setSigns(List<String> signs) {
        this.signs = signs;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView signText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            signText = itemView.findViewById(R.id.editor_sign);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_sign, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, the entry "work" shows as "#work".
        holder.signText.setText("#" + signs.get(position));
    }

    @Override
    public int getItemCount() {
        return signs.size();
    }
}
