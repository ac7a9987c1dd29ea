package com.tortevan.webrtc.display.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The button that turns the remote sound on and off. */
public class Sound extends AppCompatImageView {
    public Sound(Context context) {
        super(context);
    }

    public Sound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
