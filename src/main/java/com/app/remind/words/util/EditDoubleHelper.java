/*
 * Keeps an EditText holding a decimal between minValue and maxValue. bindEditText attaches a
 * watcher, sets a 10-character limit and fills in the minimum. The watcher clamps typed values and
 * reports each value to the listener. clampInput and formatInput step the value up or down by
 * step, and every setText they make passes through the watcher again. A keyboard listener refills
 * the minimum when the keyboard hides while the field is empty.
 */
package com.app.remind.words.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;

public class EditDoubleHelper {
    private InputChangedListener inputChangedListener;
    private EditText editText;
    /**
     * A max of 0 passed to the constructor keeps this default of 1e8.
     */
    private double maxValue = 100000000;
    private double minValue;
    private ToastUtil toastUtil;
    private String errorMessage;
    private double step;

    public EditDoubleHelper(Activity activity) {
        // Defaults: minimum 1 and step 1.
        this(activity, 1, 1);
    }

    public EditDoubleHelper(Activity activity, double min, double step) {
        this(activity, min, 0, step);
    }

    public EditDoubleHelper(Activity activity, double min, double max, double step) {
        this.minValue = min;
        if (max != 0) {
            this.maxValue = max;
        }
        this.step = step;
        // The keyboard listener is registered before any EditText is bound, which is why it checks
        // editText for null.
        SoftKeyboardUtils.addKeyboardListener(activity, new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardChanged(int height, boolean isShow) {
                if (!isShow) {
                    if (editText != null) {
                        if (editText.getText().toString().isEmpty()) {
                            resetText();
                        }
                    }
                }
            }
        });
    }


    public void bindEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(new TextObsevser());
            // setFilters replaces every filter already on the EditText with this single
            // 10-character length limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            // The watcher is already attached at this point, so writing the minimum here also
            // reports it to a listener, if one is set.
            resetText();

        }
    }

    public void resetText() {
        // Double.toString gives "1.0" for a minimum of 1, so the field shows "1.0".
        String s = Double.toString(minValue);
        editText.setText(s);
        editText.setSelection(s.length());
    }

    /**
     * 一定高于原值的步进
     */
    public void clampInput() {
        if (editText != null) {
            String s = editText.getText().toString();
            if (s.startsWith(".")) {
                s = "0" + s;
            }
            String text;
            //空值
            if ("".equals(s)) {
                String s1 = Double.toString(minValue);
                editText.setText(s1);
                editText.setSelection(s1.length());

            } else {
                // MathUtils adds the text and the step as strings and returns a double. For
                // example, with max 5, "4.5" plus step 1 gives 5.5, which exceeds 5, so "5.0" is
                // written.
                double lastValue = MathUtils.addStrings(s, "" + step);
                if (lastValue > maxValue && maxValue != 0) {
                    text = Double.toString(maxValue);
                } else {
                    text = Double.toString(lastValue);
                }
                editText.setText(text);
                editText.setSelection(text.length());
            }

        }
    }

    /***
     * 减去步进值，已是最小值时不变
     */
    public void formatInput() {
        if (editText != null) {
            String s = editText.getText().toString();
            if (s.startsWith(".")) {
                s = "0" + s;
            }
            //空值
            if ("".equals(s)) {
                String s1 = Double.toString(minValue);
                editText.setText(s1);
                editText.setSelection(s1.length());

            } else if (Double.parseDouble(s) != minValue) {
                if (s.startsWith(".")) {
                    s = "0" + s;
                }
                double lastValue = MathUtils.subtractStrings(s, "" + step);
                String text = Double.toString(lastValue);
                editText.setText(text);
                editText.setSelection(text.length());
            }

        }
    }

    class TextObsevser implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            double t;
            // A lone "." becomes "0." with the cursor at the end. The method returns because that
            // setText re-enters the watcher with the new text.
            if (editable.toString().length() == 1 && ".".equals(editable.toString())) {
                editText.setText("0.");
                editText.setSelection(2);
                return;
            }
            if (editable.toString().length() != 0) {
                t = Double.parseDouble(editable.toString());
                // The setText inside this block re-enters the watcher, and that inner pass reports
                // the clamped value. This outer pass then reports the same value again.
                if (maxValue != 0 && t > maxValue) {
                    t = maxValue;
                    String text = Double.toString(t);
                    editText.setText(text);
                    editText.setSelection(text.length());
                    if (errorMessage != null) {
                        if (toastUtil == null) {
                            toastUtil = new ToastUtil();
                        }
                        toastUtil.show(editText.getContext(), errorMessage);
                    }
                }
                // 0 is left alone so that "0" or "0." can stay in the field. A minValue of 0 turns
                // off the lower clamp.
                if (t != 0 && minValue != 0 && t < minValue) {
                    t = minValue;
                    String text = Double.toString(t);
                    editText.setText(text);
                    editText.setSelection(text.length());
                    if (errorMessage != null) {
                        if (toastUtil == null) {
                            toastUtil = new ToastUtil();
                        }
                        toastUtil.show(editText.getContext(), errorMessage);
                    }
                }
                if (inputChangedListener != null) {
                    inputChangedListener.onValueChanged(t);
                }
            } else {
                if (inputChangedListener != null) {
                }
            }
        }
    }

    public void setInputChangedListener(InputChangedListener inputChangedListener) {
        this.inputChangedListener = inputChangedListener;
    }

    /**
     * Takes an int. A value of 0 turns off the upper clamp in both the watcher and clampInput.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * When this is null, clamping happens silently with no toast.
     */
    public void setErrorMessage(String error) {
        this.errorMessage = error;
    }

    /**
     * Keeps one Toast and updates its text, so repeated clamps reuse a single toast. That toast
     * keeps the context it was first created with.
     */
    private class ToastUtil {
        private Toast toast;

        public void show(Context context, String text) {
            if (this.toast == null) {
                this.toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                this.toast.setText(text);
            }
            this.toast.show();
        }

    }

    /**
     * The value passed to onValueChanged is the one left after clamping.
     */
    public interface InputChangedListener {
        void onValueChanged(double value);
    }

}
