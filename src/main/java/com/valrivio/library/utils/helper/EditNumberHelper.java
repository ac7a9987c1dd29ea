package com.valrivio.library.utils.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valrivio.library.utils.SoftKeyboardUtils;

/**
 * Keeps a whole number in an EditText between a minimum and a maximum: typing past the maximum
 * writes the maximum, an empty or too small number becomes the minimum when the keyboard closes,
 * and increase/reduce step it within the range. Each accepted number goes to the
 * {@link InputChangedListener}.
 */
public class EditNumberHelper {

    public interface InputChangedListener {
        void onInputChanged(int number);
    }

    private final int minValue;
    private final int maxValue;
    private final int step;
    private EditText editText;
    private InputChangedListener listener;

    public EditNumberHelper(Activity activity, int minValue, int maxValue, int step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        if (activity != null) {
            SoftKeyboardUtils.addKeyboardListener(activity, new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
                @Override
                public void onSoftKeyboardChanged(int height, boolean show) {
                    if (!show && editText != null && getNumber() < minValue) {
                        setNumber(minValue);
                    }
                }
            });
        }
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                int number = getNumber();
                if (number > maxValue) {
                    setNumber(maxValue);
                } else if (listener != null) {
                    listener.onInputChanged(number);
                }
            }
        });
    }

    public void setInputChangedListener(InputChangedListener listener) {
        this.listener = listener;
    }

    public void increase() {
        setNumber(Math.min(maxValue, Math.max(minValue, getNumber() + step)));
    }

    public void reduce() {
        setNumber(Math.max(minValue, Math.min(maxValue, getNumber() - step)));
    }

    /** The number in the field; empty or unreadable text counts as one below the minimum. */
    public int getNumber() {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minValue - 1;
        }
    }

    private void setNumber(int number) {
        String text = String.valueOf(number);
        editText.setText(text);
        editText.setSelection(text.length());
    }
}
