package com.evrelia.livestudio.bean;

import java.io.Serializable;

/** The audio of a combined PAG; force means the user may not change or mute it. */
public class PagAudio implements Serializable {
    private String audioUrl;
    private boolean force;

    public PagAudio(String audioUrl, boolean force) {
        this.audioUrl = audioUrl;
        this.force = force;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public boolean isForce() {
        return force;
    }
}
