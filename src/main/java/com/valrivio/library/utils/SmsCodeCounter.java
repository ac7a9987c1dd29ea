package com.valrivio.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button of a sign-in form: after a code is sent, {@link #start()}
 * disables it and counts {@link #SECONDS} seconds down on it ("59s", ...), then gives back its
 * text and enables it again. The enabled and disabled looks (background, text colour) are set by
 * the caller.
 */
public class SmsCodeCounter {

    public static final int SECONDS = 60;

    private final TextView textView;
    private Drawable enabledBackground;
    private Drawable disabledBackground;
    private Integer enabledTextColor;
    private Integer disabledTextColor;
    private CountDownTimer timer;
    private CharSequence text;

    public SmsCodeCounter(Context context, TextView textView) {
        this.textView = textView;
    }

    public void setEnabledBackground(Drawable drawable) {
        enabledBackground = drawable;
        if (textView.isEnabled()) {
            textView.setBackground(drawable);
        }
    }

    public void setBackground(Drawable drawable) {
        setEnabledBackground(drawable);
    }

    public void setEnabledTextColor(int color) {
        enabledTextColor = color;
        if (textView.isEnabled()) {
            textView.setTextColor(color);
        }
    }

    public void setTextColor(int color) {
        setEnabledTextColor(color);
    }

    public void setDisabledBackground(Drawable drawable) {
        disabledBackground = drawable;
    }

    public void setDisabledTextColor(int color) {
        disabledTextColor = color;
    }

    public void start() {
        if (timer != null) {
            return;
        }
        text = textView.getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    /** Ends the count at once and gives the button back. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            textView.setText(text);
            setEnabled(true);
        }
    }

    private void setEnabled(boolean enabled) {
        textView.setEnabled(enabled);
        Drawable background = enabled ? enabledBackground : disabledBackground;
        Integer color = enabled ? enabledTextColor : disabledTextColor;
        if (background != null) {
            textView.setBackground(background);
        }
        if (color != null) {
            textView.setTextColor(color);
        }
    }
}
