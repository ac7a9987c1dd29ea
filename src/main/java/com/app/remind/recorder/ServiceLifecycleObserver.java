/*
 * Lifecycle observer that stops the screen capture service when the observed owner reaches
 * ON_STOP; it has an effect only after being added to a lifecycle.
 */
package com.app.remind.recorder;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tortevan.webrtc.ScreenCaptureService;

public class ServiceLifecycleObserver implements LifecycleObserver {
    private final Context context;

    public ServiceLifecycleObserver(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // 在 ON_STOP 时停止屏幕采集服务
        Intent serviceIntent = new Intent(context, ScreenCaptureService.class);
        // Calling stopService for a service that is not running has no effect.
        context.stopService(serviceIntent);
    }
}
