/*
 * An image view with only the two constructors, one for code and one for inflation from XML
 * attributes. It adds no behaviour.
 */
package com.tortevan.webrtc.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The button that leaves the two-phone screen. */
public class ExitButton extends AppCompatImageView {
    public ExitButton(Context context) {
        super(context);
    }

    public ExitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
