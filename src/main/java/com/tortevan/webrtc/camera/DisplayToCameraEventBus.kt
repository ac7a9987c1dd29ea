/*
 * DisplayToCameraEventBus is a bus for JSON commands going to the camera, with subscribers keyed
 * by name. Each name holds one Disposable. A repeat subscription under a name already present is
 * ignored, so a new handler takes effect only after unsubscribe. PublishSubject does not replay,
 * so events published while nobody listens are lost.
 */
package com.tortevan.webrtc.camera

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

object DisplayToCameraEventBus {
    private val subscribers: MutableMap<String, Disposable> = HashMap()
    private val subject = PublishSubject.create<JSONObject>()

    @RequiresApi(Build.VERSION_CODES.N)
    fun subscribe(subscriberName: String, onNext: Consumer<in JSONObject>?, onError: Consumer<in Throwable>?) {
        // An always-true predicate lets every event reach onNext.
        subscribeFiltered(subscriberName, onNext, onError, Predicate { true })
    }

    fun subscribeFiltered(subscriberName: String, onNext: Consumer<in JSONObject>?, onError: Consumer<in Throwable>?, filterPredicate: Predicate<in JSONObject>?) {

        if(subscribers.containsKey(subscriberName)) {
            return
        }

        val disposable = subject
                .filter(filterPredicate)
                .subscribe(onNext, onError)

        subscribers[subscriberName] = disposable
    }

    fun unsubscribe(name: String) {
        subscribers[name]?.let {
            it.dispose()
            subscribers.remove(name)
        }
    }

    fun unsubscribeAll() {
        for (disposable in subscribers.values) {
            disposable.dispose()
        }
        // Clearing the map after disposing frees every name for later subscriptions.
        subscribers.clear()
    }

    fun publish(event: JSONObject?) {
        event?.let {
            subject.onNext(it)
        }
    }


}
