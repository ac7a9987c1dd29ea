/*
 * Lists audio materials, each row with play/pause, a seek bar, elapsed and total time, and a
 * download button, all sharing one AudioPlayer. playingId names the current item and playingHolder
 * the row bound to it; each bind sets the row's icon, progress and seek listener from these plus
 * the player's state. Player callbacks either write progress straight into playingHolder or
 * refresh the whole list. Play and download both require login; download stops playback and opens
 * the detail screen with the position reached. pausePlayback, stopAndReset and releasePlayer are
 * public controls for code outside the adapter.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.listener.OnSimpleSeekBarChangeListener;
import com.app.remind.words.ui.activity.MaterialLibraryMusicDetailActivity;
import com.app.remind.words.util.AudioPlayer;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.DrawableUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RegexUtils;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.IOException;

/**
 * 素材库音乐
 */
public class MaterialLibraryAudioAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, MaterialLibraryAudioAdapter.ViewHolder> {
    /**
     * Id of the item last started, as a string; an empty string means no item is current.
     */
    private String playingId;
    private LoadingHelper loadingHelper;
    /**
     * One player instance is shared by every row.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();
    /**
     * Holder currently bound to the item named by playingId, or null; progress callbacks write
     * into it directly without a refresh.
     */
    private ViewHolder playingHolder;
    /**
     * One listener instance, reused by whichever row is playing.
     */
    private SeekBarChangeCallBack seekBarChangeCallBack = new SeekBarChangeCallBack();

