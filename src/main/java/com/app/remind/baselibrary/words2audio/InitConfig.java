/*
 * Unchanging holder of everything the synthesizer needs to start: the account strings, an optional
 * licence file, the TtsMode, the engine parameters and the listener. Values are stored as given,
 * with no checks. AutoCheck validates them and MySyntherizer reads them. The params map is kept by
 * reference, so later changes the caller makes to it show through getParams.
 */
package com.app.remind.baselibrary.words2audio;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * What the synthesizer is started with: the account, the licence file (null without one), the
 * mode, the speech parameters and the listener of the synthesis.
 */
public class InitConfig {
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final String licenseFile;
    private final TtsMode ttsMode;
    /**
     * Maps parameter names to values. It may be null, which AutoCheck and MySyntherizer both treat
     * as no parameters.
     */
    private final Map<String, String> params;
    private final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        // The short form leaves the licence file null.
        this(appId, appKey, secretKey, null, ttsMode, params, listener);
    }

    public InitConfig(String appId, String appKey, String secretKey, String licenseFile, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.licenseFile = licenseFile;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getLicenseFile() {
        return licenseFile;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
