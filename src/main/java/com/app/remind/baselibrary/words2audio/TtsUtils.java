/*
 * Turns a block of text into one MP3 file using the Baidu synthesizer, and also forwards voice
 * changes. speak splits the text into segments of up to 60 characters and queues them as a batch.
 * For each utterance, the listener callbacks write PCM to a fresh file, close it, and convert it
 * to WAV. Once there are as many WAVs as segments, they are merged and FFmpeg encodes the result
 * to MP3. The shared flag outputEnabled decides whether synthesized audio is kept. Success or
 * failure reaches the CallBack on the UI thread, and the loading dialog is dismissed in both
 * cases.
 */
package com.app.remind.baselibrary.words2audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaConverter;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the synthesizer's listener, passed through InitConfig, so every synthesis
 * event for this instance arrives in the callbacks below.
 */
public class TtsUtils implements SpeechSynthesizerListener {
    private Context context;
    private LoadingHelper loadingHelper;// 加载动画
    protected TtsMode ttsMode = IOfflineResourceConst.MODE; // 语音模式
    /**
     * Evaluated once from the constant mode; createSpeechParams reads it to decide whether to add
     * offline model paths.
     */
    protected boolean isOnline = TtsMode.ONLINE.equals(IOfflineResourceConst.MODE); // 是否为在线合成模式（true为在线模式，false为离线模式）
    // 语音合成客户端
    protected MySyntherizer synthesizer;
    protected String appId, appKey, secretKey;  // 语音合成配置参数
    protected String licenseFile; // 授权文件
    private VoiceModeSwitcher voiceModeSwitcher; // 语音模式切换
    protected String voiceMode = "F"; // M：标准男声，F：标准女声，X：情感男声，Y：情感童声
    /**
     * Base folder for the PCM, WAV and MP3 subfolders that initSynthesizer creates.
     */
    private String cacheDir = FileUtils.getFilesDirPath(BaseApplication.getInstance(), "baiduTTS"); // 缓存目录
    private File pcmFile; // 音频文件
    private FileOutputStream pcmOutputStream; // 原始音频流
    private BufferedOutputStream bufferedPcmStream; // 缓存音频流
    private String filePrefix = "tcb-"; // 文件前缀
    private String pcmPath; // pcm 完整路径
    /**
     * speak sets this to true and the voice-switch methods set it to false, so the sample text
     * spoken after a switch is neither written to disk nor counted toward a merge.
     */
    private boolean outputEnabled = true; // 输出音频

    /**
     * 转换mp3用的数据
     */
    private List<String> wavPaths = new ArrayList<>(); // WAV 文件路径，用于合并做准备
    /**
     * The count of segments is the target that onSynthesizeFinish compares wavPaths against to
     * know when every segment is done.
     */
    private List<String> textSegments = new ArrayList<>(); // 字符串分段
    private String mergedMp3Path; // 合并后 MP3 完整路径


    public TtsUtils(Context context) {
        // Computed once per instance, so every successful speak call on the same instance encodes
        // to this same path.
        mergedMp3Path = cacheDir + "/MP3/Merge_" + System.currentTimeMillis() + ".mp3";
        this.context = context;
        // Runs after the MP3 path is set and the context stored, since initialization builds the
        // synthesizer with this object as its listener.
        initSynthesizer(context);
    }

    /**
     * 合成播放
     */
    private void batchSpeak(List<String> segment) {
        List<Pair<String, String>> texts = new ArrayList<Pair<String, String>>();
        for (int i = 0; i < segment.size(); i++) {
            // The segment index becomes the utterance id, for example "0", "1", "2" for three
            // segments.
            texts.add(new Pair<String, String>(segment.get(i), i + ""));
        }
        // Both channel volumes are set to zero before the batch is queued; the audio still reaches
        // onSynthesizeDataArrived.
        synthesizer.setStereoVolume(0.0f, 0.0f);
        synthesizer.batchSpeak(texts); // 合成播放
    }

