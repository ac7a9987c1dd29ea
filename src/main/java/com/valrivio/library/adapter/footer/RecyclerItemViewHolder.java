/*
 * Plain RecyclerView holder that FooterItemAdapter's footer holder extends and that bounds its
 * item holder type.
 */
package com.valrivio.library.adapter.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

    public RecyclerItemViewHolder(View itemView) {
        super(itemView);

    }
}
