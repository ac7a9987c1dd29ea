/*
 * Lists NoPeopleTemplate items as one image each, taking the drawable from getResId(), and passes
 * a tap to the item click listener from BaseRecyclerAdapter with the template and its position.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.NoPeopleTemplate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class NoPeopleTemplateAdapter extends BaseRecyclerAdapter<NoPeopleTemplate, NoPeopleTemplateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final NoPeopleTemplate template, final int position) {
        holder.ivPic.setImageResource(template.getResId());
        // The click is set on ivPic, not on the whole row as CourseTemplateAdapter and
        // WidgetTemplateAdapter do, so taps on the row outside the image are not reported.
        holder.ivPic.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(template, position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nopeopletemplate;
    }


}
