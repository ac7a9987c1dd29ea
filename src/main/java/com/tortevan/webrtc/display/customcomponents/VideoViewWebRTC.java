/*
 * Subclasses the WebRTC SurfaceViewRenderer with only the two constructors, so it can be built in
 * code or declared in an XML layout.
 */
package com.tortevan.webrtc.display.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/** The display side's view of the remote video. */
public class VideoViewWebRTC extends SurfaceViewRenderer {
    public VideoViewWebRTC(Context context) {
        super(context);
    }

    public VideoViewWebRTC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
