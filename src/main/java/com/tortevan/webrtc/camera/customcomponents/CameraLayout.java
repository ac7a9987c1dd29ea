/*
 * A frame layout whose hide and show switch it between GONE and VISIBLE. Once hidden, it also
 * gives up its space in the parent instead of only turning invisible.
 */
package com.tortevan.webrtc.camera.customcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tortevan.webrtc.IHideableLayout;

/** The camera side's layout. */
public class CameraLayout extends FrameLayout implements IHideableLayout {
    public CameraLayout(Context context) {
        super(context);
    }

    public CameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }
}
