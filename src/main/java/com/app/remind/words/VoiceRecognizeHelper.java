/*
 * Wraps the speech SDK's "asr" event manager for one recognition session at a time. start stores
 * the callback, sends the start parameters as JSON and registers the listener. The listener turns
 * partial, final and volume events into CallBack calls, and cancel sends a cancel event and
 * unregisters. start also runs AutoCheck on the same parameters, but only logs its result.
 */
package com.app.remind.words;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.app.remind.words.util.AutoCheck;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRecognizeHelper {
    EventManager eventManager;
    private EventListener eventListener;
    private boolean partialReceived = false;
    private CallBack callBack;

    public VoiceRecognizeHelper(Context context) {
        eventManager = EventManagerFactory.create(context, "asr");
        initListener();
    }

    /**
     * 取消录音
     */
    public void cancel(){
        // Cancels first and then unregisters, so events produced by the cancel itself may still
        // reach the listener.
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        eventManager.unregisterListener(eventListener);
    }

    /**
     * 开始语音识别
     */
    public void start(CallBack callBack) {
        // Replaces any earlier callback; the listener reads this field when each event arrives,
        // not when it was registered.
        this.callBack = callBack;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("accept-audio-volume", true);
        params.put("vad.endpoint-timeout", 0);
        params.put("pid", 15372);
        // The AutoCheck handler runs on the main looper. It only logs results for message 100,
        // reading them while holding the AutoCheck object's lock.
        new AutoCheck(MainApplication.getInstance2(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.getCheckResult();
                        Log.w("AutoCheckMessage", message);
                    }
                }
            }
        }, false).check(params);
        // The same map given to AutoCheck is serialised here as the start parameters.
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
        eventManager.registerListener(eventListener);
    }

    public interface CallBack {
        void onFinalResult(String finalResult);
        void onVolumeChanged(int percent);
        void onPartialResult(String partialResult);
    }

    private void initListener() {
        eventListener = new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] bytes, int offset, int length) {

                // The partial event carries both interim and final results. The raw text is
                // checked for which key it contains before parsing, and "best_result" is read in
                // both cases. If that key is missing, getString throws, and the exception is only
                // printed.
                if (name.equals("asr.partial")) {
                    if (!partialReceived) {
                        partialReceived = true;
                    }

                    try {
                        if (params.contains("\"partial_result\"")) {
                            JSONObject jsonObject = new JSONObject(params);
                            if (callBack != null) {
                                callBack.onPartialResult(jsonObject.getString("best_result"));
                            }
                        } else if (params.contains("\"final_result\"")) {
                            JSONObject jsonObject = new JSONObject(params);
                            if (callBack != null) {
                                callBack.onFinalResult(jsonObject.getString("best_result"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (name.equals("asr.volume")) {
                    // asr.volume事件回调: 上报音量数据，用于改变UI状态
                    try {
                        // optInt returns 0 when "volume-percent" is absent, so the callback then
                        // receives 0 rather than an error.
                        JSONObject jsonObject = new JSONObject(params);
                        if (callBack != null) {
                            callBack.onVolumeChanged(jsonObject.optInt("volume-percent"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }
}
