/*
 * Carries a single progress number, fixed when the event is made and read back unchanged.
 */
package com.app.remind.words.grabvideo;

public class WebViewProgressUpdateEvent {
    private final int progress;

    public WebViewProgressUpdateEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
