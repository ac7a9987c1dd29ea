/*
 * Shows a list of audio materials with play, progress and download controls, all driven by one
 * shared AudioPlayer. Only the row whose id equals currentMaterialId shows its progress panel and
 * follows playback; every other row is reset to the pause icon with the panel hidden. A play click
 * first checks login, then pauses the current item or starts the clicked one. Player events then
 * refresh the list or update the current row's seek bar and time through currentViewHolder. Owners
 * pause through stopPlayback or togglePlayback and free the player with releasePlayer.
 */
package com.app.remind.distinct.adapter;

import android.graphics.Color;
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
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.DrawableUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RegexUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.IOException;

public class LocalAudioAdapter extends BaseRecyclerAdapter<MaterialPage.DataBean, LocalAudioAdapter.ViewHolder> {

    /**
     * One player is shared by every row, so only one material plays at a time.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();

    /**
     * One listener instance, attached only to the current row's seek bar and removed from every
     * other row.
     */
    private SeekBarChangeCallBack seekBarCallBack = new SeekBarChangeCallBack();

    /**
     * The holder that currently shows currentMaterialId. It is set and cleared during binding and
     * used by the progress and completion callbacks. It is null while that row is not bound.
     */
    private ViewHolder currentViewHolder;

    /**
     * The id of the material being played or paused, stored as a string and compared on every
     * bind. It starts null and is set to an empty string whenever playback is stopped or fails.
     */
    private String currentMaterialId;

    private MaterialDownLoadDialog.DownLoadCallBack downLoadCallBack;

