/*
 * Shows one cover image per background item, loaded with Glide into ivPic; tapping a row hands the
 * item and its position to the item listener kept by the base adapter, when one is set.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.bumptech.glide.Glide;

public class PPTBgAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<PersonalLiveWidgetPage.DataBean, PPTBgAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final PersonalLiveWidgetPage.DataBean item, final int position) {
        // Hidden on every bind, so no row of this adapter ever shows the delete icon.
        holder.ivDelete.setVisibility(View.GONE);
        Glide.with(getContext()).load(item.getCover()).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set does nothing; the position passed on is the one
                // captured at bind time.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ppt_bg;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
