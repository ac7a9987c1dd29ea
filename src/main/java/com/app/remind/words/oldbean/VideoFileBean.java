/*
 * Pairs a local File with two int codes, one for the download and processing stage and one for
 * playback, and prints all three in toString.
 */
package com.app.remind.words.oldbean;

import java.io.File;
import java.io.Serializable;

public class VideoFileBean implements Serializable {

    private File file;
    /**
     * Both code fields start at 0, which is outside the listed codes, until a setter assigns one.
     */
    private int status;//1待下载 2下载中 3已下载未处理 4已处理
    private int playStatus;//1 未播放 2正在播放

    public File getFile() {
        return file;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoFileBean{" +
                "file=" + file +
                ", status=" + status +
                ", playStatus=" + playStatus +
                '}';
    }
}
