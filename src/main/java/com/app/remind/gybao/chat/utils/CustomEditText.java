/*
 * An EditText that doubles its width and height while it has focus. On gaining focus it records
 * its current layout bounds in a Rect and sets the doubled size; on losing focus it restores width
 * and height from that Rect. Every constructor allocates the Rect, so onFocusChanged can always
 * use it.
 */
package com.app.remind.gybao.chat.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends EditText {

    /**
     * Layout bounds captured at the last focus gain; only its width and height are read back.
     * Before the first focus gain it is an empty rect of size 0 by 0.
     */
    private Rect originalBounds;

    public CustomEditText(Context context) {
        super(context);
        initBounds();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // 获得焦点时放大为两倍，失去焦点时恢复记录的尺寸
        if (focused) {
            // Bounds are recorded before resizing so the pre-doubling size is kept. Example: a 100
            // by 40 view is recorded as 100 by 40, set to 200 by 80 here, and returned to 100 by
            // 40 on blur.
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
            setWidth(originalBounds.width() * 2);
            setHeight(originalBounds.height() * 2);
        } else {
            setWidth(originalBounds.width());
            setHeight(originalBounds.height());
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBounds();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBounds();
    }

    private void initBounds() {
        originalBounds = new Rect();
    }


}
