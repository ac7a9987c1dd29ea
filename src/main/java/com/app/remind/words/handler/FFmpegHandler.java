package com.app.remind.words.handler;

import android.os.Handler;

import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnSimpleEditorProgressListener;
import com.valrivio.library.utils.Logger;

/**
 * Runs ffmpeg jobs off the main thread and reports their end to the screen's handler: a finished
 * WAV-to-MP3 conversion sends message MSG_CONVERT_DONE (1112).
 */
public class FFmpegHandler {
    public static final int MSG_CONVERT_DONE = 1112;

    private final Handler handler;

    public FFmpegHandler(Handler handler) {
        this.handler = handler;
    }

    /** Converts the WAV file to an MP3 file; the handler hears of it only when it succeeded. */
    public void convertToMp3(String wavPath, String mp3Path) {
        FFmpegCommand.execute(FFmpegUtils.convertToMp3(wavPath, mp3Path), new OnSimpleEditorProgressListener() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(MSG_CONVERT_DONE);
            }

            @Override
            public void onFailure() {
                Logger.debug("FFmpegHandler", "mp3 conversion failed: " + wavPath);
            }
        });
    }
}
