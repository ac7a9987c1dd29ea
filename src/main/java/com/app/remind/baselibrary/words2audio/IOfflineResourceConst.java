package com.app.remind.baselibrary.words2audio;

import com.baidu.tts.client.TtsMode;

/**
 * How speech is synthesized: online, so no offline voice models are needed.
 */
public interface IOfflineResourceConst {
    TtsMode MODE = TtsMode.ONLINE;
}
