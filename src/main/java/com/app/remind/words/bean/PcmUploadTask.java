/*
 * Public-field holder for an upload request's pid, format, rate and speech_url, with no accessors.
 */
package com.app.remind.words.bean;

public class PcmUploadTask {

    public int pid;
    public String format;
    public int rate;
    public String speech_url;
}
