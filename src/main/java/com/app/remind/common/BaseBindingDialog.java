/*
 * Base dialog that creates its ViewBinding in onCreate, sets it as the content view, makes the
 * dialog cancellable and then calls initViews. binding stays null until onCreate has run, which
 * happens when the dialog is first shown. The helpers size and place the window, and dismiss hides
 * the soft keyboard when a text view has focus.
 */
package com.app.remind.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends Dialog {


    protected Context context;
    protected VB binding;

    public BaseBindingDialog(@NonNull Context context,int style) {
        super(context,style);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBinding();
        // This runs before initViews, so a subclass can override it there, as
        // DownloadVideo2024Dialog does with setCancelable(false).
        setDismissible(true);
        initViews();
    }
    protected abstract void initViews();
    public void setDismissible(boolean isDismissible) {
        this.setCanceledOnTouchOutside(isDismissible);
        this.setCancelable(isDismissible);
    }

    @Override
    public void dismiss() {

        View view = this.getCurrentFocus();
        // EditText extends TextView, so a focused input field gets its keyboard hidden before the
        // window closes. A null focus skips this step.
        if (view != null && view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }

        super.dismiss();
    }

    public void applyWindowStyle(Window window) {

        window.setBackgroundDrawableResource(android.R.color.transparent);
        // With the decor padding cleared, MATCH_PARENT lets the dialog reach both screen edges.
        // setHorizontalPadding adds side space back.
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置高度
        window.setAttributes(lp);
    }

    public void setBottomGravity() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
    }

    public void setHorizontalPadding(int padding){
        Window window = getWindow();
        window.getDecorView().setPadding(padding, 0, padding, 0);
    }

    public abstract VB createBinding();

    protected void setContentBinding() {
        binding = createBinding();
        setContentView(binding.getRoot());
    }

}
