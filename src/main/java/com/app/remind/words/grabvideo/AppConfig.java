package com.app.remind.words.grabvideo;

import android.os.Environment;

import java.io.File;

/**
 * Settings of the video grabber: where finished videos are kept (rootDataPath, served by the
 * local web server), where downloads are written while they run, and the thread counts.
 */
public class AppConfig {
    public int webServerPort = 12345;
    public String rootDataPath = new File(Environment.getExternalStorageDirectory(), "RemindWord").getAbsolutePath();
    public String downloadPath = rootDataPath + File.separator + "download";
    public int videoSnifferThreadNum = 5;
    public int videoSnifferRetryCountOnFail = 1;
    public int downloadThreadNum = 3;
}
