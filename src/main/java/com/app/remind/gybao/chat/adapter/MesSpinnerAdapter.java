/*
 * Shows option strings in a RecyclerView using the same item layout as CustomSpinnerAdapter. It
 * reports the adapter position of the tapped option to the chatClickListener.
 */
package com.app.remind.gybao.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.gybao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MesSpinnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MesSpinnerAdapter(@Nullable List<String> data) {
        super(R.layout.fragment_mes_spinner_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String mesSpinnerItem) {
        TextView mesSpinnerTV = holder.findView(R.id.mes_spinner_tv);
        mesSpinnerTV.setText(mesSpinnerItem);
        mesSpinnerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is set again on each bind, so it always refers to the current
                // holder; chatClickListener must be set before any tap.
                clickListener.onClick7(holder.getAdapterPosition());
            }
        });


    }

    //传接口对象过来
    public interface chatClickListener {
        void onClick7(int position);
    }

    public void setClickListener(MesSpinnerAdapter.chatClickListener mListener) {
        clickListener = mListener;
    }

    /**
     * Null until setClickListener runs; it is public, so callers may also assign it directly.
     */
    public chatClickListener clickListener;



}
