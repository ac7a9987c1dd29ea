package com.app.remind.baselibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A RecyclerView holder whose @BindView fields ButterKnife binds from the item view.
 */
public class ButterKnifeRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ButterKnifeRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
