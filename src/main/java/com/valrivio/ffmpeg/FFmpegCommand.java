package com.valrivio.ffmpeg;

import Jni.FFmpegCmd;

public class FFmpegCommand {
    /**
     * onStart fires before exec starts; a null listener is allowed here.
     */
    public static void executeWithDuration(String[] cmd, long duration, OnEditorProgressListener listener) {
        if(listener != null)
            listener.onStart();
        FFmpegCmd.exec(cmd, duration, listener);
    }

    public static void execute(String[] cmd, OnEditorProgressListener listener) {
        if(listener != null)
            listener.onStart();
        FFmpegCmd.exec(cmd, 0, listener);
    }


}
