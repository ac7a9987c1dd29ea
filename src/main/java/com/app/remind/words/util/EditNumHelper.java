/*
 * Drives a numeric EditText bound through bindEditText. It seeds the field with the minimum, caps
 * typed values at the maximum, and steps the value up or down by scale through the two normalize
 * methods. A TextWatcher parses each edit, caps it, can show a reused toast, and passes the number
 * to an InputChangedListener. A soft-keyboard listener registered in the constructor refills an
 * emptied field with the minimum. All paths share the editText, minValue, maxValue and scale
 * fields, and a maxValue of 0 turns capping off.
 */
package com.app.remind.words.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;

public class EditNumHelper {
    private EditText editText;
    private double minValue;
    /**
     * Used as the cap when a constructor is given 0 for maxValue.
     */
    private double maxValue = 100000000;
    /**
     * Step size that normalizeAndCapMax adds and normalizeAndFloorMin subtracts.
     */
    private double scale;
    private String toastMessage;
    private ToastUtil toastUtil;
    private InputChangedListener inputListener;

    public EditNumHelper(Activity activity, double minValue, double maxValue, double scale) {
        this.minValue = minValue;
        // A 0 keeps the 100000000 default, so a constructor never disables capping; only
        // setMaxValue(0) does.
        if (maxValue != 0) {
            this.maxValue = maxValue;
        }
        this.scale = scale;
        SoftKeyboardUtils.addKeyboardListener(activity, new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChanged(int i, boolean b) {
                // Acts only on a false flag and once a field is bound; an emptied field is
                // refilled with minValue so it does not stay blank.
                if (!b && editText != null) {
                    //当键盘改变后，需要判断内容是否为空，如有为空需要重置默认值
                    String temp = editText.getText().toString();
                    if (temp.isEmpty()) {
                        resetToMin();
                    }
                }
            }
        });
    }

    public EditNumHelper(Activity activity, double minValue, double scale) {
        this(activity, minValue, 0, scale);
    }

    public EditNumHelper(Activity activity) {
        // Defaults: minimum 1, step 1, and the 100000000 cap.
        this(activity, 1, 0, 1);
    }

    public void setInputListener(EditNumHelper.InputChangedListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Setting 0 removes the upper bound, since every cap check skips a zero maxValue.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            // The watcher is attached before resetToMin runs, so the initial minimum already
            // passes through it and reaches any listener set beforehand.
            editText.addTextChangedListener(new TextObsevser());
            // Replaces any existing filters with a 10-character limit, which also bounds the text
            // later handed to Double.parseDouble.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            resetToMin();
        }
    }

    /**
     * 当输入框中的数值，对其进行增加操作，并根据情况写入输入框中
     */
    public void normalizeAndCapMax() {
        if (editText != null) {
            String temp = editText.getText().toString();
            // A leading dot gets a 0 in front, e.g. ".5" becomes "0.5", before the string
            // arithmetic.
            if (temp.startsWith(".")) {
                temp = "0" + temp;
            }
            if ("".equals(temp)) {
                temp = AmountUtils.formatWithoutTrailingZeros(this.minValue);
                editText.setText(temp);
                // Moves the cursor to the end after each rewrite.
                editText.setSelection(temp.length());
            } else {
                // Example: text "3" with scale 1 adds "1.0" to give 4; with maxValue 3.5 the
                // result is capped to 3.5.
                double value = MathUtils.addStrings(temp, scale + "");//原来的+ 一个变化量的值
                if (value > this.maxValue && this.maxValue != 0) {
                    value = this.maxValue;//输入的值大于最大
                }
                temp = AmountUtils.formatWithoutTrailingZeros(value);
                editText.setText(temp);
                editText.setSelection(temp.length());
            }
        }

    }

    /**
     * 每次进行减法后，对其进行设置，根据结果展示在输入框中
     */
    public void normalizeAndFloorMin() {
        if (editText != null) {
            String temp = editText.getText().toString();
            if (temp.startsWith(".")) {
                temp = "0" + temp;
            }
            if ("".equals(temp)) {
                temp = AmountUtils.formatWithoutTrailingZeros(this.minValue);
                editText.setText(temp);
                editText.setSelection(temp.length());
            } else {
                if (temp.startsWith(".")) {
                    temp = "0" + temp;
                }
                // Example: text "1.5" with scale 1 and minValue 1 gives 0.5, which is raised to 1.
                double value = MathUtils.subtractStrings(temp, scale + "");//原来的- 一个变化量的值
                if (value < minValue) {
                    value = minValue;
                }
                temp = AmountUtils.formatWithoutTrailingZeros(value);
                editText.setText(temp);
                editText.setSelection(temp.length());
            }
        }

    }


    /**
     * 重置到最小值
     */
    public void resetToMin() {
        // Requires a bound, non-null editText; the setText here also runs the watcher, so the
        // listener sees minValue.
        String value = AmountUtils.formatWithoutTrailingZeros(minValue);
        editText.setText(value);
        editText.setSelection(value.length());
    }


    public interface InputChangedListener {
        void onInputChanged(double value);
    }

    /**
     * Only afterTextChanged does work, and it runs again for each setText it makes, since those
     * edits re-enter the watcher.
     */
    class TextObsevser implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "." is rewritten to "0." and is then handled on the re-entered call, where
            // "0." parses as 0.
            if (s.toString().length() == 1 && ".".equals(s.toString())) {
                editText.setText("0.");
                editText.setSelection(2);
                return;
            }

            // Empty text is skipped here, and the keyboard callback refills it. Example: with
            // maxValue 100, typing "150" rewrites the field to 100, shows a toast if a message is
            // set, and reports 100.
            if (s.toString().length() != 0) {
                double value = Double.parseDouble(s.toString());
                if (maxValue != 0 && value > maxValue)//输入超出最大值,自动填充最大值
                {
                    value = maxValue;
                    String num = AmountUtils.formatWithoutTrailingZeros(value);
                    editText.setText(num);
                    editText.setSelection(num.length());
                    if (toastMessage != null) {
                        if (toastUtil == null) {
                            toastUtil = new ToastUtil();
                        }
                        toastUtil.show(editText.getContext(), toastMessage);
                    }
                }
                if (inputListener != null)
                    inputListener.onInputChanged(value);
            }


        }
    }

    /**
     * Keeps one Toast and only changes its text on later calls.
     */
    private class ToastUtil {
        private Toast toast;

        public void show(Context context, String msg) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }
    }

}
