/*
 * Shows plain strings, one text per row, and passes the adapter position of a tapped text to the
 * chatClickListener.
 */
package com.app.remind.gybao.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.gybao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MesListAdapter(@Nullable List<String> data) {
        super(R.layout.fragment_mes_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String mesList) {
        TextView mesListTV = holder.findView(R.id.mes_list_tv);
        mesListTV.setText(mesList);
        mesListTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects inserts made since the bind;
                // setChatClickListener has to run before the first tap.
                clickListener.onClick4(holder.getAdapterPosition());
            }
        });
    }

    //传接口对象过来
    public interface chatClickListener {
        void onClick4(int position);
    }

    public void setChatClickListener(chatClickListener mListener) {
        clickListener = mListener;
    }

    /**
     * Public and null until setChatClickListener assigns it.
     */
    public chatClickListener clickListener;
}
