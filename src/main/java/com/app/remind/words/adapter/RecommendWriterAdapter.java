/*
 * Lists recommended writers with their avatar and name, and opens a writer detail screen when a
 * row's more-data text is tapped. The list and context come from the caller and are held by
 * reference, so the row count always follows the list's current size.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.RecommendWriterBean;
import com.app.remind.words.ui.activity.WriterDetailsActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 感兴趣的作家
 */
public class RecommendWriterAdapter extends RecyclerView.Adapter<RecommendWriterAdapter.ViewHolder> {

    private List<RecommendWriterBean.DataBean> dataList;
    /**
     * The context is used both for Glide loads and to start the detail activity, so it must be
     * able to start activities.
     */
    private Context context;

    public RecommendWriterAdapter(Context context, List<RecommendWriterBean.DataBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interested_writer, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The app logo placeholder is shown while the avatar loads.
        Glide.with(context).load(dataList.get(position).getWx_iconurl()).placeholder(R.mipmap.ic_app_logo).into(holder.headImage);
        holder.nameText.setText(dataList.get(position).getWx_name());
        // A new listener is set on each bind and ties the tap to this row's position, and the
        // writer is read from the list only when the tap happens.
        holder.moreDataText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WriterDetailsActivity.class);
                // The writer detail screen receives the writer's wx_uid under the key wxId.
                intent.putExtra("wxId", dataList.get(position).getWx_uid());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headImage;
        TextView nameText, moreDataText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are found once per holder and reused whenever RecyclerView recycles the row.
            headImage = itemView.findViewById(R.id.item_writer_head);
            nameText = itemView.findViewById(R.id.item_writer_name);
            moreDataText = itemView.findViewById(R.id.item_more_data);
        }
    }
}
