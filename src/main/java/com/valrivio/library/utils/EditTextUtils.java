package com.valrivio.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Edit-text helpers: a TextWatcher that only needs afterTextChanged, the keyboard's done/search
 * action, and switching editing off and on.
 */
public class EditTextUtils {

    public interface AfterTextChangedListener extends TextWatcher {
        @Override
        default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface OnDoneActionCallBack {
        void onKeyEvent(TextView v, int actionId, KeyEvent event);
    }

    /**
     * Calls back on the keyboard's done, search, go or send action and on the Enter key, and
     * consumes them.
     */
    public static void setOnDoneAction(EditText editText, final OnDoneActionCallBack callBack) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (enter && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (enter || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
                    callBack.onKeyEvent(v, actionId, event);
                    return true;
                }
                return false;
            }
        });
    }

    public static void setOnDoneActionListener(EditText editText, OnDoneActionCallBack callBack) {
        setOnDoneAction(editText, callBack);
    }

    /**
     * A one-line field whose keyboard shows a search key that calls back.
     */
    public static void setSearchAction(EditText editText, OnDoneActionCallBack callBack) {
        initEditText(editText);
        setOnDoneAction(editText, callBack);
    }

    /**
     * One line of text with a search key on the keyboard.
     */
    public static void initEditText(EditText editText) {
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    public static void disableEdit(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    public static void enableEdit(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }

    /**
     * Keeps the soft keyboard from opening when the field takes focus; the text stays editable.
     */
    public static void disableSoftInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * The text as an int; 0 when it is empty or not a number.
     */
    public static int getInt(TextView textView) {
        try {
            return Integer.parseInt(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
