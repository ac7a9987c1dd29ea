/*
 * Shows a grid of locally chosen pictures, where each LocalPictureSelectBean is either a
 * placeholder tile or a picked image. Placeholder taps go to the CallBack set through setCallBack.
 * Image taps open a preview dialog from the tapped view. The delete button removes that bean from
 * the adapter's own list.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.LocalPictureSelectBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.PhotoPreviewDialog;

public class SelectLocalPictureAdapter extends BaseRecyclerAdapter<LocalPictureSelectBean, SelectLocalPictureAdapter.ViewHolder> {
    /**
     * Null until setCallBack is called; placeholder taps are ignored while it is null.
     */
    private CallBack callBack;

    @Override
    public int getLayoutId() {
        return R.layout.item_select_upload;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final LocalPictureSelectBean item, final int position) {

        // Recycled holders keep their earlier listeners, so each branch sets visibility and click
        // listeners again. The placeholder branch hides the delete button, so a placeholder cannot
        // be removed.
        if(item.isPlaceHolder()){
            Glide.with(getContext()).load(R.drawable.icon_upload_placeholder).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null)
                        callBack.onPlaceholderClick();
                }
            });
        }else {
            Glide.with(getContext()).load(item.getPicPath()).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Removes by object rather than by the bound position, then redraws every row,
                    // since later positions shift down by one.
                    getDataList().remove(item);
                    notifyDataSetChanged();
                }
            });

            holder.ivPic.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    new PhotoPreviewDialog(getContext()).showFromView(holder.ivPic);
                }
            });
        }

    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
        }
    }


    public interface CallBack {
        public void onPlaceholderClick();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
