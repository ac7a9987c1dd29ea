/*
 * An image view that adds no behaviour. The second constructor is the one the layout inflater
 * calls when it is declared in XML.
 */
package com.tortevan.webrtc.display.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The button that mirrors the remote video. */
public class MirrorImage extends AppCompatImageView {
    public MirrorImage(Context context) {
        super(context);
    }

    public MirrorImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
