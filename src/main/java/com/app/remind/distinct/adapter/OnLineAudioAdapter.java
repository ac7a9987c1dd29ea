/*
 * Lists online audio materials as rows that can be played, paused, sought and downloaded, all
 * through one AudioPlayer shared by the list. A click on a row's play button or its title area
 * starts or pauses that item and records its id in playingId. The player callbacks then call
 * notifyDataSetChanged, and the rebind uses playingId to pick which row shows the progress area
 * and becomes currentHolder. Progress ticks write straight into currentHolder instead of
 * rebinding. reset, pause and stop let the host control playback from outside.
 */
package com.app.remind.distinct.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.listener.OnSimpleSeekBarChangeListener;
import com.app.remind.words.util.AudioPlayer;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.DrawableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RegexUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.IOException;

public class OnLineAudioAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, OnLineAudioAdapter.ViewHolder> {
    /**
     * One player serves every row; playingId records which item it was last asked to play.
     */
    private AudioPlayer player = new AudioPlayer();
    /**
     * Holder of the row bound to playingId, set and cleared in onBindViewHolder. The progress and
     * completion callbacks update only this holder and skip their view work while it is null.
     */
    private OnLineAudioAdapter.ViewHolder currentHolder;
    /**
     * Id of the active item as a string, or empty after completion, a failed start or reset. It is
     * null until the first play click, and rows compare it with String.valueOf(item.getId()).
     */
    private String playingId;
    /**
     * One listener instance for the whole list; it is attached only to the row matching playingId.
     */
    private SeekBarChangeCallBack seekBarCallBack = new SeekBarChangeCallBack();
    private LoadingHelper loadingHelper;

    private MaterialDownLoadDialog.DownLoadCallBack downLoadCallBack;

    @Override
    public void onBindViewHolder(ViewHolder holder, final MaterialPage.DataBean item, final int position) {
        // Created lazily on the first bind, because the context is read through getContext.
        if (loadingHelper == null) loadingHelper = new LoadingHelper(getContext());
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有登录先完成登录
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }

                // A second click on the row that is playing pauses it. A click on a paused row, or
                // on any other row, falls through and asks the player to play that item.
                if (player.isPlaying() && String.valueOf(item.getId()).equals(playingId)) {
                    player.pause();
                   notifyDataSetChanged();
                    return;
                }

