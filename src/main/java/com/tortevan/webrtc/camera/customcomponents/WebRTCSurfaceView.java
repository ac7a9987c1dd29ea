/*
 * Subclasses the WebRTC SurfaceViewRenderer with only the two constructors, the second of which
 * lets it be declared in an XML layout.
 */
package com.tortevan.webrtc.camera.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/** The camera side's local preview. */
public class WebRTCSurfaceView extends SurfaceViewRenderer {
    public WebRTCSurfaceView(Context context) {
        super(context);
    }

    public WebRTCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
