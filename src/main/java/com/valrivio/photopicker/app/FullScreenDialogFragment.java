/*
 * DialogFragment whose window covers the whole screen and draws under a translucent status bar.
 * onCreate picks the full-screen theme. onCreateDialog removes a status-bar-high view and turns
 * off fitsSystemWindows in the window's view tree. onStart clears dimming, animations and
 * background and stretches the window to match its parent, each time the dialog starts.
 */
package com.valrivio.photopicker.app;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.valrivio.photopicker.R;
import com.valrivio.photopicker.utils.ScreenUtils;

public class FullScreenDialogFragment extends DialogFragment {

    /**
     * 调整窗口样式
     */
    private void setupWindowLayout(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏

        // The first child of the content frame's parent is removed only when its height equals the
        // status bar height. fitsSystemWindows is then turned off on the new first child there and
        // on the content's first child, so the layouts get no status bar padding.
        ViewGroup android_content = window.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) android_content.getParent();
        View child = parent.getChildAt(0);
        if (child != null) {
            if (child.getLayoutParams() != null && child.getLayoutParams().height == ScreenUtils.getStatusBarHeight(getActivity())) {
                parent.removeView(child);
            }
        }
        if (parent.getChildAt(0) != null) {
            ViewCompat.setFitsSystemWindows(parent.getChildAt(0), false);
        }
        if (android_content.getChildAt(0) != null) {
            ViewCompat.setFitsSystemWindows(android_content.getChildAt(0), false);
        }
    }

    /**
     * 应用Dialog的窗口样式，目前固定
     */
    protected void applyDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.fullScreenDialogAnim);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before onCreateDialog builds the dialog, so it must run here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setupWindowLayout(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            /*
             * 清除Dialog的蒙版
             */
            window.setDimAmount(0);
            // This runs on every start and replaces any animation style set on the window earlier,
            // such as one from applyDialogWindow.
            window.setWindowAnimations(0);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