    /**
     * 创建初始化参数
     *
     * @return
     */
    protected InitConfig createInitConfig() {
        Map<String, String> params = createSpeechParams();
        InitConfig initConfig;
        // 有授权文件时一并传入
        if (licenseFile == null) {
            initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params, this);
        } else {
            initConfig = new InitConfig(appId, appKey, secretKey, licenseFile, ttsMode, params, this);
        }
        // 账号校验
        AutoCheck.getInstance(context).check(initConfig, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only messages whose what equals 100 are handled; the check message is read while
                // holding the AutoCheck instance's lock.
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.getCheckMessage();
                    }
                }
            }

        });
        return initConfig;
    }

    protected Map<String, String> createSpeechParams() {
        Map<String, String> params = new HashMap<String, String>();
        // 语音设置参数
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");  // 发音人
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15"); // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_SPEED, "5"); // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_PITCH, "5"); // 设置合成的语调
        // Offline mode also needs text and speech model paths, loaded for the current voiceMode
        // (default "F").
        if (!isOnline) {
            OfflineResource offlineResource = createOfflineResource(voiceMode);
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextModelPath());// 文本模型
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getSpeechModelPath());// 声音模型

        }
        return params;
    }

    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(context, voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }

    /**
     * 初始化合成器
     *
     * @param context
     */
    protected void initSynthesizer(Context context) {
        loadingHelper = new LoadingHelper(context);
        // The credentials must be read before createInitConfig, which passes these fields into
        // InitConfig.
        appId = Auth.getInstance(context).getAppId();
        appKey = Auth.getInstance(context).getAppKey();
        secretKey = Auth.getInstance(context).getSecretKey();
        licenseFile = Auth.getInstance(context).getLicenseFile();
        LoggerProxy.printable(true); // 日志打印在logcat中
        InitConfig initConfig = createInitConfig();
        synthesizer = new MySyntherizer(context, initConfig);
        // 创建存储文件夹
        File pathF = new File(cacheDir + File.separator + "PCM");
        if (!pathF.exists())
            pathF.mkdirs();
        File pathW = new File(cacheDir + File.separator + "WAV");
        if (!pathW.exists())
            pathW.mkdirs();
        File pathM = new File(cacheDir + File.separator + "MP3");
        if (!pathM.exists())
            pathM.mkdirs();
        // Built after the synthesizer because the switcher drives that same instance.
        voiceModeSwitcher = new VoiceModeSwitcher(context, synthesizer);
    }

    public void speak(String content) {
        outputEnabled = true;
        // Clears the previous run's lists; otherwise the size check in onSynthesizeFinish would
        // compare against stale counts.
        wavPaths.clear();
        textSegments.clear();

        loadingHelper.setText("\u8f6c\u6362\u4e2d");
        loadingHelper.show(false);

        // 超过60字时按60字分段
        if (content.length() <= 0 || content.length() > 60) {
            // Example: 130 characters gives size 2, so the loop adds [0,60) and [60,120); the
            // remainder of 10 adds substring(120), for three segments. Empty text gives no
            // segments and fails below.
            int size = content.length() / 60;
            int start = 0;
            int end = 0;
            for (int i = 0; i < size; i++) {
                end += 60;
                textSegments.add(content.substring(start, end));
                start = end;
            }
            // Skipped when the length is an exact multiple of 60, so no empty trailing segment is
            // added.
            if (content.length() % 60 != 0) {
                textSegments.add(content.substring(60 * size));
            }
        } else {
            textSegments.add(content);
        }
        // Only reachable for empty content, because any non-empty text yields at least one
        // segment.
        if (textSegments.isEmpty()) {
            notifyFailure();
            return;
        }
        batchSpeak(textSegments);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.release();
        }
        // Dropped after the synthesizer is released; later voice-switch calls would pass null to
        // the switcher.
        context = null;
    }

    /**
     * 切换为男声
     */
    public void useMaleVoice() {
        // Turns output off before switching, because the switcher immediately synthesizes its
        // sample text through the same listener.
        outputEnabled = false;
        voiceModeSwitcher.switchToMaleVoice(context);
    }

    /**
     * 切换为女声
     */
    public void useFemaleVoice() {
        outputEnabled = false;
        voiceModeSwitcher.switchToFemaleVoice(context);
    }

    /**
     * 切换为情感男声
     */
    public void useEmotionMaleVoice() {
        outputEnabled = false;
        voiceModeSwitcher.switchToEmotionMaleVoice(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        // Each utterance gets its own PCM file, named with the prefix and the current millisecond
        // time.
        pcmPath = cacheDir + "/PCM/" + filePrefix + System.currentTimeMillis() + ".pcm";
        pcmFile = new File(pcmPath);
        try {
            if (!pcmFile.exists()) {
                pcmFile.createNewFile();
            }
            pcmOutputStream = new FileOutputStream(pcmFile);
            bufferedPcmStream = new BufferedOutputStream(pcmOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown as unchecked, because the callback signature cannot declare IOException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {
        // While output is disabled, incoming audio is dropped rather than buffered.
        if (!outputEnabled) {
            return;
        }
        try {
            bufferedPcmStream.write(audioData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        // Flushes and closes before conversion so the PCM file holds every buffered byte; this
        // also runs for discarded sample output.
        closeOutputStreams(); // 关闭各原始音频流、缓存通道
        if (!outputEnabled) {
            return;
        }
        try {
            String wavPath = cacheDir + "/WAV/" + filePrefix + System.currentTimeMillis() + ".wav";
            // Added in finish order, which is also the order used for merging.
            wavPaths.add(wavPath);
            MediaConverter.pcmToWav(pcmFile.getAbsolutePath(), 16000, 16, 2, wavPath);
            // With three segments, the merge starts on the third finish and happens once per speak
            // call.
            if (wavPaths.size() == textSegments.size()) {
                // 已制作完成wav音频文件
                // 将多个wav文件转换为mp3格式
                mergeWavToMp3();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSpeechStart(String utteranceId) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {

    }

    @Override
    public void onError(String s, SpeechError speechError) {
        // Closes the current PCM file so its stream is not left open after the failure.
        closeOutputStreams();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("\u5408\u6210\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            }
        });
        notifyFailure();
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    /**
     * 合并wav文件，再利用FFmpeg将其转换为mp3格式
     */
    private void mergeWavToMp3() {
        // Folder for the intermediate merged WAV, named with the current millisecond time.
        String concatFileDir = cacheDir + "/wav";
        FileUtils.createDir(concatFileDir);
        String concatFileName = System.currentTimeMillis() + ".wav";
        String concatFilePath = concatFileDir + "/" + concatFileName; // 生成的 WAV 文件路径
        String command;

        List<File> files = new ArrayList<>(wavPaths.size());
        for (int i = 0; i < wavPaths.size(); i++) {
            // Keeps the File list in the same order as wavPaths, which sets the order of the
            // segments in the merged audio.
            files.add(i, new File(wavPaths.get(i)));
        }
        try {
            MediaConverter.mergeWav(files, concatFilePath);
            command = FFmpegUtils.wavToMp3(concatFilePath, mergedMp3Path);

            // The FFmpeg result arrives through the listener; only onError and onSuccess report
            // back, and progress and cancel are ignored.
            FFmpegCommand.executeWithDuration(command, 0L, new OnEditorProgressListener() {
                @Override
                public void onError() {
                    notifyFailure();
                }

                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onSuccess() {
                    // Dismisses the dialog and passes the fixed mergedMp3Path to the callback on
                    // the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingHelper.dismiss();
                            if (callBack != null) {
                                callBack.onSuccess(mergedMp3Path);
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A failed WAV merge skips encoding and reports failure directly.
            notifyFailure();
        }
    }

    /**
     * Dismisses the loading dialog and reports the failure to the callback, on the UI thread.
     */
    private void notifyFailure() {
        // Posted to the UI thread because callers include synthesizer and FFmpeg callbacks.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingHelper.dismiss();
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    /**
     * 关闭各原始音频流、缓存通道
     */
    private void closeOutputStreams() {
        if (bufferedPcmStream != null) {
            try {
                bufferedPcmStream.flush();
                bufferedPcmStream.close();
                // Cleared only after a successful close, so a repeated call is a no-op; if close
                // throws, the field stays set.
                bufferedPcmStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pcmOutputStream != null) {
            try {
                // Closed separately as well, so the file handle is released even when the buffered
                // stream was already null.
                pcmOutputStream.close();
                pcmOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void useEmotionChildVoice() {
        // Like the other switches, this stops the sample synthesis from being written to disk.
        outputEnabled = false;
        voiceModeSwitcher.switchToEmotionChildVoice(context);
    }

    /**
     * Optional; both notification paths check it for null before calling.
     */
    private CallBack callBack;

    /**
     * onSuccess receives the merged MP3 path; onFailure covers empty text, synthesis errors and
     * merge or encode failures.
     */
    public interface CallBack {
        void onFailure();

        void onSuccess(String path);
    }

}
