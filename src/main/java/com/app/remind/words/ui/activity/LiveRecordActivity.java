/*
 * Transcribes live speech to text, then lets the user play back the recording, copy the text or
 * save it as a script. onCreate runs initView, which creates the speech EventManager and the PCM
 * and WAV folders. It then starts a one-second counter and sends asr.start with an outfile in the
 * PCM folder. Recognition events reach onEvent, which appends final results to outputEdit. A tap
 * on the save button while its label contains 完成转录 stops recognition, converts the PCM file to
 * WAV, loads it into the MediaPlayer and reveals the playback controls; a later tap saves the
 * text.
 */
package com.app.remind.words.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.remind.baselibrary.words2audio.PcmToWavUtil;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.util.AutoCheck;
import com.app.remind.words.util.MusicTimeUtil;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRecordActivity extends OldBaseActivity implements EventListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {

    private RelativeLayout recordTimeLayout, recordNameLayout;
    private TextView titleView, saveToScriptView, copyButton, recordTimeView, recordNumberView, recordTitleView, recordTipsView, currTimeView, totalTimeView;
    private EditText outputEdit;
    private ScrollView editScroll;
    private EventManager eventManager;
    /**
     * Elapsed-seconds counter for the recording display. It is increased on recordTimer's thread
     * and read by the runnable that timer posts to the main thread.
     */
    private int recordSeconds = 0;
    /**
     * True while the user drags the seek bar, so the playback timer does not overwrite the dragged
     * position.
     */
    private boolean isSeeking;
    /**
     * recordTimer is created in startRecordTimer and cancelled in stopRecognition and onDestroy.
     * playTimer is created on the first play.
     */
    private Timer recordTimer, playTimer;
    private LinearLayout progressLayout;
    /**
     * pcmPath is set in startRecognition and read in stopRecognition; wavPath is set in
     * prepareAudio and shown by the download button.
     */
    private String pcmFileName, pcmPath, pcmDir = "/sdcard/RemindWord/PCM", wavPath, wavDir = "/sdcard/RemindWord/WAV";
    private SimpleDateFormat dateFormat;
    private PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(16000, 16, 2);
    /**
     * One player for the whole activity: prepareAudio resets it before each new source, and
     * onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private SeekBar seekBar;
    private ImageView playButton;


    private void initView() {
        // initView must run before startRecognition, which needs eventManager and dateFormat.
        eventManager = EventManagerFactory.create(this, "asr");
        eventManager.registerListener(this);

        File filePCM = new File(pcmDir);
        // The folders are created up front so that both the recognizer's outfile and the converted
        // WAV have a place to be written.
        if (!filePCM.exists()) filePCM.mkdirs();

        File fileWAV = new File(wavDir);
        if (!fileWAV.exists()) fileWAV.mkdirs();

        // Minute-resolution stamp shared by the PCM and WAV file names.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm");

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("转录");
        editScroll = (ScrollView) findViewById(R.id.edit_scroll);
        saveToScriptView = (TextView) findViewById(R.id.save_to_script);
        saveToScriptView.setOnClickListener(this);
        // The save button starts out unclickable; the text watcher below enables it once
        // outputEdit holds any text.
        saveToScriptView.setClickable(false);
        findViewById(R.id.btn_left).setOnClickListener(this);
        copyButton = (TextView) findViewById(R.id.live_record_copy_btn);
        copyButton.setOnClickListener(this);
        outputEdit = (EditText) findViewById(R.id.live_record_output);
        outputEdit.setMovementMethod(ScrollingMovementMethod.getInstance());

        outputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the save button in the yellow style. Clearing all the
                // text returns it to gray and unclickable.
                if (0 != editable.length()) {
                    saveToScriptView.setClickable(true);
                    saveToScriptView.setTextColor(getResources().getColor(R.color.color_FF2D2D2D));
                    saveToScriptView.setBackgroundResource(R.drawable.bg_audio2script_yellow);
                } else {
                    saveToScriptView.setClickable(false);
                    saveToScriptView.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
                    saveToScriptView.setBackgroundResource(R.drawable.bg_audio2script_gray);
                }
            }
        });
        recordTimeLayout = findViewById(R.id.record_time_rl);
        recordTimeView = findViewById(R.id.record_time);
        recordNumberView = findViewById(R.id.record_number);
        recordNameLayout = findViewById(R.id.record_name_rl);
        recordTitleView = findViewById(R.id.live_record_title);
        progressLayout = findViewById(R.id.live_record_progress_ll);
        recordTipsView = findViewById(R.id.record_tips);
        totalTimeView = findViewById(R.id.words2audio_total_time);
        seekBar = findViewById(R.id.words2audio_seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        playButton = findViewById(R.id.words2audio_iv_play);
        playButton.setOnClickListener(this);
        mediaPlayer.setOnCompletionListener(this);
        currTimeView = findViewById(R.id.words2audio_curr_time);
        findViewById(R.id.live_record_download).setOnClickListener(this);
    }

    private void saveScript(String title, String outlineTxt) {
        // The whole transcript becomes one Paragraph with the given title. A list holding it is
        // serialized with Gson as the chapter JSON, and an empty JSON array is sent as the
        // summary.
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(title);
        paragraph.setContent(outlineTxt);
        List<Paragraph> chapterList = new ArrayList<>();
        chapterList.add(paragraph);
        String summaryJson = "[]";
        String chapterJson = new Gson().toJson(chapterList);
        // The text goes out both as the content argument and inside the chapter JSON; the last
        // argument is the message string handed to ApiRequest.
        ApiRequest.savePersonalScript(this, false, title, outlineTxt, chapterJson, summaryJson, "剧本已保存");
    }

    private void startRecordTimer() {
        recordTimer = new Timer();
        // The first tick fires after one second, then one fires every second. The label update is
        // posted to the main thread, while the counter is increased on the timer thread.
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordTimeView.setText(MusicTimeUtil.formatTime(recordSeconds));
                    }
                });
                recordSeconds++;
            }
        }, 1000, 1000);
    }

    private void prepareAudio(String pcmFilePath) {
        // The WAV name is stamped with the current time, independently of the PCM name, and placed
        // in wavDir.
        String wavFileName = "live_" + dateFormat.format(System.currentTimeMillis()) + ".wav";
        wavPath = wavDir + File.separator + wavFileName;
        // Conversion runs on the calling thread and finishes before the player opens the result.
        pcmToWavUtil.pcmToWav(pcmFilePath, wavPath);
        try {
            File file = new File(wavPath);
            FileInputStream fileInputStream = new FileInputStream(file);
            // reset returns the player to idle so that a new data source can be set even if one
            // was loaded before.
            mediaPlayer.reset();
            try {
                // The stream is closed in finally right after setDataSource, whether or not that
                // call throws.
                mediaPlayer.setDataSource(fileInputStream.getFD());
            } finally {
                fileInputStream.close();
            }
            mediaPlayer.prepare();
            recordTitleView.setText(wavFileName);
            // Duration is in milliseconds. For example, 125000 ms displays as formatTime(125),
            // while the seek bar's max is the raw 125000, so progress values can be passed
            // straight to seekTo.
            totalTimeView.setText(MusicTimeUtil.formatTime(mediaPlayer.getDuration() / 1000));
            seekBar.setMax(mediaPlayer.getDuration());
        } catch (IOException e) {
            // On IOException the stack trace is printed, and the title, total time and seek bar
            // keep their previous values.
            e.printStackTrace();
        }
    }

    private void startRecognition() {
        // 识别参数
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("accept-audio-volume", false);
        params.put("pid", 1537);
        params.put("vad.endpoint-timeout", 0);
        params.put("accept-audio-data", true);

        pcmFileName = "live_" + dateFormat.format(System.currentTimeMillis()) + ".pcm";
        pcmPath = pcmDir + File.separator + pcmFileName;
        // The recognizer is told to write raw audio to this path; stopRecognition later converts
        // the same file.
        params.put("outfile", pcmPath);

        // 检查识别参数，结果输出到日志
        AutoCheck autoCheck = new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        Logger.logWithTag("AutoCheckMessage==", autoCheck.getCheckMessage());
                    }
                }
            }
        }, false);
        autoCheck.checkParams(params);
        // The map is turned into a JSON string because send takes the parameters as text.
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    private void stopRecognition() {
        // Relies on startRecognition having set pcmPath and on startRecordTimer having created
        // recordTimer. Stopping the timer freezes the elapsed-time label before the PCM file is
        // converted and loaded.
        eventManager.send("asr.stop", null, null, 0, 0);
        recordTimer.cancel();
        prepareAudio(pcmPath);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.save_to_script:
                // The button's label acts as its mode. 完成转录 ends recording and switches to the
                // playback layout; the label then changes, so the next tap saves.
                if (saveToScriptView.getText().toString().contains("完成转录")) {
                    saveToScriptView.setText("保存到我的剧本");
                    stopRecognition();
                    recordTimeLayout.setVisibility(View.GONE);
                    recordNameLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    recordTipsView.setVisibility(View.VISIBLE);
                    copyButton.setVisibility(View.VISIBLE);
                } else if (saveToScriptView.getText().toString().contains("保存到我的剧本")) {
                    // Saves with the fixed title 转录 and the current text, including any edits made
                    // after recognition.
                    saveScript("转录", outputEdit.getText().toString());
                }
                break;
            case R.id.live_record_copy_btn:
                ClipBoardUtils.copyText(this, outputEdit.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.words2audio_iv_play:
                // Play toggles pause and start and switches the icon to match.
                if (mediaPlayer.isPlaying()) {
                    playButton.setImageResource(R.mipmap.icon_play_audio);
                    mediaPlayer.pause();
                } else {
                    // The timer is created on the first play and then reused. Each press of play
                    // schedules a task that, every 50 ms, copies the player's position in
                    // milliseconds to the seek bar unless the user is dragging it.
                    if (playTimer == null) playTimer = new Timer();
                    playTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeeking) {
                                try {
                                    // Exceptions from the player are caught so that the timer
                                    // thread keeps running.
                                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 0, 50);
                    playButton.setImageResource(R.mipmap.icon_play_audio_start);
                    mediaPlayer.start();
                }
                break;
            case R.id.live_record_download:
                // Only shows wavPath in a toast; the file already sits in wavDir, written there by
                // prepareAudio.
                ToastUtils.show("下载成功" + wavPath);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_record);
        initView();
        startRecordTimer();
        startRecognition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recordTimer is always set by onCreate; cancelling it again after stopRecognition has no
        // further effect.
        recordTimer.cancel();
        recordTimer = null;

        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }

        if (eventManager != null) {
            // Cancels any recognition still running and unregisters, so no further events reach
            // the destroyed activity.
            eventManager.send("asr.cancel", "{}", null, 0, 0);
            eventManager.unregisterListener(this);
        }

        if (mediaPlayer != null) {
            // A playing player is stopped before it is released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // result stays empty unless params contains final_result. Intermediate events therefore
        // append nothing but still refresh the character count and the scroll position.
        String result = "";
        if (params != null) {
            try {
                if (params.contains("\"final_result\"")) { // 识别结束
                    JSONObject jsonObject = new JSONObject(params);
                    if (jsonObject.getString("best_result") != null) {
                        result = jsonObject.getString("best_result");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String finalResult = result;
            // The UI updates are posted through outputEdit so that they run on the main thread.
            outputEdit.post(new Runnable() {
                @Override
                public void run() {
                    outputEdit.append(finalResult);
                    // The count is the length of the whole text: 12 characters display as 12字.
                    recordNumberView.setText(outputEdit.getText().length() + "字");
                    //让ScrollView滚动到最底端
                    int offset = outputEdit.getMeasuredHeight() - editScroll.getMeasuredHeight();

                    // If outputEdit is shorter than the scroll view, say 800 px inside 1000 px,
                    // the offset of -200 is clamped to 0 so the view scrolls to the top.
                    if (offset < 0) offset = 0;
                    editScroll.scrollTo(0, offset);
                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Shows the player's actual position rather than the bar's progress; 65400 ms displays as
        // formatTime(65).
        int position = mediaPlayer.getCurrentPosition();
        currTimeView.setText(MusicTimeUtil.formatTime(position / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the playback timer from moving the bar while the user drags it.
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeeking = false;
        // Seeks to the bar's progress in milliseconds, the same unit as the max set in
        // prepareAudio, then refreshes the time label from the player.
        mediaPlayer.seekTo(this.seekBar.getProgress());
        int position = mediaPlayer.getCurrentPosition();
        currTimeView.setText(MusicTimeUtil.formatTime(position / 1000));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the play icon is reset when playback reaches the end.
        playButton.setImageResource(R.mipmap.icon_play_audio);
    }

}
