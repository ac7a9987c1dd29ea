/*
 * Shows live-room tags as a list of text rows, where the one selected tag is drawn white and the
 * rest grey. A tap stores that tag as selected and passes it with its position to the base
 * adapter's item click listener. It then redraws every row so the old highlight goes away.
 * setSelectedTag lets the host preset the choice.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LiveRoomTag;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

/**
 * @describe 直播间全部专题详细类型
 */
public class LiveRoomSubjectCateAdapter extends BaseRecyclerAdapter<LiveRoomTag, LiveRoomSubjectCateAdapter.ViewHolder> {
    private LiveRoomTag selectedTag;

    @Override
    public void onBindViewHolder(ViewHolder holder, final LiveRoomTag tag, final int position) {
        // Selection is compared by reference, so an equal tag in a reloaded list is not
        // highlighted until it is set again.
        if (selectedTag == tag) {
            holder.tvCateName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvCateName.setTextColor(Color.parseColor("#565656"));
        }
        holder.tvCateName.setText(tag.getTagName());
        holder.tvCateName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectedTag = tag;
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(tag, position);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_cate;
    }

    /**
     * Does not refresh the list; the new selection shows on the next bind.
     */
    public void setSelectedTag(LiveRoomTag selectedTag) {
        this.selectedTag = selectedTag;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvCateName)
        TextView tvCateName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
