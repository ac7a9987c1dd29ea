package com.app.remind.words.ai.utils;

import android.content.Context;

import com.app.remind.words.ai.PropAiRecordVideoActivity;

/**
 * Speech recognition of the AI recording: starts and stops the screen's "asr" recognizer, whose
 * results drive the prompter.
 */
public class ProAiRecordUtils {
    private final PropAiRecordVideoActivity activity;
    private final Context context;

    public ProAiRecordUtils(PropAiRecordVideoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void startRecord() {
        activity.eventManager.send("asr.start", RecordAiRealUtils.asrParams(false), null, 0, 0);
    }

    public void stopRecord() {
        activity.eventManager.send("asr.stop", "{}", null, 0, 0);
    }
}
