/*
 * Lets a caller see key events before the input method handles them, through its own listener that
 * also reports whether the key is Back.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class KeyPreImeEditText extends EditText {

    public interface OnKeyListener {
        boolean onKeyPreIme(int keyCode, KeyEvent event, boolean isBack);
    }

    private KeyPreImeEditText.OnKeyListener listener;

    public KeyPreImeEditText(Context context) {
        super(context);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overload that takes this class's own listener type; it is stored separately from any
     * View.OnKeyListener.
     */
    public void setOnKeyListener(KeyPreImeEditText.OnKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener's return value decides whether the event is consumed before the input
        // method sees it. Without a listener, this method never consumes the event.
        if (listener != null) {
            return listener.onKeyPreIme(keyCode, event, keyCode == KeyEvent.KEYCODE_BACK);
        }
        return false;
    }
}
