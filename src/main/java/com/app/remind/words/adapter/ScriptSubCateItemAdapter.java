/*
 * Binds each child category's image and name into a cell and gives the cell a click that opens the
 * store search screen for that category. It builds on CommonBaseAdapter, so its holder is a plain
 * object that keeps the row view itself.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreCate;
import com.app.remind.words.ui.activity.ScriptStoreSearchActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.CommonBaseAdapter;

/**
 * Grid cell of a script-store child category: its picture and name. A tap lists the category's
 * scripts in ScriptStoreSearchActivity, which takes the category under its class's simple name.
 */
public class ScriptSubCateItemAdapter extends CommonBaseAdapter<ScriptStoreCate, ScriptSubCateItemAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_script_subcate_data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final ScriptStoreCate item, int position) {
        Glide.with(holder.ivPic).load(item.getImage()).into(holder.ivPic);
        holder.tvName.setText(item.getCate_name());
        // A new listener is set on every bind, so a reused cell opens the category it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ScriptStoreSearchActivity.class);
                // The category travels as an Intent extra; putExtra accepts it only because
                // ScriptStoreCate is Serializable or Parcelable.
                intent.putExtra(ScriptStoreCate.class.getSimpleName(), item);
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Keeps the root view in a field because this holder does not extend RecyclerView.ViewHolder,
     * and the click listener is set on that view.
     */
    static class ViewHolder {
        final View itemView;
        final ImageView ivPic;
        final TextView tvName;

        ViewHolder(View view) {
            itemView = view;
            ivPic = view.findViewById(R.id.ivPic);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
