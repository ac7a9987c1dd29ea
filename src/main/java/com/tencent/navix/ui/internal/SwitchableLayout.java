/*
 * A RelativeLayout whose visibility combines a requested value with an on/off switch. While
 * switched off it stays GONE, and switching it back on restores the visibility that was last
 * requested. enable and setVisibility share the two fields below.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class SwitchableLayout extends RelativeLayout implements Switchable {

    private boolean enabled = true;
    /**
     * The last visibility asked for through setVisibility, kept even while the layout is forced to
     * GONE.
     */
    private int visibilityState = View.VISIBLE;

    public SwitchableLayout(Context context) {
        super(context);
    }

    public SwitchableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void enable(boolean enable) {
        this.enabled = enable;
        // Re-applies the stored request so that the new switch state takes effect at once.
        this.setVisibility(this.visibilityState);
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibilityState = visibility;
        if (!this.enabled) {
            super.setVisibility(View.GONE);
        } else {
            super.setVisibility(visibility);
        }
    }
}
