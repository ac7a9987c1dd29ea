package com.app.remind.baselibrary.widget.stickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over the frame editor's picture that holds the marks (sticker views) put on it;
 * clearMarks takes them all off.
 */
public class StickerView extends FrameLayout {

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearMarks() {
        removeAllViews();
    }
}
