/*
 * Lists voice modes as an avatar and a name, with one mode chosen at a time through isItemSelected
 * and setSelectItemPos. The chosen mode's name is drawn in a highlight color and the others in a
 * dark color. The avatar drawable and the name come straight from the VoiceMode fields modeName
 * and drawableId.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.CircleImageView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.VoiceMode;

/**
 * @description 声音模型选择列表
 */
public class VoiceModeAdapter extends BaseRecyclerAdapter<VoiceMode, VoiceModeAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, VoiceMode voiceMode, int position) {
        //模式名称
        viewHolder.modeNameView.setText(voiceMode.modeName);
        //头像
        viewHolder.avatarView.setImageResource(voiceMode.drawableId);

        // The text color is set in both branches because holders are reused. Setting it only for
        // the chosen row would leave a recycled row highlighted after the selection has moved.
        if (isItemSelected(position)){
            viewHolder.modeNameView.setTextColor(Color.parseColor("#FADB22"));
        }else {
            viewHolder.modeNameView.setTextColor(Color.parseColor("#2D2D2D"));
        }

        // Reports through the base adapter's mItemClickListener rather than a listener of its own,
        // so the owner registers with that shared item-click hook.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-tapping the selected mode is ignored. Otherwise the selection moves first,
                // then mItemClickListener.onItemClick gets the mode and its position.
                if (isItemSelected(position)){
                    return;
                }
                setSelectItemPos(position);
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(voiceMode,position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_voice_mode;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        CircleImageView avatarView;
        TextView modeNameView;

        public ViewHolder(View inflate) {
            super(inflate);
            avatarView = (CircleImageView) inflate.findViewById(R.id.cvAvatar);
            modeNameView = (TextView) inflate.findViewById(R.id.tvModeName);
        }
    }
}
