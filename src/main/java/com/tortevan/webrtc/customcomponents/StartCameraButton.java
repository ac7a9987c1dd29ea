/*
 * An image view with only the two constructors, one for code and one used when inflating from XML
 * attributes. It adds no behaviour.
 */
package com.tortevan.webrtc.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The panel button that starts the camera side. */
public class StartCameraButton extends AppCompatImageView {
    public StartCameraButton(Context context) {
        super(context);
    }

    public StartCameraButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
