/*
 * Holds the settings for one video edit as a serializable bean. These cover output format and
 * size, the trim window, bit and frame rate, audio codec, volumes, speed, pitch, rotation, an
 * optional mixed-in audio file and a GL filter group. Apart from setMixAudio, each field has a
 * plain getter and setter with no checks or conversions.
 */
package com.app.remind.distinct.model;

import com.dueeeke.epf.filter.GlFilterGroup;

import java.io.Serializable;

public class EditParam implements Serializable {

    private String format;//视频格式
    private String mixAudio;//混音文件
    private int outWidth;//输出宽
    private int outHeight;//输出高
    /**
     * Both trim bounds start at -1, so a fresh instance means no trimming until a caller sets
     * them. Nothing here relates the start bound to the end bound.
     */
    private int startM = -1;//视频开始时间，-1为不剪切
    private int endM = -1;//视频结束时间
    private int bitRate;//视频比特率
    private int frameRate;//视频帧率
    private String audioFormat;//音频编码
    private float originVolume;//原始音量
    /**
     * Speed is the only float field that defaults to -1; originVolume, pitch and bgmVolume start
     * at 0.
     */
    private float speed = -1;//视频速度，-1不调节
    private float pitch;//变调系数,0默认
    private float bgmVolume;//原始背景音量
    private int rotation; //视频旋转
    /**
     * This field is not transient, so Java serialization of the bean writes it along with the
     * other fields.
     */
    private GlFilterGroup glFilterGroup;

    /**
     * The mix file and its background volume can only be set together, because neither has a
     * separate setter.
     */
    public void setMixAudio(String mixAudio,float volume) {
        this.mixAudio = mixAudio;
        this.bgmVolume = volume;
    }

    public String getAudioFormat() {
        return audioFormat;
    }

    public float getBgmVolume() {
        return bgmVolume;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getEndM() {
        return endM;
    }

    public String getFormat() {
        return format;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public GlFilterGroup getGlFilterGroup() {
        return glFilterGroup;
    }

    public String getMixAudio() {
        return mixAudio;
    }

    public float getOriginVolume() {
        return originVolume;
    }

    public int getOutHeight() {
        return outHeight;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public float getPitch() {
        return pitch;
    }

    public int getRotation() {
        return rotation;
    }

    public float getSpeed() {
        return speed;
    }

    public int getStartM() {
        return startM;
    }

    public void setAudioFormat(String audioFormat) {
        this.audioFormat = audioFormat;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setEndM(int endM) {
        this.endM = endM;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setGlFilterGroup(GlFilterGroup glFilterGroup) {
        this.glFilterGroup = glFilterGroup;
    }

    public void setOriginVolume(float originVolume) {
        this.originVolume = originVolume;
    }

    public void setOutHeight(int outHeight) {
        this.outHeight = outHeight;
    }

    public void setOutWidth(int outWidth) {
        this.outWidth = outWidth;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStartM(int startM) {
        this.startM = startM;
    }
}
