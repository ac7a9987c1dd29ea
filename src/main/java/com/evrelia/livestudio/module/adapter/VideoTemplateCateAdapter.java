/*
 * Shows video template categories as tabs where only one can be chosen. On each bind, the position
 * that isItemSelected reports gets dark text and a visible indicator, and every other tab gets
 * grey text and a hidden indicator. Tapping a tab that is not selected first calls
 * setSelectItemPos and then passes that PagVideoData.Template to the OnCategorySelectListener.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;

/**
 * Video模板分类
 */
public class VideoTemplateCateAdapter extends BaseRecyclerAdapter<PagVideoData.Template, VideoTemplateCateAdapter.ViewHolder> {


    private OnCategorySelectListener listener;

    @Override
    public void onBindViewHolder(VideoTemplateCateAdapter.ViewHolder viewHolder, PagVideoData.Template template, int position) {
        //分类名称
        viewHolder.nameView.setText(template.getCate_name());

        if (isItemSelected(position)){
            viewHolder.nameView.setTextColor(Color.parseColor("#3A3A3A"));
            viewHolder.indicatorView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.nameView.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE keeps the indicator's space in the layout, so tabs do not change size when
            // the selection moves.
            viewHolder.indicatorView.setVisibility(View.INVISIBLE);
        }


        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Repeat taps on the current tab stop here, so the listener is told about a
                // category only when it becomes the new selection.
                if (isItemSelected(position)){
                    return;
                }
                setSelectItemPos(position);
                if (listener != null){
                    listener.onCategorySelected(template);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.video_template_cate_select;
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener){
        this.listener = listener;
    }

    /**
     * Video模板分类选择
     */
    public interface OnCategorySelectListener{
        /**
         * Receives the whole template, not just its position, so the listener can read its name
         * and templates directly.
         */
        void onCategorySelected(PagVideoData.Template template);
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
