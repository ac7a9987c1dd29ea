/*
 * Changes which voice the shared synthesizer uses, then plays a fixed sample so the change can be
 * heard. Each public switch method follows the same order. It clears the parameter map, sets one
 * speaker id and pushes it to the synthesizer. It then loads the offline models for a one-letter
 * voice code and speaks the sample. If the offline models cannot be created, the speaker parameter
 * still applies but no models are loaded.
 */
package com.app.remind.baselibrary.words2audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.valrivio.library.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceModeSwitcher {
    private static final String TAG = "VoiceModeSwitcher";
    private static final String SAMPLE_TEXT = "\u6709\u4e86\u63d0\u8bcd\u5b9d\uff0c\u65e0\u9700\u80cc\u53f0\u8bcd";
    /**
     * Filled with four display names in a fixed order and not read by the methods shown here.
     */
    private List<String> voiceNames; // 音色名称
    private Map<String, String> speechParams; // 语音合成参数
    private MySyntherizer synthesizer;
    /**
     * Overwritten by applyOfflineVoice with the last requested voice code, even when that code's
     * models fail to load.
     */
    protected String voiceMode = "M"; // M：标准男声，F：标准女声，X：情感男声，Y：情感童声

    public VoiceModeSwitcher(Context context, MySyntherizer synthesizer) {
        this.voiceNames = new ArrayList<>();
        this.speechParams = new HashMap<>();
        this.synthesizer = synthesizer;
        initVoiceNames();
    }

    private void initVoiceNames() {
        voiceNames.add("\u666e\u901a\u5973\u58f0");
        voiceNames.add("\u666e\u901a\u7537\u58f0");
        voiceNames.add("\u60c5\u611f\u7537\u58f0");
        voiceNames.add("\u60c5\u611f\u7ae5\u58f0");
    }

    private void applyOfflineVoice(Context context, String voiceIdentifier) {
        // Set before the resource is created, so it records the request even when loading is
        // skipped below.
        voiceMode = voiceIdentifier;
        OfflineResource offlineResource = createOfflineResource(context, voiceIdentifier);
        // When resource creation fails, no new models are loaded and the method returns quietly.
        if (offlineResource == null) {
            return;
        }
        Log.d(TAG, "\u5207\u6362\u79bb\u7ebf\u8bed\u97f3\uff1a" + offlineResource.getSpeechModelPath());
        // The speech model path is passed first and the text model path second.
        synthesizer.loadModel(offlineResource.getSpeechModelPath(), offlineResource.getTextModelPath());
    }

    private void speakSample() {
        String content = SAMPLE_TEXT;
        // If the text is empty, a toast is shown instead of calling the synthesizer.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        synthesizer.speak(content);
    }

    protected OfflineResource createOfflineResource(Context context, String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(context, voiceType);
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null after logging; applyOfflineVoice checks for that null.
            Log.e(TAG, "\u3010error\u3011:copy files from assets failed." + e.getMessage());
        }
        return offlineResource;
    }

    /**
     * 切换为男声
     *
     * @param context
     */
    public void switchToMaleVoice(Context context) {
        // Cleared first so each switch sends only the speaker key, not leftovers from an earlier
        // switch.
        speechParams.clear();
        speechParams.put(SpeechSynthesizer.PARAM_SPEAKER, "1"); // 发音人
        synthesizer.setParams(speechParams);
        // 应用离线男声配置
        applyOfflineVoice(context, "M");
        // 转换示例文本
        speakSample();
    }

    /**
     * 切换为女声
     *
     * @param context
     */
    public void switchToFemaleVoice(Context context) {
        speechParams.clear();
        speechParams.put(SpeechSynthesizer.PARAM_SPEAKER, "0"); // 发音人
        synthesizer.setParams(speechParams);
        // Speaker "0" is paired with offline voice code "F".
        applyOfflineVoice(context, "F");
        speakSample();
    }

    /**
     * 切换为情感男声
     *
     * @param context
     */
    public void switchToEmotionMaleVoice(Context context) {
        speechParams.clear();
        // Speaker "3" is paired with offline voice code "X".
        speechParams.put(SpeechSynthesizer.PARAM_SPEAKER, "3"); // 发音人
        synthesizer.setParams(speechParams);
        applyOfflineVoice(context, "X");
        speakSample();
    }

    /**
     * 切换为情感童声
     *
     * @param context
     */
    public void switchToEmotionChildVoice(Context context) {
        speechParams.clear();
        // Speaker "4" is paired with offline voice code "Y", the same steps as the other switches.
        speechParams.put(SpeechSynthesizer.PARAM_SPEAKER, "4"); // 发音人
        synthesizer.setParams(speechParams);
        applyOfflineVoice(context, "Y");
        speakSample();
    }
}
