/*
 * Shows theme sub-categories as tabs where only one can be chosen. On each bind, the position that
 * isItemSelected reports gets dark text and a visible indicator; the others get grey text and a
 * hidden indicator. Tapping a tab that is not selected calls setSelectItemPos and then passes that
 * ThemeSubCate to the OnCategorySelectListener.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.ThemeSubCate;

/**
 * 主题分类
 */
public class ThemeCateAdapter extends BaseRecyclerAdapter<ThemeSubCate, ThemeCateAdapter.ViewHolder> {


    private OnCategorySelectListener listener;

    @Override
    public void onBindViewHolder(ThemeCateAdapter.ViewHolder viewHolder, ThemeSubCate item, int position) {
        //分类名称
        viewHolder.nameView.setText(item.getCate_name());

        if (isItemSelected(position)){
            viewHolder.nameView.setTextColor(Color.parseColor("#3A3A3A"));
            viewHolder.indicatorView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.nameView.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE, unlike GONE, keeps the indicator's space, so a tab keeps the same layout
            // whether or not it is selected.
            viewHolder.indicatorView.setVisibility(View.INVISIBLE);
        }


        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the tab that is already selected returns here, so the listener fires
                // only when the category changes.
                if (isItemSelected(position)){
                    return;
                }
                setSelectItemPos(position);
                if (listener != null){
                    listener.onCategorySelected(item);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.theme_cate_select;
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener){
        this.listener = listener;
    }

    /**
     * 主题分类选择
     */
    public interface OnCategorySelectListener{
        /**
         * Called after setSelectItemPos has already moved the selection to this category.
         */
        void onCategorySelected(ThemeSubCate cate);
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        TextView nameView;
        View indicatorView;

        public ViewHolder(View inflate) {
            super(inflate);
            nameView = (TextView) inflate.findViewById(R.id.tvTagName);
            indicatorView = inflate.findViewById(R.id.indicator);
        }
    }
}
