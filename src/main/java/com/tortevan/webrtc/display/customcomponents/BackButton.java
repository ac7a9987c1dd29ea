/*
 * An image view that adds no behaviour. The second constructor is the one the layout inflater
 * calls when it is declared in XML.
 */
package com.tortevan.webrtc.display.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The display side's back button. */
public class BackButton extends AppCompatImageView {
    public BackButton(Context context) {
        super(context);
    }

    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
