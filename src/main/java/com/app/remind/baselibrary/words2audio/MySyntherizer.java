package com.app.remind.baselibrary.words2audio;

import android.content.Context;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.List;
import java.util.Map;

/**
 * The speech synthesizer started from an InitConfig: the account, the listener and the
 * parameters are set, then the engine is started in the config's mode. The calls return the
 * engine's codes (0 is success).
 */
public class MySyntherizer {
    private final SpeechSynthesizer synthesizer;

    public MySyntherizer(Context context, InitConfig config) {
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(config.getListener());
        synthesizer.setAppId(config.getAppId());
        synthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
        if (config.getParams() != null) {
            setParams(config.getParams());
        }
        synthesizer.initTts(config.getTtsMode());
    }

    public int speak(String text) {
        return synthesizer.speak(text);
    }

    /**
     * Speaks each (text, utterance id) in turn; the first failure code, else 0.
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        int result = 0;
        for (Pair<String, String> text : texts) {
            int code = synthesizer.speak(text.first, text.second);
            if (result == 0) {
                result = code;
            }
        }
        return result;
    }

    public void setParams(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            synthesizer.setParam(param.getKey(), param.getValue());
        }
    }

    public int loadModel(String speechModelPath, String textModelPath) {
        return synthesizer.loadModel(speechModelPath, textModelPath);
    }

    public int setStereoVolume(float left, float right) {
        return synthesizer.setStereoVolume(left, right);
    }

    public int pause() {
        return synthesizer.pause();
    }

    public int resume() {
        return synthesizer.resume();
    }

    public int stop() {
        return synthesizer.stop();
    }

    public int release() {
        return synthesizer.release();
    }
}
