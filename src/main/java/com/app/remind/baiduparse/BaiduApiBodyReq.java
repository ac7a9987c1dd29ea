/*
 * Request fields for getAudioResult, which overwrites cuid; the rest keep these defaults unless
 * set.
 */
package com.app.remind.baiduparse;

public class   BaiduApiBodyReq {
    public String speech;
    public int rate = 16000;
    public String cuid;
    public String access_token;
    public int dev_pid = 80006;
    public int enable_subtitle = 1;
    public int smooth_text = 1;
}
