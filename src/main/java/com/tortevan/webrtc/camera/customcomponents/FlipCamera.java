package com.tortevan.webrtc.camera.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The button that flips between the front and back camera. */
public class FlipCamera extends AppCompatImageView {
    public FlipCamera(Context context) {
        super(context);
    }

    public FlipCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
