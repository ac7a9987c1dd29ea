/*
 * Shows picked pictures in a RecyclerView, loading each item's upload URL into its image view.
 * Tapping a picture opens a photo browser over all items' URLs, starting at that row. Tapping
 * delete removes the item, refreshes the list and fires the optional CallBack. The deletable flag,
 * set through setDeletable, decides on every bind whether the delete button's parent is shown or
 * kept invisible.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.bean.LocalPictureSelectBean;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.picpreview.NetPhotoBrowserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：
 * - 选择图片时的上传视图
 */

public class AfflatusSelectPictureAdapter extends BaseRecyclerAdapter<LocalPictureSelectBean,AfflatusSelectPictureAdapter.ViewHolder> {

    /**
     * Read on each bind. It is false by default, so delete controls stay hidden until
     * setDeletable(true).
     */
    private boolean deletable = false;
    private CallBack callBack;
    RecyclerView recyclerView;

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_afflatus_select_upload;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final LocalPictureSelectBean item, int position) {
        Glide.with(getContext()).load(item.getUploadUrl()).into(holder.ivPic);

        ((View) holder.ivDelete.getParent()).setVisibility(View.VISIBLE);

        holder.ivDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Removes by object, not by position, so the item captured at bind time is dropped
                // even if rows have shifted since. The full refresh then rebinds every row with
                // its new position.
                getDataList().remove(item);
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onChanged();
                }
            }
        });

        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> pictures = new ArrayList<>();
                // Builds the URL list in data order so the index passed below matches the tapped
                // row. For example, tapping the third picture opens the browser at index 2.
                for (LocalPictureSelectBean uploadFlexItem : getDataList()) {
                    pictures.add(uploadFlexItem.getUploadUrl());
                }

                new NetPhotoBrowserDialog(ContextUtils.getActivity(getContext())).showPhotos(pictures,
                        position, null);
            }
        });

        // INVISIBLE rather than GONE keeps the parent's space, so row layout does not shift when
        // deletion is turned on or off.
        if (deletable) {
            ((View) holder.ivDelete.getParent()).setVisibility(View.VISIBLE);

        } else {
            ((View) holder.ivDelete.getParent()).setVisibility(View.INVISIBLE);
        }

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Fired after each delete, once the item is removed and the list refreshed.
     */
    public interface CallBack {
        void onChanged();
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.tvBalanceCount)
        TextView tvBalanceCount;


        public ViewHolder(View itemView) {
            super(itemView);
            // ivPic must already be set by super(itemView), since it is used on the next line.
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
