/*
 * An image view with only the two constructors, one for code and one used when inflating from XML
 * attributes. It adds no behaviour.
 */
package com.tortevan.webrtc.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The panel button that starts the display side. */
public class StartDisplayButton extends AppCompatImageView {
    public StartDisplayButton(Context context) {
        super(context);
    }

    public StartDisplayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
