/*
 * Renders each MessageAIBean as a header with an icon and a text, above a vertical list of its
 * sub-items built with MesListTitleItemAdapter. A tap on a sub-item reaches chatClickListener as
 * the sub-item's position followed by the header row's adapter position, so the caller can find
 * both the group and the entry.
 */
package com.app.remind.gybao.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.MessageAIBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MesListTitleAdapter extends BaseQuickAdapter<MessageAIBean, BaseViewHolder> {
    /**
     * Refers only to the inner adapter from the most recent bind; each row gets a new one.
     */
    private MesListTitleItemAdapter itemAdapter;

    public MesListTitleAdapter(@Nullable List<MessageAIBean> data) {
        super(R.layout.mes_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageAIBean messageAIBean) {
        ImageView MesIconTitle = holder.findView(R.id.mes_icon_title);
        TextView MesTvTitle = holder.findView(R.id.mes_tv_title);
        RecyclerView mesRecycler = holder.findView(R.id.mes_recycler);
        itemAdapter = new MesListTitleItemAdapter(messageAIBean.getItems());
        // getType is used as a drawable resource id, so it must hold one.
        MesIconTitle.setImageResource(messageAIBean.getType());
        MesTvTitle.setText(messageAIBean.getText());
        // The layout manager and adapter are rebuilt on every bind, so a recycled row lists only
        // its own items.
        mesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mesRecycler.setAdapter(itemAdapter);
        itemAdapter.setClickListener(new MesListTitleItemAdapter.createClick() {
            @Override
            public void onClick5(int position3) {
                // For example, the first sub-item under the fourth header yields (0, 3);
                // clickListener must be set beforehand.
                clickListener.onItemClick(position3, holder.getAdapterPosition());
            }
        });
    }

    public interface chatClickListener {
        void onItemClick(int position3, int position);
    }

    public void setClickListener(chatClickListener itemListener) {
        this.clickListener = itemListener;
    }

    /**
     * Public and null until setClickListener assigns it.
     */
    public chatClickListener clickListener;
}
