/*
 * Base activity that hides the soft keyboard when a touch lands outside the currently focused
 * EditText. It also applies a fade animation whenever the screen finishes or starts another
 * activity. The check runs on each ACTION_DOWN before the event continues to the normal dispatch.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.words.R;

public abstract class BaseAppcompatActivity extends AppCompatActivity {
    /**
     * 判断触摸点是否在输入框之外
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event){
        // Returns false for a null or non-EditText focus, so the keyboard is only hidden when an
        // EditText has focus.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // Bounds are window-relative and the comparisons are strict. Example: an EditText at
            // (40, 200) sized 300 by 100 counts x from 41 to 339 and y from 201 to 299 as inside,
            // so a touch at x = 40 hides the keyboard.
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            }else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(IBinder token){
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with the forced flag.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)){
                // view is non-null here, because the check only returns true for an EditText.
                hideKeyboard(view.getWindowToken());
            }
        }
        // The event always continues to normal dispatch, so the touched view still receives it
        // after the keyboard hides.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @CallSuper
    public void finish() {
        super.finish();
        // The fade replaces the default exit animation and must follow super.finish().
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

}
