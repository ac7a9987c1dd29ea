/*
 * Lists subscribers in a RecyclerView using the item_subscribe_info row. Each row loads the user's
 * icon with Glide, shows the name, and shows an expiry time when the entry has one. setData
 * replaces the whole list given to the constructor and redraws every row.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.SubscribeInfoBean;
import com.app.remind.words.util.TimeUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubscribeInfoAdatper extends RecyclerView.Adapter<SubscribeInfoAdatper.ViewHolder> {

    private Context context;
    private List<SubscribeInfoBean.DataBean> dataList;

    public SubscribeInfoAdatper(Context context, List<SubscribeInfoBean.DataBean> infoList) {

        this.context = context;
        this.dataList = infoList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView userImage; //用户头像
        TextView nameView; //用户名
        TextView timeView;//订阅到期时间

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userImage = (ImageView) itemView.findViewById(R.id.subscribe_user_image);
            nameView = (TextView) itemView.findViewById(R.id.subscribe__name);
            timeView = (TextView) itemView.findViewById(R.id.subscribe_time);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The app logo is shown as a placeholder while the icon is loading.
        Glide.with(context).load(dataList.get(position).getIconurl()).placeholder(R.mipmap.ic_app_logo).into(holder.userImage);
        holder.nameView.setText(dataList.get(position).getName());
        // Only a non-null time is formatted, and it must be a numeric string because
        // Long.parseLong throws NumberFormatException otherwise. When the time is null, the time
        // view is left unchanged during this bind.
        if (dataList.get(position).getTime() != null) {

            holder.timeView.setText("订阅到期时间：" + TimeUtil.formatTimestamp(Long.parseLong(dataList.get(position).getTime())));
        }

    }

    public void setData(List<SubscribeInfoBean.DataBean> data) {

        this.dataList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The row count follows the current list, so an empty list shows no rows.
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_info, parent, false));
    }
}
