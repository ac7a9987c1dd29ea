/*
 * Shared constants: two buffer sizes, the app name, a file name built from it, and paths for an
 * app folder and a video file under a RemindWord folder on external storage.
 */
package com.app.remind.words.ai.utils;

import android.os.Environment;

import java.io.File;

public class StaticVideo {
    public static final int BUFFER_SIZE = 4096;
    public static final int LARGE_BUFFER_SIZE = 4096+1;
    public static String appName = "ticibaoAi";
    public static String pcmFileName = appName+".pcm";
    /**
     * Built once when the class loads, from the external storage root at that moment.
     */
    public static final String appDirPath =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"/RemindWord/"+appName;

    public static final String videoFilePath =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"/RemindWord/ticibaoAi.mp4";

}
