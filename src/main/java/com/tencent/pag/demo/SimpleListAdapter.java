/*
 * Shows an array of objects as a RecyclerView list with one row per element, using each element's
 * toString() as the row title. Taps on a row go to an optional listener, which gets the row's
 * current adapter position.
 */
package com.tencent.pag.demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.pag.R;

public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.ItemHolder>{

    private Object[] items;
    private ItemClickListener itemClickListener;

    public SimpleListAdapter(Object[] items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder viewHolder,int position) {
        viewHolder.title.setText(items[position].toString());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    // The position is read when the click happens, not captured from the bind,
                    // because this holder is reused for other rows. The click listener is replaced
                    // on every bind.
                    itemClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public SimpleListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with no parent, so the layout params on the row layout's root are
        // not applied to it.
        return new ItemHolder(View.inflate(viewGroup.getContext(), R.layout.layout_item,null));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the array given to the constructor; no method here changes it.
        return items.length;
    }

    public class ItemHolder extends RecyclerView.ViewHolder{

        TextView title;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
