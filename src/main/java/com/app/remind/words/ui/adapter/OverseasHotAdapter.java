/*
 * Shows a ranked hot list. The first three positions get a medal image as background and no text,
 * and every later row shows its 1-based rank as text with no background. The title and hot degree
 * come from the item.
 */
package com.app.remind.words.ui.adapter;

import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.OverseasHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OverseasHotAdapter extends BaseQuickAdapter<OverseasHotBean, BaseViewHolder> {
    public OverseasHotAdapter(int layoutResId, @Nullable List<OverseasHotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverseasHotBean item) {

        // The rank comes from the adapter position, not from the item. For example, position 3
        // falls to the default case and shows "4".
        switch (helper.getAdapterPosition()) {
            case 0:
                // The text is cleared so that a number left on a recycled holder does not show
                // over the medal.
                helper.setText(R.id.item_rank, "");
                helper.setBackgroundResource(R.id.item_rank, R.mipmap.icon_top_1);
                break;
            case 1:
                helper.setText(R.id.item_rank, "");
                helper.setBackgroundResource(R.id.item_rank, R.mipmap.icon_top_2);

                break;
            case 2:
                helper.setText(R.id.item_rank, "");
                helper.setBackgroundResource(R.id.item_rank, R.mipmap.icon_top_3);
                break;
            default:
                helper.setText(R.id.item_rank, "" + (helper.getAdapterPosition() + 1));
                // Background resource 0 removes any medal left from an earlier top-three row when
                // the holder is reused lower in the list.
                helper.setBackgroundResource(R.id.item_rank, 0);
        }
        helper.setText(R.id.item_hot_title, item.getTitle());
        helper.setText(R.id.item_hot, item.getHot_degree());
    }
}
