/*
 * Binds each candidate file to a row that shows only its file name, with no path, size or click
 * handling of its own.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.io.File;

/**
 * The documents found on the device that can become a script, one name a row.
 */
public class SelectFile2ScriptAdapter extends BaseRecyclerAdapter<File, SelectFile2ScriptAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_officefile_list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, File file, int position) {
        // getName gives only the last path element, so two files of the same name in different
        // folders show the same text.
        holder.tvItem.setText(file.getName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
        }
    }
}
