/*
 * Binds user messages into a list, each row showing title, content, send time, an unread marker
 * and an icon chosen by message type. Only rows for type 1 messages get a click listener. Tapping
 * one opens the VIP certification screen for that message and expects a result back.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.MessagePage;
import com.app.remind.words.ui.activity.VipApplyCertifyActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class MessageAdapter extends BaseRecyclerAdapter<MessagePage.DataBean, MessageAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, final MessagePage.DataBean data, int position) {
        holder.tvContent.setText(data.getContent());
        holder.tvTitle.setText(data.getTitle());

        // The listener is cleared on every bind because only type 1 sets one. Without this, a
        // recycled row from a type 1 message would keep opening the certify screen for a different
        // message.
        holder.itemView.setOnClickListener(null);

        holder.tvDate.setText(data.getSend_time());

        // Read status 0 means unread and shows the badge. Any other value hides it and frees its
        // space.
        if(data.getRead_status() == 0){
            holder.tvUnRead.setVisibility(View.VISIBLE);
        }else {
            holder.tvUnRead.setVisibility(View.GONE);
        }

        // Type 0 and any unknown type both get the upgrade icon and no click action.
        switch (data.getType()) {
            case 0:
                holder.ivType.setImageResource(R.drawable.icon_msgtype_upgrade);
                break;
            case 1:
                holder.ivType.setImageResource(R.drawable.icon_msgtype_apply);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), VipApplyCertifyActivity.class);
                        intent.putExtra("msgId", data.getId());
                        // Request code 100 identifies this launch when the result comes back.
                        startActivityForResult(intent, 100);
                    }
                });
                break;
            default:
                holder.ivType.setImageResource(R.drawable.icon_msgtype_upgrade);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvUnRead)
        TextView tvUnRead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
