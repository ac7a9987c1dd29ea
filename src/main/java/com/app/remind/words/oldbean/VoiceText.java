package com.app.remind.words.oldbean;

/**
 * A piece of recognised speech; isFinal is false while the recogniser may still change it.
 */
public class VoiceText {
    private final String text;
    private final boolean isFinal;

    public VoiceText(String text, boolean isFinal) {
        this.text = text;
        this.isFinal = isFinal;
    }

    public String getText() {
        return text;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
