/*
 * Binds each MesList entry to one text row and passes the layout position of a tapped row to the
 * createClick listener, which MesListTitleAdapter installs.
 */
package com.app.remind.gybao.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.MessageAIBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MesListTitleItemAdapter extends BaseQuickAdapter<MessageAIBean.MesList, BaseViewHolder> {

    public MesListTitleItemAdapter(@Nullable List<MessageAIBean.MesList> data) {
        super(R.layout.mes_list_item_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageAIBean.MesList mesList) {
        TextView MesListItem = holder.findView(R.id.mes_list_item_tv);
        MesListItem.setText(mesList.getText());
        holder.findView(R.id.itemViewRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the layout at tap time rather than captured at bind
                // time, so a recycled row reports where it sits now.
                int clickPosition = holder.getLayoutPosition();
                clickListener.onClick5(clickPosition);
            }
        });
    }

    public interface createClick {
        void onClick5(int position3);
    }

    /**
     * Null until setClickListener is called.
     */
    private createClick clickListener;

    public void setClickListener(createClick itemListener) {
        this.clickListener = itemListener;
    }

}
