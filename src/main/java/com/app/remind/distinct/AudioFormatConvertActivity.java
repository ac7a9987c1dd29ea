/*
 * Previews the audio of the file named by the "filePath" extra and lets the user pick mp3 or aac
 * before going on to CustomDistinctDoingActivity. onActivityCreate reads the extras and then
 * builds the views, the player and the player view in that order, because the view binds to the
 * player's instance. onResume then starts playback and the time readout, and onPause halts both.
 * The play button's selected state follows the player's playing state through a listener. Going on
 * hands over the chosen format in a static EditParam and the file path as an extra, then closes
 * this screen.
 */
package com.app.remind.distinct;

import Jni.VideoUitls;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.common.BaseBindingActivity;
import com.app.remind.distinct.model.EditParam;
import com.app.remind.words.R;
import com.app.remind.words.databinding.ActivityAudioFormatConvertBinding;
import com.dueeeke.epf.AudioPlayerHelper;
import com.dueeeke.epf.EPlayerView;
import com.dueeeke.epf.ExoPlayerHelper;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.TimerClock;
import com.google.android.exoplayer2.Player;
import com.gyf.immersionbar.ImmersionBar;

public class AudioFormatConvertActivity extends BaseBindingActivity<ActivityAudioFormatConvertBinding> {

    public String filePath;
    private boolean removeWatermark;
    public ExoPlayerHelper playerHelper;
    private EPlayerView playerView;
    private TimerClock timer;
    private String durationText;
    private String audioFormat = "mp3";







    /**
     * Called from the player listener, so the icon follows the real playing state even when
     * playback changes without a tap.
     */
    private void updatePlayButton(boolean isPlaying) {
        binding.ivPlay.setSelected(isPlaying);
        if (isPlaying) {
            binding.ivPlay.setSelected(true);
            binding.ivPlay.setImageResource(R.drawable.icon_distrinct_pause);
        } else {
            binding.ivPlay.setImageResource(R.drawable.icon_distrinct_play);
            binding.ivPlay.setSelected(false);
        }
    }

    @Override
    protected void initCommonImmersionBar(boolean statusBarDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.parseColor("#FF181818"))
                .keyboardEnable(true)
                .init();
    }

    @Override
    public ActivityAudioFormatConvertBinding getBinding() {
        return ActivityAudioFormatConvertBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_format_convert;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        filePath = getIntent().getStringExtra("filePath");
        removeWatermark = getIntent().getBooleanExtra("isRemoveWater", false);
        initView();
        initPlayer();
        attachPlayerView();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        releasePlayerView();
    }

    @Override
    protected void onPause() {
        super.onPause();
       playerHelper.pause();
        if (timer != null) {
            timer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
        playerView.onResume();
        // Resumes playback every time the screen comes back, including right after creation.
        playerHelper.setPlayWhenReady(true);
    }

    private void bindClickListeners() {
        binding.ivPlay.setOnClickListener(this::onPlayClick);
        binding.tvDistinctStart.setOnClickListener(this::onNextClick);
    }

    private void onPlayClick(View view) {

        togglePlayback();
    }

    /**
     * Ids other than the two radio buttons leave the format unchanged; the label then shows the
     * current format.
     */
    private void onFormatChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbDistinctCount_mp3) {
            audioFormat = "mp3";
        } else if (checkedId == R.id.rbDistinctCount_aac) {
            audioFormat = "aac";
        }
        binding.tvFormatOut.setText("提取音频格式：" + audioFormat);
    }

    private void onNextClick(View view) {
        navigateToDoing();
    }

    private void initView() {
        // Checking mp3 before the listener is attached means onFormatChanged does not run for it;
        // the field already defaults to "mp3".
        binding.rbDistinctCountMp3.setChecked(true);
        binding.rgDistinctCount.setOnCheckedChangeListener(this::onFormatChanged);
    }

    private void togglePlayback() {
        // Decides from the button's selected flag rather than asking the player; the flag changes
        // at once, and the listener later sets it again along with the matching icon.
        if (binding.ivPlay.isSelected()) {
            playerHelper.setPlayWhenReady(false);
            binding.ivPlay.setSelected(false);
        } else {
            playerHelper.setPlayWhenReady(true);
            binding.ivPlay.setSelected(true);
        }
    }

    private void releasePlayerView() {
        // Runs from onDestroy: stops the view, empties the container, then releases the player.
        playerView.onPause();
        LinearLayout videoContainer = findViewById(R.id.layout_movie_wrapper);
        videoContainer.removeAllViews();
        playerView = null;
        playerHelper.release();
    }

    private void attachPlayerView() {
        playerView = new EPlayerView(this);
        playerView.bindPlayer(playerHelper.getPlayer());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        playerView.setLayoutParams(params);
        LinearLayout videoContainer = findViewById(R.id.layout_movie_wrapper);
        videoContainer.removeAllViews();
        videoContainer.addView(playerView);
    }

    private void initPlayer() {
        // Formats the duration from VideoUitls divided by 1000; the timer later overwrites this
        // text with the player's own duration.
        durationText = MediaTools.formatDurationFull(VideoUitls.getDuration(filePath) / 1000);
        AudioPlayerHelper oldAudioHelper = null;
        // An existing helper passes its audio helper on to the new one; on the first call there is
        // none, so null is passed.
        if (playerHelper != null) {
            oldAudioHelper = playerHelper.getAudioHelper();
        }
        playerHelper = new ExoPlayerHelper(this, filePath, true);
        playerHelper.setAudioHelper(oldAudioHelper);
        playerHelper.addPlayerListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updatePlayButton(isPlaying);
            }
        });
        // Playback starts from the beginning of the file.
        playerHelper.seekTo(0);
    }



    private void startTimer() {
        if (timer == null) {
            timer = new TimerClock();
            // Each tick reads the position and duration from the player and shows them as
            // "current/duration" in the short format.
            timer.start(new TimerClock.CountDownTimerCallBack() {
                @Override
                public void onTick(long millisUntilFinished, String finishText) {
                    long currentPosition = playerHelper.getCurrentPosition();
                    long duration = playerHelper.getDuration();
                    durationText = MediaTools.formatDurationShort(duration);
                    String currentTimeText = MediaTools.formatDurationShort(currentPosition);
                    binding.tvTimeAndDuration.setText(currentTimeText + "/" + durationText);
                }
            });
        } else {
            timer.resume();
        }
    }

    private void navigateToDoing() {
        playerView.onPause();
        // The next screen reads the format from this static field, so it is set before that screen
        // starts; finish() closes this one so Back does not return here.
        CustomDistinctDoingActivity.editParam = new EditParam();
        CustomDistinctDoingActivity.editParam.setAudioFormat(audioFormat);
        startActivity(
                new Intent(this, CustomDistinctDoingActivity.class)
                        .putExtra("filePath", filePath)
        );
        finish();
    }



}
