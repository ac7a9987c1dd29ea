package com.app.remind.recorder.camera

/** Posted on EventBus when the floating panel closes the recording: the recorder screen finishes. */
class CameraRecordCloseEvent
