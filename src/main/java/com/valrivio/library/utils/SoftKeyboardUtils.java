package com.valrivio.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard and reports when it opens or closes.
 */
public class SoftKeyboardUtils {

    /**
     * Called when the keyboard opens or closes, with its height in pixels (0 when closed).
     * Implement any one of the methods; each is called.
     */
    public interface OnSoftKeyboardChangeListener {
        default void onSoftKeyboardChanged(int height, boolean show) {
        }

        default void onKeyboardChanged(int height, boolean isShow) {
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideSoftKeyboard(view);
    }

    /**
     * Hides the keyboard of the activity's focused view, or keeps it hidden when the window opens.
     */
    public static void hideSoftKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftKeyboard(activity.getCurrentFocus());
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(View view) {
        showSoftKeyboard(view);
    }

    /**
     * Asks the window to show the keyboard when the activity opens.
     */
    public static void showSoftKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Makes the window resize for the keyboard, so that the listener sees its height.
     */
    public static void init(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Watches the visible part of the activity's window: when it shrinks by more than a fifth of
     * the root height the keyboard counts as shown, and the listener hears each change once.
     */
    public static void addKeyboardListener(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                int keyboardHeight = height - visible.bottom;
                boolean show = keyboardHeight > height / 5;
                if (show != shown) {
                    shown = show;
                    int reported = show ? keyboardHeight : 0;
                    listener.onSoftKeyboardChanged(reported, show);
                    listener.onKeyboardChanged(reported, show);
                }
            }
        });
    }

    public static void setOnSoftKeyboardChangeListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        addKeyboardListener(activity, listener);
    }
}
