/*
 * One dialog is built on the first show and then reused; later shows only refresh its cancelable
 * flag and text, and show it again if it is hidden. The text view exists only after that first
 * show has built the content, so setText before it changes nothing. The other show and hide names
 * all route to show(String) and dismiss.
 */
package com.app.remind.baselibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal loading dialog: a spinner with an optional text under it.
 */
public class LoadingHelper {
    private final Context context;
    private Dialog dialog;
    private TextView textView;
    /**
     * Kept here so that a value set before the dialog exists is applied when show creates it.
     */
    private boolean cancelable;

    public LoadingHelper(Context context) {
        this.context = context;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        show((String) null);
    }

    public void show(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    public void show(String text) {
        // A finishing activity gets no dialog; the call returns without creating or showing one.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(createContentView());
        }
        dialog.setCancelable(cancelable);
        setText(text);
        // Calling show while the dialog is already up only updates its text and cancelable flag.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoading() {
        show();
    }

    public void showLoading(String text) {
        show(text);
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
            // Null or empty text hides the label, so show() gives a spinner alone.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void setMessage(String text) {
        setText(text);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissLoading() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    private View createContentView() {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corner radius is half the padding: 16 dp at density 3 is 48 px of padding and a 24
        // px radius.
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        return layout;
    }
}
