/*
 * Static view helpers for unit conversion, screen size, navigation bar detection, and keyboard and
 * focus control. The unit and keyboard methods get resources and services from Global.getContext()
 * rather than a passed context, so that context must be available first. The screen methods read
 * the given Activity's window manager instead.
 */
package com.app.remind.words;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtil {
    private static final AtomicInteger idGenerator = new AtomicInteger(1);
    public static final long FRAME_INTERVAL_MS = 16L;

    /**
     * The cast truncates toward zero. At density 1.5, 1.3 dp gives 1.95, which becomes 1 px.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Global.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Divides by the display density; at density 3.0, 90 px gives 30 dp.
     */
    public static float pxToDp(float px) {
        return (px / Global.getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * scaledDensity includes the user's font scale, so the result changes with that setting,
     * unlike pxToDp.
     */
    public static float pxToSp(float px) {
        return (px / Global.getContext().getResources().getDisplayMetrics().scaledDensity);
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Global.getContext().getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @SuppressLint("NewApi")
    public static int generateId() {
        return View.generateViewId();
    }

    public static void showKeyboard(View view) {
        ((InputMethodManager) Global.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        ((InputMethodManager) Global.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Does nothing unless the input method reports itself active. Otherwise it focuses the field
     * and puts the cursor at the end of the text, with start and end both equal to the text
     * length.
     */
    public static void focusEditText(EditText editText) {
        InputMethodManager imm = (InputMethodManager) Global.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length(), editText.getText().length());
        }
    }

    /**
     * Adds the navigation bar height to the usable display height, or adds 0 when no bar is
     * detected.
     */
    public static int getFullScreenHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight() + getNavigationBarHeight(activity);
    }

    /**
     * Only the heights are compared. A bar that takes width instead, as in some landscape layouts,
     * gives equal heights and so returns false.
     */
    public static boolean hasNavigationBar(Activity activity) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        // 获取可用高度
        Point size = new Point();
        display.getSize(size);
        // 获取真实高度
        Point real = new Point();
        display.getRealSize(real);
        if (real.y != size.y) {
            return true;
        } else {
            return false;
        }
    }

    public static int getNavigationBarHeight(Activity activity) {
        boolean has = hasNavigationBar(activity);
        int h = 0;
        if (has) {
            Resources resources = activity.getResources();
            // Looks up the platform's dimension by name. If it is not found, the id is 0 and
            // getDimensionPixelSize throws Resources.NotFoundException.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            h = resources.getDimensionPixelSize(id);
        }
        return h;
    }
}
