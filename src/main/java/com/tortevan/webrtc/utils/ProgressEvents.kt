/*
 * A process-wide progress channel backed by a PublishProcessor and exposed as a Flowable. A
 * PublishProcessor keeps nothing for later subscribers, so emit drops and logs events when nobody
 * is subscribed. Calling complete ends the stream for every subscriber, and under RxJava rules
 * later emits are ignored.
 */
package com.tortevan.webrtc.utils

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber

object ProgressEvents {

    private val processor: PublishProcessor<Events> = PublishProcessor.create()
    val events: Flowable<Events> = processor

    fun emit(e: Events) {
        if (processor.hasSubscribers()) {
            processor.onNext(e)
        } else {
            Timber.e("EventProcessor:onNext----------- No subscribers")
        }
    }

    fun complete() {
        processor.onComplete()
    }

    /**
     * Each event is a singleton object, so a payload set on one, such as Init, is shared by every
     * emission of that event.
     */
    open class Events(var payload: Any? = null) {

        object Init : Events()

        object ShowWaitingForConnectionScreen : Events()
        object ConnectionDisplaySuccessful : Events()

        object ConnectionCameraSuccessful : Events()

        object DisplayDisconnected : Events()
        object CameraDisconnected : Events()

        object ShowMainScreen : Events()

        object StartCamera : Events()
        object StartDisplay : Events()
        object ToggleMirror : Events()
        object FlipCamera : Events()
        object Mute : Events()
        object Unmute : Events()
        object ToggleFlashlight : Events()

    }
}
