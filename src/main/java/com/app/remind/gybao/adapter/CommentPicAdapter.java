/*
 * Shows CommemtInfo.PhotosBean images, each loaded from its url with Glide, and reports taps on a
 * row to a listener held in this adapter rather than an inherited one. There is no selection
 * state: every tap on any photo is forwarded with its item and position.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeBaseAdapterViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.CommemtInfo;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.CommonBaseAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class CommentPicAdapter extends CommonBaseAdapter<CommemtInfo.PhotosBean, CommentPicAdapter.ViewHolder> {

    /**
     * Optional; when it is null, taps on photos do nothing.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, CommemtInfo.PhotosBean item, int position) {
        Glide.with(getContext()).load(item.getUrl()).into(holder.ivPic);
        holder.rootView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // clicks.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(item,position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_pic;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends ButterKnifeBaseAdapterViewHolder{
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.rootView)
        View rootView;
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback for a tapped photo and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(com.app.remind.gybao.bean.CommemtInfo.PhotosBean item,int position);
    }
}
