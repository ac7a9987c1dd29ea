/*
 * Validates an InitConfig and reports the result through an Android Handler. check rebuilds the
 * shared problem list under the instance lock. It then posts MSG_CHECKED with the checker itself
 * as the message object, and the receiver calls getCheckMessage to read the joined problems. One
 * instance is shared across the process, so a later check replaces the problems found by an
 * earlier one.
 */
package com.app.remind.baselibrary.words2audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks a synthesizer configuration before use (an account is named; offline modes have their
 * model files) and hands itself to the handler as message 100; getCheckMessage tells what is
 * missing, or that all is in order.
 */
public class AutoCheck {
    public static final int MSG_CHECKED = 100;

    private static AutoCheck instance;

    /**
     * Guarded by the instance lock; only check writes it and only getCheckMessage reads it.
     */
    private final List<String> problems = new ArrayList<>();

    private AutoCheck() {
    }

    /**
     * The context is not used; the instance is created on the first call.
     */
    public static synchronized AutoCheck getInstance(Context context) {
        if (instance == null) {
            instance = new AutoCheck();
        }
        return instance;
    }

    public void check(InitConfig config, Handler handler) {
        synchronized (this) {
            // Cleared on each check so problems from an earlier config do not linger.
            problems.clear();
            if (TextUtils.isEmpty(config.getAppId())) {
                problems.add("no app id");
            }
            if (TextUtils.isEmpty(config.getAppKey()) || TextUtils.isEmpty(config.getSecretKey())) {
                problems.add("no API key or secret key");
            }
            // Only non-online modes need local model files. A config with null params skips this
            // check even in an offline mode.
            if (config.getTtsMode() != TtsMode.ONLINE && config.getParams() != null) {
                for (String key : new String[]{"tts_text_model_file", "tts_speech_model_file"}) {
                    String path = config.getParams().get(key);
                    // A null path is reported as "missing model file null". A path that names a
                    // directory also counts as missing.
                    if (path == null || !new File(path).isFile()) {
                        problems.add("missing model file " + path);
                    }
                }
            }
        }
        // Sent outside the lock. If both account checks fail, the handler's side then reads "no
        // app id; no API key or secret key".
        handler.sendMessage(Message.obtain(handler, MSG_CHECKED, this));
    }

    public synchronized String getCheckMessage() {
        return problems.isEmpty() ? "config checked: no problem" : TextUtils.join("; ", problems);
    }
}