    private LoadingHelper loadingHelper;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, MaterialPage.DataBean item, int position) {
        // Created on the first bind with the adapter's context and reused after that.
        if (loadingHelper == null) loadingHelper = new LoadingHelper(getContext());
        viewHolder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // Pause happens only when the player is playing and the clicked row is the current
                // one. Every other case, including a paused current row, takes the play branch.
                if (audioPlayer.isPlaying() && String.valueOf(item.getId()).equals(currentMaterialId)) {//正在播放
                    audioPlayer.pause();
                    notifyDataSetChanged();
                } else {
                    // The id is set before play, so binds caused by player callbacks already treat
                    // this row as current.
                    currentMaterialId = String.valueOf(item.getId());
                    try {
                        // true means the audio still has to be loaded
                        if (audioPlayer.play(currentMaterialId, item.getMaterial_url())) {
                            loadingHelper.show("加载中...");
                        }
                        // A new listener is registered after each play call. It reports to
                        // whichever holder is current when the event arrives.
                        audioPlayer.setPlayOperatorListener(new AudioPlayer.PlayOperatorListener() {

                            @Override
                            public void onPrepared(int idx) {
                                loadingHelper.dismiss();
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onProgress(int currentTime, int totalTime) {
                                if (currentViewHolder == null) return;
                                String time = MediaTools.formatDurationShort(currentTime);
                                currentViewHolder.tvStartTime.setText(time);
                                // Example: 15000 of 60000 gives 0.25, and multiplying by 100 gives
                                // progress 25 on the 0–100 bar. A zero totalTime makes the ratio
                                // NaN or infinite, which the int cast turns into 0 or
                                // Integer.MAX_VALUE.
                                int progress = (int) ((currentTime * 1.0f / totalTime) * 100);
                                currentViewHolder.seekBar.setProgress(progress);
                            }

                            @Override
                            public void onCompletion() {
                                // The finished row is reset directly here rather than through a
                                // list refresh. The id is then cleared so the next bind treats no
                                // row as current.
                                if (currentViewHolder != null) {
                                    currentViewHolder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
                                    currentViewHolder.seekBar.setProgress(0);
                                    currentViewHolder.tvStartTime.setText("00:00");
                                }
                                currentMaterialId = "";
                            }

                            @Override
                            public void onStateChanged() {
                                notifyDataSetChanged();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing the id and refreshing hides the progress panel that the clicked
                        // row might otherwise keep.
                        currentMaterialId = "";
                        notifyDataSetChanged();
                        ToastUtils.show("播放失败");
                    }
                }
            }
        });
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvDuration.setText(item.getDuration());
        // Progress is reset on every bind because holders are reused; the current row gets its
        // real progress further down.
        viewHolder.seekBar.setProgress(0);
        viewHolder.seekBar.setMax(100);
        // A duration made only of digits is turned into a long and formatted. Any other text,
        // including null, is shown unchanged.
        if (item.getDuration() != null && RegexUtils.isNumber(item.getDuration())) {
            viewHolder.tvTotalTime.setText(MediaTools.formatDurationShort(Long.parseLong(item.getDuration())));
        } else {
            viewHolder.tvTotalTime.setText(item.getDuration());
        }
        viewHolder.rlProgress.setVisibility(View.VISIBLE);
        if (String.valueOf(item.getId()).equals(currentMaterialId)) {
            // Keeping this holder lets progress callbacks update the row without rebinding the
            // list.
            currentViewHolder = viewHolder;
            viewHolder.rlProgress.setVisibility(View.VISIBLE);
            if (audioPlayer.isPlaying()) {
                viewHolder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_play);
            } else if (audioPlayer.isPaused()) {
                viewHolder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
            }
            // Uses the same percentage formula as onProgress, so a rebind shows the same position
            // the callbacks last set.
            int progress = (int) ((audioPlayer.getCurrentPosition() * 1.0f / audioPlayer.getDuration()) * 100);
            viewHolder.seekBar.setProgress(progress);
            viewHolder.tvStartTime.setText(MediaTools.formatDurationShort(audioPlayer.getCurrentPosition()));
            // Only the current row can seek the player. Other rows get a null listener, so a
            // recycled holder cannot seek an item it no longer shows.
            viewHolder.seekBar.setOnSeekBarChangeListener(seekBarCallBack);
        } else {
            // The reference is cleared only when this holder was current and now shows a different
            // item. That stops progress updates from landing on unrelated content.
            if (currentViewHolder == viewHolder) currentViewHolder = null;
            viewHolder.rlProgress.setVisibility(View.GONE);
            viewHolder.ivPlay.setImageResource(R.drawable.icon_distinct_mixaudio_pause);
            viewHolder.tvStartTime.setText("00:00");
            viewHolder.seekBar.setOnSeekBarChangeListener(null);
        }
        viewHolder.tvDownLoad.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passes the material URL and null to onSuccess2. It does nothing while no
                // download callback is set.
                if (downLoadCallBack != null)
                    downLoadCallBack.onSuccess2(item.getMaterial_url(), null);
            }
        });
        viewHolder.llTitleDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title area acts like the play button, including the login check.
                viewHolder.ivPlay.performClick();
            }
        });
    }

    /**
     * If audio is playing, it is paused. The id is then cleared so that no row stays current.
     */
    public void stopPlayback() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        currentMaterialId = "";
        // The refresh rebinds visible rows against the cleared id.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distinct_onlineaudio;
    }

    /**
     * Only ever pauses: when the player is not playing, nothing happens, and this method never
     * starts playback.
     */
    public void togglePlayback() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(com.tortevan.chroma.R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.tvDownLoad)
        ShapeTextView tvDownLoad;
        @BindView(com.tencent.pag.R.id.seekBar)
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
            int color = Color.parseColor("#FFFADB22");
            // Tinted once when the holder is created; onBindViewHolder does not repeat it, so the
            // tint lasts across rebinds.
            DrawableUtils.tintSeekBar(seekBar, color);
        }
    }


    /**
     * Releases the shared player. The field is never reassigned, so this adapter gets no new
     * player afterwards.
     */
    public void releasePlayer() {
        audioPlayer.release();
    }

    public void setDownLoadCallBack(MaterialDownLoadDialog.DownLoadCallBack downLoadCallBack) {
        this.downLoadCallBack = downLoadCallBack;
    }

    /**
     * Seeking happens only when the user lifts the finger. The bar's 0–100 range maps to a
     * fraction, so progress 40 seeks to 0.4.
     */
    class SeekBarChangeCallBack extends OnSimpleSeekBarChangeListener {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Logger.debug((1.0f * seekBar.getProgress() / 100) + "");
            audioPlayer.seekTo(1.0f * seekBar.getProgress() / 100);
        }
    }

}
