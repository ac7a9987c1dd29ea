/*
 * A frame layout that hide and show toggle between GONE and VISIBLE. When hidden, it takes no room
 * in its parent, unlike an INVISIBLE view, which keeps its space.
 */
package com.tortevan.webrtc.display.customcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tortevan.webrtc.IHideableLayout;

/** The display side's layout. */
public class DisplayLayout extends FrameLayout implements IHideableLayout {
    public DisplayLayout(Context context) {
        super(context);
    }

    public DisplayLayout(Context context, AttributeSet attrs) {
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
