/*
 * Broadcast stream of JSON events to be sent from the camera; null events are ignored.
 */
package com.tortevan.webrtc.camera

import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

object CameraToDisplayEventBus {
    val subject = PublishSubject.create<JSONObject>()
    fun publish(event: JSONObject?) {
        if (event != null) {
            subject.onNext(event)
        }
    }
}
