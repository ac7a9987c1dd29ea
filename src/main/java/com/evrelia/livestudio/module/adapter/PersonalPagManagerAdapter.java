/*
 * Shows the user's own pag items, each with a cover, a name and a select icon, and keeps a
 * multi-selection in selectedItems. Tapping the select icon adds the item to that list or removes
 * it, then redraws the whole list so the icons match. Tapping anywhere else on the row passes the
 * item and its position to mItemClickListener. reloadData selects every item in getDataList and
 * clearData empties the selection, both with a redraw; callers read the selection through
 * getSelectedItems.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PersonPagPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人模板管理Adapter
 */
public class PersonalPagManagerAdapter extends BaseRecyclerAdapter<PersonPagPage.DataBean, PersonalPagManagerAdapter.ViewHolder> {

    /**
     * Membership uses contains and remove, so it follows the item class's equals. getSelectedItems
     * hands out this same list object, so a change a caller makes to it changes the selection.
     */
    private List<PersonPagPage.DataBean> selectedItems = new ArrayList<>();

    @Override
    public void onBindViewHolder(PersonalPagManagerAdapter.ViewHolder viewHolder, PersonPagPage.DataBean item, final int position) {
        //pag封面图片加载
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.coverView);
        //pag名称
        viewHolder.nameView.setText(item.getPag_name());
        // This listener is set again on every bind, so a recycled holder reports the item and
        // position it currently shows, not those of an earlier row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(item,position);
                }
            }
        });
        //是否已经选择
        if (selectedItems.contains(item)){
            viewHolder.selectView.setImageResource(R.drawable.icon_mypag_manager_select);
        }else {
            viewHolder.selectView.setImageResource(R.drawable.icon_mypag_manager_unselect);
        }

        viewHolder.selectView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //如果已经选择
                if (selectedItems.contains(item)){
                    //从已选择集合中移除
                    selectedItems.remove(item);
                }else {//未选择
                    //加入已选择集合
                    selectedItems.add(item);
                }
                // A full refresh is needed because the select icon is only set in
                // onBindViewHolder. Without it, the tapped icon would keep its old drawable until
                // the row is bound again.
                notifyDataSetChanged();//刷新数据
            }
        });
    }

    /**
     * Selects all items. The list is cleared first and then filled, so it holds each current item
     * once; for example, 3 items in the data list give a selection of 3 rather than adding to an
     * older selection.
     */
    public void reloadData() {
        selectedItems.clear();
        selectedItems.addAll(getDataList());//全部加入已选择集合
        notifyDataSetChanged();
    }

    public void clearData() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mypag_manager_list;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView coverView;
        ShapeTextView nameView;
        ImageView selectView;

        public ViewHolder(View inflate) {
            super(inflate);
            coverView = (ImageView) inflate.findViewById(R.id.ivCover);
            nameView = (ShapeTextView) inflate.findViewById(R.id.tvPagName);
            selectView = (ImageView) inflate.findViewById(R.id.ivSelect);
        }
    }

    /**
     * Unlike clearData, this does not refresh, so icons already on screen keep showing the old
     * state until their rows are bound again.
     */
    public void clearSelectedItems() {
        selectedItems.clear();
    }

    public List<PersonPagPage.DataBean> getSelectedItems() {
        return selectedItems;
    }
}