    @Override
    public void onBindViewHolder(ViewHolder holder, final MaterialPage.DataBean bean, int position) {
        // Created once, on the first bind, and reused by every row.
        if (loadingHelper == null) {
            loadingHelper = new LoadingHelper(getContext());
        }
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login and nothing plays.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // A tap on the item already playing pauses it; any other tap, including one on a
                // paused current item, calls play with this item's id and URL.
                if (audioPlayer.isPlaying() &&
                        String.valueOf(bean.getId()).equals(playingId)) {
                    audioPlayer.pause();
                    notifyDataSetChanged();
                } else {
                    playingId = String.valueOf(bean.getId());
                    try {
                        // The loading dialog appears only when play returns true, and onPrepared
                        // dismisses it.
                        if (audioPlayer.play(playingId, bean.getMaterial_url())) {
                            loadingHelper.showLoading("加载中...");
                        }

                        // The listener is set anew on each tap; its callbacks use adapter state
                        // rather than the tapped row, so whichever listener is current serves the
                        // playing item.
                        audioPlayer.setPlayOperatorListener(new AudioPlayer.PlayOperatorListener() {
                            @Override
                            public void onPrepared(int duration) {
                                loadingHelper.dismiss();
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onProgress(int currentPosition, int duration) {
                                if (playingHolder == null) {
                                    return;
                                }
                                String formatStartTime = MediaTools.formatDurationShort(currentPosition);
                                playingHolder.tvStartTime.setText(formatStartTime);
                                // Progress is a percentage on the 0 to 100 scale set in bind:
                                // 30000 ms of 120000 ms gives 0.25 × 100 = 25.
                                playingHolder.seekBar.setProgress((int) (currentPosition * 1.0f / duration * 100));
                            }

                            @Override
                            public void onCompletion() {
                                // Clearing playingId means the next full refresh shows this row
                                // idle, while the direct view updates below reset it right away.
                                playingId = "";
                                // The row may have been recycled for another item, leaving
                                // playingHolder null.
                                if (playingHolder == null || playingHolder.ivPlay == null) {
                                    return;
                                }
                                playingHolder.ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
                                playingHolder.seekBar.setProgress(0);
                                playingHolder.tvStartTime.setText("00:00");
                            }

                            @Override
                            public void onStart(int what) {
                                notifyDataSetChanged();
                            }
                        });

                    } catch (IOException e) {
                        // On failure the current id is cleared and the list refreshed, so no row
                        // keeps showing a playing state.
                        e.printStackTrace();
                        playingId = "";
                        Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show();
                        notifyDataSetChanged();
                    }

                }
            }
        });
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDuration.setText(bean.getDuration());
        // Reset on every bind because holders are recycled; the playing row overwrites it below.
        holder.seekBar.setProgress(0);
        holder.seekBar.setMax(100);
        // The string is passed to Long.parseLong only after RegexUtils.isNumeric accepts it; otherwise the
        // raw text is shown.
        if (bean.getDuration() != null && RegexUtils.isNumeric(bean.getDuration())) {
            holder.tvTotalTime.setText(MediaTools.formatDurationShort(Long.parseLong(bean.getDuration())));
        } else {
            holder.tvTotalTime.setText(bean.getDuration());
        }

        holder.rlProgress.setVisibility(View.VISIBLE);
        // Only the row for playingId becomes playingHolder and gets the seek listener.
        if (String.valueOf(bean.getId()).equals(playingId)) {
            playingHolder = holder;
            holder.rlProgress.setVisibility(View.VISIBLE);
            if (audioPlayer.isPlaying()) {
                holder.ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_pause);
            } else if (audioPlayer.isPaused()) {
                holder.ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
            }
            // Uses the same percentage formula as onProgress, so the bar matches the last progress
            // after a refresh.
            holder.seekBar.setProgress((int) (audioPlayer.getCurrentPosition() * 1.0f / audioPlayer.getDuration() * 100));
            holder.tvStartTime.setText(MediaTools.formatDurationShort(audioPlayer.getCurrentPosition()));
            holder.seekBar.setOnSeekBarChangeListener(seekBarChangeCallBack);
        } else {
            // When a recycled holder that tracked the playing item is rebound to another item, it
            // is released so that progress updates stop landing in the wrong row.
            if (playingHolder == holder) {
                playingHolder = null;
            }
            holder.rlProgress.setVisibility(View.GONE);
            holder.ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
            holder.tvStartTime.setText("00:00");
            // Removing the listener keeps drags on idle rows from seeking the shared player.
            holder.seekBar.setOnSeekBarChangeListener(null);
        }

        holder.tvDownLoad.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(v.getContext());
                    return;
                }

                // The position is read before stopAndReset pauses playback; it stays 0 when
                // this item is not playing.
                int pos = 0;
                if (String.valueOf(bean.getId()).equals(playingId) && audioPlayer.isPlaying()) {
                    pos = audioPlayer.getCurrentPosition();
                }

                stopAndReset();


                // The detail screen receives the bean under its class's simple name and the
                // position reached under the key pos.
                Intent intent = new Intent(v.getContext(), MaterialLibraryMusicDetailActivity.class);
                intent.putExtra(MaterialPage.DataBean.class.getSimpleName(), bean);
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });

        holder.llTitleDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title and duration area acts the same as tapping play, login check
                // included.
                holder.ivPlay.performClick();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_materiallibrary_audio;
    }

    /**
     * Pauses the same way the play button does; does nothing unless
     * something is playing.
     */
    public void pausePlayback() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            notifyDataSetChanged();
        }
    }

    public void releasePlayer() {
        // Releases the shared player, which this class never recreates.
        audioPlayer.release();
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.tvDownLoad)
        ShapeTextView tvDownLoad;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;
        @BindView(R.id.tvTotalTime)
        TextView tvTotalTime;
        @BindView(R.id.rlProgress)
        ShapeRelativeLayout rlProgress;
        @BindView(R.id.llTitleDuration)
        LinearLayout llTitleDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder tints its seek bar once, at creation.
            int trackColor = Color.parseColor("#FFFC5B4F");
            DrawableUtils.tintSeekBar(seekBar, trackColor);
        }
    }

    class SeekBarChangeCallBack extends OnSimpleSeekBarChangeListener {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Logger.debug(seekBar.getProgress() * 1.0f / 100 + "");
            // Progress divided by 100 gives the fraction passed to seekTo, so releasing at 40
            // seeks to 0.4.
            audioPlayer.seekTo(seekBar.getProgress() * 1.0f / 100);

        }
    }

    /**
     * Pauses if playing, then clears playingId and refreshes so every row
     * shows idle.
     */
    public void stopAndReset() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        // The empty id matches no item, so the refresh draws every row idle and hides each
        // progress container.
        playingId = "";
        notifyDataSetChanged();
    }
}
