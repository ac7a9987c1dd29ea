/*
 * Lists result strings, one text per row in the result item layout, and passes a tapped text's
 * adapter position to the chatClickListener.
 */
package com.app.remind.gybao.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.gybao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MesResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MesResultAdapter(@Nullable List<String> data) {
        super(R.layout.fragment_mes_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String mesResultTV) {
        TextView mesListTV = holder.findView(R.id.mes_list_tv);
        mesListTV.setText(mesResultTV);
        mesListTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is being
                // removed at the moment it is tapped.
                clickListener.onClick6(holder.getAdapterPosition());
            }
        });
    }

    //传接口对象过来
    public interface chatClickListener {
        void onClick6(int position);
    }

    public void setClickListener(chatClickListener mListener) {
        clickListener = mListener;
    }

    /**
     * Public and null until setClickListener assigns it.
     */
    public chatClickListener clickListener;
}
