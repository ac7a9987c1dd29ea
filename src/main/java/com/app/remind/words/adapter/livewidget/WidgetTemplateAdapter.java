/*
 * Shows a list of WidgetTemplate items as one image per row, and reports a tap on a row to the
 * item click listener held by BaseRecyclerAdapter, passing the template and its position.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.WidgetTemplate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class WidgetTemplateAdapter extends BaseRecyclerAdapter<WidgetTemplate, WidgetTemplateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final WidgetTemplate template, final int position) {
        // typeIndexResId is used directly as a drawable resource id, with no fallback image.
        holder.ivPic.setImageResource(template.typeIndexResId);
        // The listener is rebuilt on every bind, so a recycled row always reports the template and
        // position it currently shows.
        holder.itemView.setOnClickListener(new SingleClickListener() {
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
        return R.layout.item_widget_template;
    }

}
