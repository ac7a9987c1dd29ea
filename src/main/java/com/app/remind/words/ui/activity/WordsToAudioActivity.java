/*
 * Turns typed or script-picked text into one MP3 file by splitting it into chunks of at most 60
 * characters and queuing them all with the speech synthesizer, which calls back into this
 * activity. Each utterance's PCM bytes stream into their own file between the start and finish
 * callbacks. The finish callback converts that file to WAV. Once the WAV count equals the chunk
 * count, the WAVs are merged and handed to FFmpegHandler for MP3 conversion, and message 1112 on
 * the UI handler then reveals the player and loads the MP3. sentenceList, wavPaths, the PCM stream
 * fields and sessionState are shared by the click handler and the synthesizer callbacks. onCreate
 * must run initView before initSynthesizer.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.remind.baselibrary.words2audio.Auth;
import com.app.remind.baselibrary.words2audio.AutoCheck;
import com.app.remind.baselibrary.words2audio.IOfflineResourceConst;
import com.app.remind.baselibrary.words2audio.InitConfig;
import com.app.remind.baselibrary.words2audio.MySyntherizer;
import com.app.remind.baselibrary.words2audio.OfflineResource;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.view.LoadDialogUtils;
import com.app.remind.words.dialogpop.PopwindowSwitchVoice;
import com.app.remind.words.handler.FFmpegHandler;
import com.app.remind.words.util.MusicTimeUtil;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaConverter;
import com.valrivio.library.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WordsToAudioActivity extends OldBaseActivity implements SpeechSynthesizerListener, IOfflineResourceConst
        , MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, PopwindowSwitchVoice.VoiceChose {
    private static final String TAG = "Words2AudioTag";
    // 播放暂停按钮
    private ImageView ivPlay;
    // 底部播放操作布局
    private LinearLayout llBottomContainer;

    protected String appId;
    protected String appKey;
    protected String secretKey;
    protected String licenseKey;
    /**
     * Built in initSynthesizer after credentials are read. Every synthesis, pause, resume, stop
     * and release call goes through it, so it must exist before any click reaches the convert
     * button.
     */
    protected MySyntherizer synthesizer; // 音频合成类
    private FFmpegHandler ffmpegHandler; // ffmpeg类实例

    /**
     * Holds only the utterance currently being written: each start callback replaces the file and
     * both streams, and closeStreams nulls the streams.
     */
    private File pcmFile;
    private FileOutputStream pcmFileStream;
    private BufferedOutputStream pcmOutputStream;
    private String pcmPath;
    //输入的内容
    private EditText editText;
    //输入的字数
    private TextView words;
    //转换按钮
    private TextView btnWord2Audio;
    //保存按钮
    private TextView tvSave;
    //切换发音人
    private TextView btnSwitchVoice;
    // 当前播放时间
    private TextView currTime;
    // 总播放时间
    private TextView totalTime;
    // 播放进度条
    private SeekBar seekBar;
    private PopwindowSwitchVoice switchVoicePopup;
    //拖动进度条
    private boolean isSeekBarChanging;
    //更新播放进度的计时器
    private Timer clearSeekBarTimer;

    private Dialog mLoadingDialog;

    /**
     * Fixed by the shared constant, and isOnlineSDK is derived from it once at construction. Only
     * non-online modes add local model files in createParams.
     */
    protected TtsMode ttsMode = IOfflineResourceConst.MODE;
    protected boolean isOnlineSDK = TtsMode.ONLINE.equals(ttsMode);
    /**
     * Voice type passed to OfflineResource when building offline parameters.
     */
    protected String offlineVoice = "F";

    //需要合成的所有文字拆分后
    private List<String> sentenceList = new ArrayList<>();
    //pcm、wav文件名前缀
    private String wav = "tcb-";
    /**
     * Root on external storage for the PCM, WAV, MP3 and merged-wav folders, and the path shown in
     * the save toast.
     */
    private String homePath = Environment.getExternalStorageDirectory().toString() + "/baiduTTS";
    //是否是当前会话
    private boolean sessionState = true;
    //全部wav路径
    private List<String> wavPaths = new ArrayList<>();

    private String mp3PathTemp = homePath + "/MP3/" + wav;

    private MediaPlayer mplay = new MediaPlayer();

    /**
     * Timestamp taken once per activity instance, so every conversion on this screen targets the
     * same MP3 path.
     */
    private String mp3FilePath = homePath + "/MP3/Merge_" + System.currentTimeMillis() + ".mp3";

    @SuppressLint("HandlerLeak")
    private Handler mHandlerForUiOperationsResult = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 合并转换完成
                case 1112:
                    llBottomContainer.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.VISIBLE);
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    preparePlayer(mp3FilePath);
                    break;

                default:
                    break;
            }
        }
    };

    private void stopSpeaking() {
        int result = synthesizer.stop();
        handleResult(result, "stop");
    }

    private void initView() {
        // Created before initSynthesizer runs. mergeWavFiles silently returns if this is null.
        ffmpegHandler = new FFmpegHandler(mHandlerForUiOperationsResult);
        mplay.setOnCompletionListener(this);

        llBottomContainer = (LinearLayout) findViewById(R.id.words2audio_bottom_container);
        currTime = (TextView) findViewById(R.id.words2audio_curr_time);
        totalTime = (TextView) findViewById(R.id.words2audio_total_time);
        seekBar = (SeekBar) findViewById(R.id.words2audio_seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        ivPlay = (ImageView) findViewById(R.id.words2audio_iv_play);
        ivPlay.setOnClickListener(this);
        tvSave = (TextView) findViewById(R.id.words2audio_save);
        tvSave.setOnClickListener(this);
        findViewById(R.id.words2audio_left).setOnClickListener(this);
        btnSwitchVoice = (TextView) findViewById(R.id.words2audio_switch_voice);
        btnSwitchVoice.setOnClickListener(this);
        findViewById(R.id.words2audio_chose_script).setOnClickListener(this);
        btnWord2Audio = (TextView) findViewById(R.id.words2audio_btn);
        btnWord2Audio.setOnClickListener(this);
        words = (TextView) findViewById(R.id.words2audio_input_words_number);

        editText = (EditText) findViewById(R.id.words2audio_edittxt);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables conversion and an empty field disables it. The
                // counter shows length over 500, e.g. "42/500".
                if (s.length() >= 1) {
                    btnWord2Audio.setClickable(true);
                    btnWord2Audio.setBackgroundResource(R.drawable.bg_start_words2audio_yellow);
                    btnWord2Audio.setTextColor(getResources().getColor(R.color.color_FF2D2D2D));
                } else {
                    btnWord2Audio.setClickable(false);
                    btnWord2Audio.setBackgroundResource(R.drawable.bg_start_words2audio_gray);
                    btnWord2Audio.setTextColor(getResources().getColor(R.color.color_FF9B9B9B));
                }
                words.setText(s.length() + "/500");
            }
        });
    }

    private void batchSpeak(List<String> contentList) {
        // Utterance ids are the chunk indexes as strings, so "0" is the first chunk and "1" the
        // second.
        List<Pair<String,String>> content = new ArrayList<>(contentList.size());
        for (int i = 0; i < contentList.size(); i++) {
            content.add(new Pair<>(contentList.get(i),i+""));
        }
        // Both channel volumes are set to zero before the whole list is queued in one batch call.
        synthesizer.setStereoVolume(0.0f, 0.0f);
        int result = synthesizer.batchSpeak(content);
        handleResult(result, "batchSpeak");
    }

    private void handleResult(int result, String method) {
        // Any non-zero return code from the synthesizer ends the loading state, since no callbacks
        // can be expected to finish it.
        if (result != 0) {
            if (null!=mLoadingDialog) mLoadingDialog.dismiss();
        }
    }

    private void closeStreams() {
        // The buffered stream is flushed and closed before the file stream it wraps. Nulling each
        // field lets a second call, such as onError after onSynthesizeFinish, do nothing.
        if (null != pcmOutputStream) {
            try {
                pcmOutputStream.flush();
                pcmOutputStream.close();
                pcmOutputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != pcmFileStream) {
            try {
                pcmFileStream.close();
                pcmFileStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将全部的wav文件合并，再转换为mp3
     */
    private void mergeWavFiles() {
        if (null == ffmpegHandler) return;
        // The merged WAV goes into a lowercase "wav" folder, separate from the per-chunk "WAV"
        // folder, with a timestamp name.
        String dirPath = homePath + "/wav";
        FileUtils.createDirs(dirPath);
        String filePath = dirPath + "/" + System.currentTimeMillis() + ".wav";
        List<File> filesTemp = new ArrayList<>(wavPaths.size());
        // File order follows wavPaths, which is the order in which the finish callbacks arrived.
        for (int i = 0; i < wavPaths.size(); i++) {
            filesTemp.add(new File(wavPaths.get(i)));
        }
        try {
            MediaConverter.mergeWavFiles(filesTemp, filePath);
            // Runs only if merging did not throw. The MP3 result is reported later through the UI
            // handler, not returned here.
            ffmpegHandler.convertToMp3(filePath, mp3FilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分割段落
     */
    private void splitAndSpeak() {
        sentenceList.clear();
        String text = editText.getText().toString();
        //每段最多的字数
        int max_char_qty = 60;
        // Example: 130 characters give mid = 2, so the chunks are [0,60) and [60,120), then the
        // remainder 130 % 60 = 10 adds substring(120). 120 characters give exactly two chunks and
        // no remainder. Text of 1 to 60 characters stays a single chunk. Empty text yields no
        // chunks, but onClick already rejects it.
        if (text.length() <= 0 || text.length() > max_char_qty) {
            int mid = text.length() / max_char_qty;
            int begin = 0;
            for (int i = 0; i < mid; i++) {
                sentenceList.add(text.substring(begin, begin + max_char_qty));
                begin = begin + max_char_qty;
            }
            if (text.length() % max_char_qty != 0) {
                sentenceList.add(text.substring(mid * max_char_qty));
            }
        } else {
            sentenceList.add(text);
        }
        batchSpeak(sentenceList);
    }

    /**
     * 暂停语音播放
     */
    private void pauseSpeaking() {
        int result = synthesizer.pause();
        handleResult(result, "pause");
    }

    /**
     * 重置mplay为播放指定的路径文件
     *
     * @param filePath
     */
    private void preparePlayer(String filePath) {
        try {
            // reset returns the player to the idle state so a new data source can be set after an
            // earlier file was loaded.
            mplay.reset();
            mplay.setDataSource(filePath);
            // Synchronous prepare: duration is valid right after it returns.
            mplay.prepare();
            totalTime.setText(MusicTimeUtil.formatTime(mplay.getDuration() / 1000));
            // The max is the duration in milliseconds, so progress values match getCurrentPosition
            // directly. The label divides by 1000 to get seconds.
            seekBar.setMax(mplay.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 继续语音播放
     */
    private void resumeSpeaking() {
        int result = synthesizer.resume();
        handleResult(result, "resume");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the script picker opened from the chose-script click. The extra
        // "content" replaces the input, and the convert and voice buttons hidden during the last
        // conversion reappear.
        if (resultCode == RESULT_OK && requestCode == 1) {
            editText.setText(data.getStringExtra("content"));
            btnWord2Audio.setVisibility(View.VISIBLE);
            btnSwitchVoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.words2audio_left:
                finish();
                break;
            case R.id.words2audio_chose_script:
                // Stops progress polling and clears the bar before the player area is hidden for a
                // new script.
                if (clearSeekBarTimer != null) {
                    clearSeekBarTimer.cancel();
                    clearSeekBarTimer = null;
                    seekBar.setProgress(0);
                }
                llBottomContainer.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                startActivityForResult(new Intent(this, Words2AudioScriptActivity.class), 1);
                break;
            case R.id.words2audio_btn:
                String s = editText.getText().toString();
                if(TextUtils.isEmpty(s)){
                    return;
                }
                // Clears the previous run's WAV list and re-enables callbacks before new chunks
                // are queued. Otherwise old entries would skew the count that triggers merging.
                wavPaths.clear();
                sessionState = true;
                btnWord2Audio.setVisibility(View.GONE);
                btnSwitchVoice.setVisibility(View.GONE);
                mLoadingDialog = LoadDialogUtils.showLoadingDialog(this, "转换中");
                splitAndSpeak();
                break;
            case R.id.words2audio_switch_voice:
                switchVoicePopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                // Hides the soft keyboard so it does not cover the voice popup.
                InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.words2audio_iv_play:
                if (mplay.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.icon_play_audio);
                    mplay.pause();
                } else {
                    if (clearSeekBarTimer == null) {
                        clearSeekBarTimer = new Timer();
                    }
                    // Polls the player position every 50 ms on the timer thread. It skips while
                    // the user drags, so the bar does not jump back under the finger.
                    clearSeekBarTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekBarChanging) {
                                try {
                                    seekBar.setProgress(mplay.getCurrentPosition());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 0, 50);
                    ivPlay.setImageResource(R.mipmap.icon_play_audio_start);
                    mplay.start();
                }
                break;
            case R.id.words2audio_save:
                // Closes the screen. The generated files already sit under homePath, which the
                // toast names.
                finish();
                ToastUtils.show("已成功保存到" + homePath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_to_audio);
        initView();
        initSynthesizer();
    }

    @Override
    protected void onDestroy() {
        // Releases the synthesizer first, then the player, then the polling timer.
        synthesizer.release();
        if (mplay != null) {
            if (mplay.isPlaying()) {
                mplay.stop();
            }
            mplay.release();
        }
        if (clearSeekBarTimer != null) {
            clearSeekBarTimer.cancel();
            clearSeekBarTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        // Each utterance gets its own timestamped PCM file in the PCM folder that initSynthesizer
        // created.
        pcmPath = homePath + "/PCM/" + wav + System.currentTimeMillis() + ".pcm";
        pcmFile = new File(pcmPath);
        try {
            if (!pcmFile.exists()) {
                pcmFile.createNewFile();
            }
            pcmFileStream = new FileOutputStream(pcmFile);
            pcmOutputStream = new BufferedOutputStream(pcmFileStream);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked because the listener method cannot declare IOException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 合成的音频数据（pcm），写入当前的pcm文件。
     *
     * @param utteranceId
     * @param data
     * @param progress
     * @param engineType
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType) {
        // Data from a run abandoned by a voice switch is dropped.
        if (!sessionState) return;
        try {
            pcmOutputStream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        if (!sessionState) return;
        closeStreams();
        try {
            // The path is recorded before conversion, so a chunk whose conversion throws still
            // counts toward the merge trigger.
            String wavPathTemp = homePath + "/WAV/" + wav + System.currentTimeMillis() + ".wav";
            wavPaths.add(wavPathTemp);
            MediaConverter.pcmToWav(pcmFile.getAbsolutePath(), 16000, 16, 2, wavPathTemp);
            // Merging starts only when every chunk queued by splitAndSpeak has produced a WAV
            // path. For 3 chunks, the third finish callback triggers it.
            if (wavPaths.size() == sentenceList.size()) {
                mergeWavFiles();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSpeechStart(String utteranceId) {

    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {

    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        // Streams are closed before the session check, so a file opened for an abandoned run is
        // still closed.
        closeStreams();
        if (!sessionState) return;
        // The toast is posted to the UI thread because this callback comes from the synthesizer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("合成失败，请检查网络");
            }
        });
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }


    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            // Returns null if the resource cannot be loaded through IO.
            offlineResource = new OfflineResource(this, voiceType);
        } catch (IOException e) {
            // IO 错误自行处理
            e.printStackTrace();
        }
        return offlineResource;
    }

    protected InitConfig createInitConfig() {
        Map<String, String> params = createParams();
        InitConfig initConfig;
        // A missing license file selects the InitConfig constructor without a license key.
        if (licenseKey == null) {
            initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params, this);
        } else {
            initConfig = new InitConfig(appId, appKey, secretKey, licenseKey, ttsMode, params, this);
        }
        // Runs the library's configuration check. Its reply with what 100 carries the AutoCheck
        // instance, which is read under its own lock.
        AutoCheck.getInstance(getApplicationContext()).check(initConfig, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 100) {
                            AutoCheck autoCheck = (AutoCheck) msg.obj;
                            synchronized (autoCheck) {
                                autoCheck.getCheckMessage();
                            }
                        }
                    }

                }
        );
        return initConfig;
    }

    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        // Offline modes add the text and speech model file paths for offlineVoice to the speaker,
        // volume, speed and pitch settings.
        if (!isOnlineSDK) {
            OfflineResource offlineResource = createOfflineResource(offlineVoice);
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextModelPath());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getSpeechModelPath());
        }
        return params;
    }

    protected void initSynthesizer() {
        appId = Auth.getInstance(this).getAppId();
        appKey = Auth.getInstance(this).getAppKey();
        secretKey = Auth.getInstance(this).getSecretKey();
        licenseKey = Auth.getInstance(this).getLicenseFile();
        LoggerProxy.printable(true);
        InitConfig initConfig = createInitConfig();
        synthesizer = new MySyntherizer(this, initConfig);

        // Built here rather than in initView because it needs the synthesizer. This activity
        // registers for voice-change notices.
        switchVoicePopup = new PopwindowSwitchVoice(this, synthesizer);
        switchVoicePopup.setVoiceListener(this);

        // 初始化文件夹路径
        File file = new File(homePath + "/PCM");
        if (!file.exists()) file.mkdirs();
        file = new File(homePath + "/WAV");
        if (!file.exists()) file.mkdirs();
        file = new File(homePath + "/MP3");
        if (!file.exists()) file.mkdirs();
    }

    /**
     * 选择发音人后调用，忽略当前会话后续的合成回调
     */
    @Override
    public void onVoiceChanged() {
        sessionState = false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ivPlay.setImageResource(R.mipmap.icon_play_audio);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shows the player's real position rather than the bar value, so while dragging the label
        // keeps the playing time until release.
        int currPro = mplay.getCurrentPosition();
        currTime.setText(MusicTimeUtil.formatTime(currPro / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekBarChanging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekBarChanging = false;
        // The bar works in milliseconds, so its progress can be passed straight to seekTo.
        mplay.seekTo(seekBar.getProgress());
        currTime.setText(MusicTimeUtil.formatTime(mplay.getCurrentPosition() / 1000));
    }
}
