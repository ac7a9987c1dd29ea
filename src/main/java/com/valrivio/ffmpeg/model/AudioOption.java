package com.valrivio.ffmpeg.model;

/**
 * The sound of the output: the volume of the video's own sound and, when set, background music
 * looped under it at its own volume.
 */
public class AudioOption {
    private float volume = 1;
    private String musicPath;
    private float musicVolume;
    private String bgmUrl;
    private boolean shortest;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setMusic(String musicPath, float musicVolume) {
        this.musicPath = musicPath;
        this.musicVolume = musicVolume;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    /**
     * The address that the music was downloaded from.
     */
    public void setBgmUrl(String bgmUrl) {
        this.bgmUrl = bgmUrl;
    }

    public String getBgmUrl() {
        return bgmUrl;
    }

    /**
     * The output ends with its shortest stream.
     */
    public void setShortest(boolean shortest) {
        this.shortest = shortest;
    }

    public boolean isShortest() {
        return shortest;
    }
}
