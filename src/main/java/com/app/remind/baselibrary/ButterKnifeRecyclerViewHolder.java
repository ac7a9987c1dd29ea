package com.app.remind.baselibrary;

import android.view.View;

import androidx.annotation.NonNull;

import com.valrivio.library.adapter.BaseRecyclerAdapter;

import butterknife.ButterKnife;

/**
 * A RecyclerView holder whose @BindView fields ButterKnife binds from the item view. It is a
 * BaseRecyclerAdapter.ViewHolder, the type that the library's adapter builds its holders from.
 */
public class ButterKnifeRecyclerViewHolder extends BaseRecyclerAdapter.ViewHolder {

    public ButterKnifeRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
