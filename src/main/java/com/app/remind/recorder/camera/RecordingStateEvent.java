package com.app.remind.recorder.camera;

/**
 * EventBus event posted by FloatingControlService when screen recording starts (true) or stops
 * (false).
 */
public class RecordingStateEvent {

    private final boolean recording;

    public RecordingStateEvent(boolean recording) {
        this.recording = recording;
    }

    public boolean getRecording() {
        return recording;
    }
}