                playingId = String.valueOf(item.getId());
                try {
                    // The loading indicator is shown only when play returns true; onPrepared is
                    // what dismisses it.
                    if (player.play(playingId, item.getMaterial_url())) {
                        loadingHelper.showLoading("加载中...");
                    }

                    // A new listener is registered on each play click, after play has been called.
                    player.setPlayOperatorListener(new AudioPlayer.PlayOperatorListener() {
                        @Override
                        public void onPrepared(int position) {
                            loadingHelper.dismiss();
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onProgress(int currentPosition, int duration) {
                            if (currentHolder == null) return;
                            String currentTimeText = MediaTools.formatDurationShort(currentPosition);
                            currentHolder.tvStartTime.setText(currentTimeText);
                            // Example: at 30000 of 120000 the bar gets (int)(0.25 * 100) = 25 on
                            // the 0–100 scale set in onBindViewHolder.
                            currentHolder.seekBar.setProgress((int) (currentPosition * 1.0f / duration * 100));
                        }

                        @Override
                        public void onCompletion() {
                            if (currentHolder != null) {
                                // The row is reset in place rather than through a rebind. Clearing
                                // playingId below makes later binds show this row as idle and hide
                                // its progress area.
                                currentHolder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
                                currentHolder.seekBar.setProgress(0);
                                currentHolder.tvStartTime.setText("00:00");
                            }
                            playingId = "";
                        }

                        @Override
                        public void onStateChanged() {
                            notifyDataSetChanged();
                        }
                    });


                } catch (IOException e) {
                    e.printStackTrace();
                    // Clearing the id before the refresh keeps any row from showing as playing
                    // after a failed start.
                    playingId = "";
                    ToastUtils.show("播放失败");
                    notifyDataSetChanged();
                }
            }
        });

        holder.tvTitle.setText(item.getTitle());
        holder.tvDuration.setText(item.getDuration());

        //先重置状态
        holder.seekBar.setProgress(0);
        // The 0–100 scale matches the percentages written in onProgress and the division by 100 in
        // SeekBarChangeCallBack.
        holder.seekBar.setMax(100);

        //设置总时长
        if (item.getDuration() != null && RegexUtils.isNumeric(item.getDuration())) {
            // Only an all-digit duration is parsed and formatted; any other text is shown
            // unchanged.
            holder.tvTotalTime.setText(MediaTools.formatDurationShort(Long.parseLong(item.getDuration())));
        } else {
            holder.tvTotalTime.setText(item.getDuration());
        }

        //当前时间和进度
        holder.rlProgress.setVisibility(View.VISIBLE);

        // Together with the GONE in the else branch, the progress area shows only on the row whose
        // id matches playingId.
        if (String.valueOf(item.getId()).equals(playingId)) {
            currentHolder = holder;
            holder.rlProgress.setVisibility(View.VISIBLE);
            // Playing shows the _play drawable and paused shows the _pause one. In any other
            // player state the icon keeps whatever was set on this holder before.
            if (player.isPlaying()) {
                holder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_play);
            } else if (player.isPaused()) {
                holder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
            }
            // The bar is recomputed from the player on each bind, so a rebind during playback
            // keeps it at the current position.
            holder.seekBar.setProgress((int) (player.getCurrentPosition() * 1.0f / player.getDuration() * 100));

            holder.tvStartTime.setText(MediaTools.formatDurationShort(player.getCurrentPosition()));
            holder.seekBar.setOnSeekBarChangeListener(seekBarCallBack);

        } else {
            // A recycled holder that now shows another item must stop being currentHolder, or
            // progress ticks would write into the wrong row.
            if (currentHolder == holder) currentHolder = null;
            holder.rlProgress.setVisibility(View.GONE);
            holder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
            holder.tvStartTime.setText("00:00");
            // With no listener, dragging an idle row's bar does not seek the player.
            holder.seekBar.setOnSeekBarChangeListener(null);
        }


        holder.tvDownLoad.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (EmptyUtils.isEmpty(item.getMaterial_url())) {
                    ToastUtils.show("下载链接异常");
                    return;
                }

                String extension = FileUtils.getExtension(item.getMaterial_url());
                // The file is named title + "." + the extension FileUtils reads from the url, so
                // two items with the same title and extension map to one file.
                String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + item.getTitle() + "." + extension;
                if (FileUtils.exists(savePath)) {
                    // An existing file skips the dialog and is reported at once through onSuccess2
                    // with a null second argument. Nothing is reported if no callback was set.
                    if (downLoadCallBack != null) downLoadCallBack.onSuccess2(savePath, null);
                    return;
                }

                // Otherwise the dialog handles the download and receives downLoadCallBack as it
                // is, null included.
                new MaterialDownLoadDialog(getContext()).showDownload(item, 3, false, null, downLoadCallBack);
            }
        });

        holder.llTitleDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title area runs the same handler as the play button, login check
                // included.
                holder.ivPlay.performClick();
            }
        });
    }


    /**重置*/
    public void reset() {
        // Pausing calls the player directly; the rebind below refreshes the rows.
        if (player.isPlaying()) {
            //播放中则暂停播放
            player.pause();
        }
        // Clearing the id makes every row bind as idle on the refresh, including a paused one.
        playingId = "";
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distinct_onlineaudio;
    }

    /**暂停*/
    public void pause() {
        // Does nothing when nothing is playing, so calling it can never start playback.
        if (player.isPlaying()) {
            player.pause();
            notifyDataSetChanged();
        }
    }

    /**停止*/
    public void stop() {
        // Only the player is stopped; playingId and the rows are left as they are.
        player.stop();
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

            int selectedColor = Color.parseColor("#FFFADB22");

            // This runs right after super(itemView), so seekBar must already be bound by that call
            // for the tint to reach a view.
            DrawableUtils.tintSeekBar(seekBar,selectedColor);
        }
    }


    class SeekBarChangeCallBack extends OnSimpleSeekBarChangeListener {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Logger.debug((seekBar.getProgress() * 1.0f / 100) + "");
            // Example: releasing the bar at 40 passes 0.4, a fraction of the track, to seekTo; the
            // same value is logged first.
            player.seekTo(seekBar.getProgress() * 1.0f / 100);

        }
    }

    public void setDownLoadCallBack(MaterialDownLoadDialog.DownLoadCallBack downLoadCallBack) {
        // May be left unset: the existing-file path checks for null, and the dialog receives the
        // value as it is.
        this.downLoadCallBack = downLoadCallBack;
    }
}
