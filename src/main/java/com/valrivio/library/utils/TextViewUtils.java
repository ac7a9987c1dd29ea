package com.valrivio.library.utils;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/** Lets a fixed-height TextView scroll its long text with the finger. */
public class TextViewUtils {

    public static void enableScrolling(TextView textView) {
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setVerticalScrollBarEnabled(true);
    }

    public static void enableScroll(TextView textView) {
        enableScrolling(textView);
    }
}
