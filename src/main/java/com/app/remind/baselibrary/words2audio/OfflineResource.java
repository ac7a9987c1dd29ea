package com.app.remind.baselibrary.words2audio;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The model files of an offline voice (voiceType such as "F" or "M"): the text model shared by
 * all voices and the voice's speech model, kept in the app's files folder "baiduTTS/models".
 */
public class OfflineResource {
    private final String textModelPath;
    private final String speechModelPath;

    public OfflineResource(Context context, String voiceType) throws IOException {
        File dir = new File(context.getFilesDir(), "baiduTTS/models");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        textModelPath = new File(dir, "text_model.dat").getAbsolutePath();
        speechModelPath = new File(dir, "speech_model_" + voiceType + ".dat").getAbsolutePath();
    }

    public String getTextModelPath() {
        return textModelPath;
    }

    public String getSpeechModelPath() {
        return speechModelPath;
    }
}
