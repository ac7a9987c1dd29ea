package com.app.remind.recorder.camera;

/**
 * EventBus event posted by FloatingControlService when the user closes the floating recorder;
 * ScreenRecorderActivity finishes on it.
 */
public class CameraRecordCloseEvent {
}
