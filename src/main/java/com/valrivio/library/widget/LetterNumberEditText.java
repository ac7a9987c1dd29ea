/*
 * Restricts an edit text to ASCII digits and Latin letters, applying the same setup from both
 * constructors.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 字母数组输入框
 */
public class LetterNumberEditText extends AppCompatEditText {

    public LetterNumberEditText(Context context) {
        super(context);
        configureInput();
    }

    /**
     * config the input format
     */
    private void configureInput() {
        // The key listener is set after the input type, and only the characters in its list are
        // accepted; anything else typed is dropped.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance(
                "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
    }

    public LetterNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureInput();
    }
}
