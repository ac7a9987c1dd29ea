/*
 * Lists audio files with their name, formatted time and size, and plays them through one shared
 * MediaPlayer. itemSelected holds one flag per row that picks the play or playing icon.
 * playingPosition names the row loaded in the player and is -1 while none is. A play click either
 * toggles pause on the loaded row or resets the player and loads another row, leaving only that
 * row's flag true. The script button and row clicks either hand the MusicBean to
 * SelectFileCallBack in select mode or, outside it, open Audio2ScriptResultActivity. After
 * releasePlayer the player is null, so no click or pausePlayback may follow.
 */
package com.app.remind.words.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.oldbean.MusicBean;
import com.app.remind.words.ui.activity.Audio2ScriptResultActivity;
import com.valrivio.library.utils.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Audio2ScriptAdapter extends RecyclerView.Adapter<Audio2ScriptAdapter.ViewHolder> implements MediaPlayer.OnCompletionListener {
    private List<MusicBean> musicList;
    private MediaPlayer mediaPlayer;
    /**
     * Static, so each new adapter overwrites the activity that getActivity() returns for all
     * instances.
     */
    private static Activity activity;
    private int playingPosition = -1;                   //当前播放的下标
    /**
     * Filled with one false per item in the constructor and never resized. It matches musicList
     * only while the list keeps its starting length.
     */
    private List<Boolean> itemSelected = new ArrayList<>();   //item是否被选中,  ture则播放按钮为被选中图标,即正在播放状态

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ViewHolder lastViewHolder;
    /**
     * One Intent is reused for every launch; each click resets its target class and overwrites
     * both extras.
     */
    private Intent intent = new Intent();

    private SelectFileCallBack selectFileCallBack; // 回调实现
    private boolean isSelectMode; // 选择结果模式标志
    private boolean openEnglish;

    public Audio2ScriptAdapter(Activity activity, List<MusicBean> musicList) {
        this.mediaPlayer = new MediaPlayer();
        this.activity = activity;
        this.musicList = musicList;
        this.mediaPlayer.setOnCompletionListener(this);
        for (int i = 0; i < musicList.size(); i++) {
            itemSelected.add(false);
        }
    }

    /**
     * setDataSource only works on an idle player, so a loaded player must be reset() first.
     * prepare() blocks until the file is ready. On an IOException the user is told, the player is
     * reset to idle, no row is left playing, and false tells the caller not to start.
     */
    private boolean loadAudio(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("播放失败");
            mediaPlayer.reset();
            playingPosition = -1;
            Collections.fill(itemSelected, false);
            notifyDataSetChanged();
            return false;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // 设置数据
        // item_name
        holder.nameText.setText(musicList.get(position).getName());
        // item_time:
        Date date = new Date(Long.parseLong(musicList.get(position).getTime()));
        // The time field holds epoch milliseconds as text, and Long.parseLong throws on a
        // non-numeric value.
        holder.timeText.setText(dateFormat.format(date));
        holder.sizeText.setText(Formatter.formatFileSize(getActivity(), musicList.get(position).getSize()));
        holder.nameText.setText(musicList.get(position).getName());
        // The icon follows the stored flag, so a rebind after notifyDataSetChanged redraws every
        // row from itemSelected.
        if (itemSelected.get(position)) {
            holder.playButton.setImageResource(R.mipmap.icon_play_audio_start);
        } else {
            holder.playButton.setImageResource(R.mipmap.icon_play_audio);
        }

        // playButton
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First click on any row: load it and mark only this row. Control then falls into
                // the next branch, where playingPosition now equals position and the player is not
                // yet playing, so playback starts there.
                if (playingPosition == -1) {
                    //一开始还没有item被点击,所以无视
                    playingPosition = position;
                    //读取自己的资源
                    if (!loadAudio(musicList.get(position).getUrl())) {
                        return;
                    }
                    //判断被点击的是否是正在播放的,自己是否是ture,不是的话置ture
                    for (int i = 0; i < musicList.size(); i++) {
                        itemSelected.set(i, i == position);
                    }
                    notifyDataSetChanged();
                }
                // Same row: toggles between pause and start without reloading the source.
                if (playingPosition == position) {
                    //点击的是正在播放的
                    if (mediaPlayer.isPlaying()) {
                        //在播放,点击后暂停
                        holder.playButton.setImageResource(R.mipmap.icon_play_audio);
                        mediaPlayer.pause();

                    } else {
                        //没放,点击后播放
                        holder.playButton.setImageResource(R.mipmap.icon_play_audio_start);
                        mediaPlayer.start();
                    }
                } else {
                    //点击的不是正在播放的
                    mediaPlayer.reset();
                    //读取自己的资源
                    if (!loadAudio(musicList.get(position).getUrl())) {
                        // Returning here leaves the row unstarted; loadAudio has already cleared
                        // every flag and playingPosition.
                        return;
                    }
                    //修改UI,自己的按钮被选中
                    holder.playButton.setImageResource(R.mipmap.icon_play_audio_start);
                    //播放
                    mediaPlayer.start();
                    //改变当前播放的下标
                    playingPosition = position;
                    //将自己的itemSelected项变为true,全部的变为false
                    for (int i = 0; i < musicList.size(); i++) {
                        // Moves the single true flag to this row, so the row that was playing
                        // shows the play icon after the refresh.
                        itemSelected.set(i, i == position);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // scriptButton
        holder.scriptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In select mode both the script button and the row only report the file; no
                // result screen opens.
                if (isSelectMode) {
                    if (selectFileCallBack != null) {
                        selectFileCallBack.onFileSelected(musicList.get(position)); //回调
                    }
                    return; // 选择模式 都不执行后面代码
                }
                intent.setClass(activity, Audio2ScriptResultActivity.class);
                // The bean is cast to Serializable for the extra, so MusicBean must implement it
                // or the cast throws ClassCastException.
                intent.putExtra("MusicBean", (Serializable) musicList.get(position))
                        .putExtra("isOpenEnglish", openEnglish);
                activity.startActivity(intent);
            }
        });
        // itemView 条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside select mode a row click does nothing; only the script button opens the
                // result screen.
                if (isSelectMode) {
                    if (selectFileCallBack != null) {
                        selectFileCallBack.onFileSelected(musicList.get(position)); //回调
                    }
                }
            }
        });

    }

    //音乐被暂停
    public void pausePlayback() {
        // Acts only while audio plays, which needs an earlier click, so lastViewHolder is set by
        // then. The icon changes on lastViewHolder alone. itemSelected keeps its flag, so the
        // row's next rebind draws the playing icon again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            lastViewHolder.playButton.setImageResource(R.mipmap.icon_play_audio);
        }
    }

    //释放资源
    public void releasePlayer() {
        // stop() runs only while playing; release() frees the player, and the null that follows
        // means this adapter cannot play again.
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Returns the activity passed to the most recently constructed adapter; onBindViewHolder uses
     * it to format file sizes.
     */
    public static Activity getActivity() {
        return activity;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clears the playing row's flag when a track ends, so its rebind shows the play icon.
        itemSelected.set(playingPosition, false);
        // playingPosition stays set. A later click on this row therefore takes the same-row branch
        // and calls start() on the completed track.
        notifyItemChanged(playingPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Remembers each new holder; pausePlayback updates this one.
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_audio, parent, false));
        return lastViewHolder;
    }

    public interface SelectFileCallBack { // 选择文件回调接口
        void onFileSelected(MusicBean musicBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView playButton;
        TextView nameText;
        TextView timeText;
        TextView sizeText;
        TextView scriptButton;
        LinearLayout progressLayout;
        SeekBar seekBar;
        TextView currentTimeText;
        TextView endTimeText;

        /**
         * Looks up every child view once, so each bind reuses these references instead of
         * searching the view tree.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            playButton = (ImageView) itemView.findViewById(R.id.item_audio_play);
            nameText = (TextView) itemView.findViewById(R.id.item_audio_name);
            timeText = (TextView) itemView.findViewById(R.id.item_audio_time);
            sizeText = (TextView) itemView.findViewById(R.id.item_audio_size);
            scriptButton = (TextView) itemView.findViewById(R.id.item_audio2script_btn);
            progressLayout = (LinearLayout) itemView.findViewById(R.id.item_audio2script_progress);
            seekBar = (SeekBar) itemView.findViewById(R.id.item_audio2script_seekBar);
            currentTimeText = (TextView) itemView.findViewById(R.id.item_audio_current_time);
            endTimeText = (TextView) itemView.findViewById(R.id.item_audio_end_time);
        }
    }

    /**
     * Read at click time, so switching mode takes effect on the next tap without a rebind.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    /**
     * Passed as the isOpenEnglish extra when the result screen opens.
     */
    public void setOpenEnglish(boolean open) {
        openEnglish = open;
    }

    public void setSelectFileCallBack(SelectFileCallBack selectFileCallBack) {
        this.selectFileCallBack = selectFileCallBack;
    }
}
