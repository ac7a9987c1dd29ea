/*
 * Shows video search results as cover images with like counts, and lets the user open a video or
 * toggle it into a selection. Selection state lives in two parallel collections. A map keyed by
 * video URL answers "is this selected", and a list of the selected beans is handed to the
 * SelectCallBack and returned by getSelectedTasks. Each toggle refreshes every row, so each flag
 * icon is redrawn from the map.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.VideoTaskBean;
import com.app.remind.words.ui.activity.VideoActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SyncDouyinSearchResultAdapter extends BaseRecyclerAdapter<VideoTaskBean, SyncDouyinSearchResultAdapter.ViewHolder> {

    /**
     * Keys are video URLs and the values are unused empty strings, so the map acts as a set. Two
     * results with the same URL therefore share one selection state.
     */
    private HashMap<String, String> selectedUrls = new HashMap<>();
    /**
     * Selected beans in the order they were selected. The same list object is passed to the
     * callback and returned by getSelectedTasks, so holders of it see later toggles.
     */
    private ArrayList<VideoTaskBean> selectedTasks = new ArrayList<>();

    @Override
    public void onBindViewHolder(SyncDouyinSearchResultAdapter.ViewHolder holder, VideoTaskBean resultBean, int position) {
        Glide.with(getContext()).load(resultBean.getVideo_cover()).into(holder.ivPic);
        holder.tvLikeCount.setText(resultBean.getDigg_count());

        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                intent.putExtra("url", resultBean.getVideo_url());
                startActivity(intent);
            }
        });

        holder.ivSelectFlag.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Membership is decided by URL, then the bean is removed from the list by equals.
                // For example, selecting A then B gives [A, B], and tapping A again gives [B].
                if (selectedUrls.containsKey(resultBean.getVideo_url())) {
                    selectedUrls.remove(resultBean.getVideo_url());
                    selectedTasks.remove(resultBean);
                }else {
                    selectedUrls.put(resultBean.getVideo_url(), "");
                    selectedTasks.add(resultBean);
                }
                if (selectCallBack != null) {
                    selectCallBack.onSelectionChanged(selectedTasks);
                }
                // Refreshes all rows rather than one item, so that the flag on this row is redrawn
                // by the check at the end of bind.
                notifyDataSetChanged();
            }
        });

        // The icon is set on every bind, selected or not, because a recycled holder still shows
        // the previous row's image.
        if (selectedUrls.containsKey(resultBean.getVideo_url())) {
            holder.ivSelectFlag.setImageResource(R.drawable.icon_sync_douyin_select);
        }else {
            holder.ivSelectFlag.setImageResource(R.drawable.icon_sync_douyin_unselect);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sync_douyin_serach;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivSelectFlag)
        ImageView ivSelectFlag;
        @BindView(R.id.ivPic)
        RoundImageView ivPic;
        @BindView(R.id.tvLikeCount)
        DrawableTextView tvLikeCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Optional: while null, selection changes are only kept inside the adapter.
     */
    private SelectCallBack selectCallBack;

    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    public ArrayList<VideoTaskBean> getSelectedTasks() {
        return selectedTasks;
    }

    public interface SelectCallBack {
        void onSelectionChanged(List<VideoTaskBean> beans);
    }
}
