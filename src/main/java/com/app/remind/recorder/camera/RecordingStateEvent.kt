package com.app.remind.recorder.camera

/** Posted on EventBus when the screen recording starts (true) or stops (false). */
data class RecordingStateEvent(val recording: Boolean)
