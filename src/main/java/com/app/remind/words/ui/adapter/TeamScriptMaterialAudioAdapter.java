/*
 * Shows audio materials in a list and plays them with one AudioPlayer shared by every row.
 * playingId holds the id of the row the user last started, and onBindViewHolder uses it, together
 * with the player's playing or paused state, to paint the play icon, seek bar and elapsed time
 * while resetting every other row to idle. A play tap sets playingId, redraws, starts playback,
 * and then points the player's listener and this row's seek bar at the tapped holder. Because
 * holders are reused, each callback first checks through isBoundTo that the holder still shows the
 * same item.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.dialogpop.DownLoadProgressDialog;
import com.app.remind.words.listener.OnSimpleSeekBarChangeListener;
import com.app.remind.words.util.AudioPlayer;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.RegexUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

import java.io.IOException;

public class TeamScriptMaterialAudioAdapter
        extends TeamScriptMaterialBaseAdapter<TeamScriptMaterialPage.DataBean, TeamScriptMaterialAudioAdapter.ViewHolder> {

    /**
     * One player for the whole adapter. releasePlayer is the only place in this class that
     * releases it.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();
    private LoadingHelper loadingHelper;
    /**
     * Id of the started row as a string, or an empty string after completion or failure. It starts
     * as null, which matches no row.
     */
    private String playingId;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final TeamScriptMaterialPage.DataBean item, int position) {
        // Built with getContext() on the first bind and reused for every later row.
        if (loadingHelper == null) {
            loadingHelper = new LoadingHelper(getContext());
        }
        // Only permission "1" shows the delete button. Both branches set visibility because the
        // holder may have shown another item.
        if ("1".equals(item.getPermission())) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    deleteMaterial(item);
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }

        holder.tvNickName.setText(item.getNickname());
        Glide.with(getContext()).load(item.getHeadimgurl()).into(holder.cvAvatar);
        holder.tvDate.setText("发布于 " + item.getCreate_time());
        holder.tvMaterialTitle.setText(item.getContent());
        // The button's selected flag marks a row the user started. Tapping a selected button
        // pauses the player, clears the flag and redraws; the next tap resumes.
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // Unselected means the button is idle or paused. The code marks it, records this
                // row as playing, and redraws, so any previously playing row falls into the idle
                // branch below and loses its selected flag.
                if (!view.isSelected()) {
                    view.setSelected(true);
                    playingId = String.valueOf(item.getId());
                    notifyDataSetChanged();
                    try {
                        // Loading is shown only after play() returns true (a new load, not a resume)
                        // and is dismissed in onStart. If play() throws, it is never shown.
                        if (audioPlayer.play(playingId, item.getMaterial_url())) {
                            loadingHelper.showLoading("加载中...");
                        }
                        // Set after play() on every start, so the listener slot then belongs to
                        // this holder and item.
                        audioPlayer.setPlayOperatorListener(new AudioPlayer.PlayOperatorListener() {
                            @Override
                            public void onCompletion() {
                                // If the holder now shows another item, its views must not be
                                // reset. The whole list is redrawn instead, so the finished row
                                // paints as idle wherever it is.
                                if (!isBoundTo(holder, item)) {
                                    playingId = "";
                                    notifyDataSetChanged();
                                    return;
                                }
                                holder.ivPlay.setImageResource(R.drawable.icon_material_audio_pause);
                                holder.seekBar.setProgress(0);
                                holder.tvStartTime.setText("00:00");
                                view.setSelected(false);
                                playingId = "";
                            }

                            @Override
                            public void onStart(int what) {
                                if (isBoundTo(holder, item)) {
                                    holder.ivPlay.setImageResource(R.drawable.icon_material_audio_play);
                                }
                                // Dismissing runs even when the holder was reused, so the loading
                                // indicator does not stay up for a row scrolled away.
                                loadingHelper.dismissLoading();
                            }

                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onProgress(int progress, int max) {
                                if (!isBoundTo(holder, item)) {
                                    return;
                                }
                                String value = MediaTools.formatDurationShort(progress);
                                holder.tvStartTime.setText(value);
                                // Converts to a 0–100 percentage for the bar. For example,
                                // progress 30000 of max 120000 gives 0.25 × 100 = 25.
                                holder.seekBar.setProgress((int) (progress * 1.0f / max * 100));
                            }
                        });
                        // Seeking is honoured only when the holder still shows this item and it is
                        // the started one. A bar value of 40 seeks to fraction 0.4.
                        holder.seekBar.setOnSeekBarChangeListener(new OnSimpleSeekBarChangeListener() {
                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                if (isBoundTo(holder, item) && String.valueOf(item.getId()).equals(playingId)) {
                                    audioPlayer.seekTo(seekBar.getProgress() * 1.0f / 100);
                                }
                            }
                        });
                    } catch (IOException e) {
                        // On failure the tap is undone: the flag is cleared, no row is marked as
                        // playing, the list is redrawn, and a toast is shown.
                        e.printStackTrace();
                        view.setSelected(false);
                        playingId = "";
                        notifyDataSetChanged();
                        ToastUtils.show("播放失败");
                    }
                } else {
                    // Pausing keeps playingId, so the redraw below paints this row from isPaused()
                    // and the next tap calls play() with the same id.
                    audioPlayer.pause();
                    view.setSelected(false);
                    notifyDataSetChanged();
                }
            }
        });

        // Reset before the playing-row branch so a reused holder does not show another item's
        // progress. A max of 100 matches the percentages written elsewhere.
        holder.seekBar.setProgress(0);
        holder.seekBar.setMax(100);
        // Numeric durations are formatted by formatDurationShort. Any other text, including null,
        // is passed to the label unchanged.
        if (item.getDuration() != null && RegexUtils.isNumeric(item.getDuration())) {
            String value = MediaTools.formatDurationShort(Long.parseLong(item.getDuration()));
            holder.tvTotalTime.setText(value);
        } else {
            holder.tvTotalTime.setText(item.getDuration());
        }
        // The tag records which item this holder currently shows, and isBoundTo compares against
        // it from callbacks that outlive the bind.
        holder.ivPlay.setTag(String.valueOf(item.getId()));
        if (String.valueOf(item.getId()).equals(playingId)) {
            //正在播放
            if (audioPlayer.isPlaying()) {
                holder.ivPlay.setImageResource(R.drawable.icon_material_audio_play);
            } else if (audioPlayer.isPaused()) {
                holder.ivPlay.setImageResource(R.drawable.icon_material_audio_pause);
            }
            // Progress comes from the player's own position over its duration. For example, 45000
            // of 180000 gives 25.
            holder.seekBar.setProgress((int) (audioPlayer.getCurrentPosition() * 1.0f / audioPlayer.getDuration() * 100));
            holder.tvStartTime.setText(MediaTools.formatDurationShort(audioPlayer.getCurrentPosition()));
        } else {
            // Rows that are not playing always get the idle icon, an unselected button and a zero
            // start time.
            holder.ivPlay.setSelected(false);
            holder.ivPlay.setImageResource(R.drawable.icon_material_audio_pause);
            holder.tvStartTime.setText("00:00");
        }

        holder.tvDownLoad.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (EmptyUtils.isEmpty(item.getMaterial_url())) {
                    ToastUtils.show("下载链接异常");
                } else {
                    // Opens a download dialog for the material link, with the content text as the
                    // second argument.
                    new DownLoadProgressDialog(getContext()).download(item.getMaterial_url(), item.getContent());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscript_material_audio;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;
        @BindView(R.id.tvTotalTime)
        TextView tvTotalTime;
        @BindView(R.id.llAudio)
        ShapeLinearLayout llAudio;
        @BindView(R.id.tvMaterialTitle)
        TextView tvMaterialTitle;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDownLoad)
        DrawableTextView tvDownLoad;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * True only if the holder's tag equals this item's id as a string. A null tag gives false.
     */
    private boolean isBoundTo(ViewHolder holder, TeamScriptMaterialPage.DataBean item) {
        return String.valueOf(item.getId()).equals(holder.ivPlay.getTag());
    }

    /**
     * The adapter never calls this itself, so its owner has to call it to release the shared
     * player.
     */
    public void releasePlayer() {
        audioPlayer.release();
    }
}
