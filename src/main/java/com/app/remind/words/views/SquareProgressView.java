package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;

/** The de-duplication screens' square progress: the library's SquareProgressView under this name. */
public class SquareProgressView extends com.valrivio.library.widget.SquareProgressView {

    public SquareProgressView(Context context) {
        super(context);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
