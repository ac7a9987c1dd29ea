/*
 * Assembles a dialog whose content is a rounded, translucent dark panel with an indeterminate
 * spinner above a white message; showLoadingDialog also shows it. The returned Dialog is the only
 * handle for closing it, since it cannot be cancelled.
 */
package com.app.remind.words.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal loading dialog: a spinner over a message. */
public class LoadDialogUtils {

    public static Dialog createLoadingDialog(Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Sizes are in dp scaled by density: 20 at density 2 gives 40 pixels.
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(10 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setPadding(0, (int) (10 * density), 0, 0);
        content.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        // Back presses and outside taps do not close it; the caller must dismiss it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded panel visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    public static Dialog showLoadingDialog(Context context, String message) {
        Dialog dialog = createLoadingDialog(context, message);
        dialog.show();
        return dialog;
    }
}
