package com.evrelia.livestudio.bean;

/** A voice of the AI dubbing dialog: its name and avatar. */
public class VoiceMode {
    public String modeName;
    public int drawableId;

    public VoiceMode(String modeName, int drawableId) {
        this.modeName = modeName;
        this.drawableId = drawableId;
    }
}
