/*
 * Shows a full-width popup at the bottom of the screen holding a styled message, and closes it
 * three seconds after it is shown or when its back area is tapped. The constructor inflates the
 * layout and applies a ToastStyle built from the style code and the day/night mode. show then
 * anchors the window to the activity's decor view. The showing flag is read and written through
 * the two static helpers. It stops a second show while the window is visible, and it stops a
 * second dismiss when both the tap and the timer fire.
 */
package com.tencent.navix.ui.internal.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.publish.R;

public class ToastWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private View contentView;
    /**
     * Must be an Activity by the time show is called, because show casts it to reach the window's
     * decor view.
     */
    private Context context;
    private String text;
    private boolean animated;
    /**
     * Set true by show, and cleared by the tap handler, the timer or onDismiss.
     */
    private boolean showing;
    private int style;

    public ToastWindow(Context context, String text, int style) {
        this(context, text, style, false, NavDayNightStatus.DAY);
    }

    public ToastWindow(Context context, String text, int style, boolean animated, NavDayNightStatus mode) {
        this.context = context;
        this.text = text;
        this.animated = animated;
        this.style = style;
        this.initView(mode);
    }

    private void initView(NavDayNightStatus mode) {
        // Inflated with no parent, so the popup's own width and height settings below decide its
        // size.
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.navix_ui_toast_window_layout, null);
        // The style object receives this toast's text before it is handed to the icon-with-text
        // view.
        ToastStyle toastStyle = ToastStyleProvider.a(context, style, mode).setText(text);
        this.contentView.findViewById(R.id.request_view_layout).setBackgroundResource(toastStyle.getBackgroundRes());
        NavIconWithTextView layout = this.contentView.findViewById(R.id.tips_view);
        layout.setUiStyle(toastStyle);

        this.contentView.findViewById(R.id.result_window_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if the timer has already cleared the flag and closed the window.
                if (!isWindowShown(ToastWindow.this)) {
                    return;
                }
                setWindowShown(ToastWindow.this, false);
                ToastWindow.this.dismiss();
            }
        });
        this.setContentView(this.contentView);
        // -1 and -2 are the layout values MATCH_PARENT and WRAP_CONTENT, giving full width and a
        // height that fits the content.
        this.setWidth(-1);
        this.setHeight(-2);
        // The popup takes no focus and ignores outside touches, so within this class it closes
        // only through the back area or the timer.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        if (this.animated) {
            this.setAnimationStyle(R.style.navi_report_popup_window_anim);
        }
    }

    public void show() {
        // A second call while visible returns here, so each show leaves only one timer pending.
        if (this.showing) {
            return;
        }
        this.showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        this.showing = true;
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a tap has already closed the window, the timer does nothing.
                if (!isWindowShown(ToastWindow.this)) {
                    return;
                }
                setWindowShown(ToastWindow.this, false);
                ToastWindow.this.dismiss();
            }
        }, 3000L);
    }


    @Override
    public void onDismiss() {
        // Clears the flag so that a later show is allowed again.
        this.showing = false;
    }

    public static boolean setWindowShown(ToastWindow window, boolean shown) {
        // Assigns the flag and returns the value it now holds.
        return window.showing = shown;
    }

    public static boolean isWindowShown(ToastWindow window) {
        return window.showing;
    }


    /**
     * Carries the icon, text, colour, background, size and padding settings for one toast. Each
     * setter returns the same object so that calls can be chained.
     */
    public static class ToastStyle {

        public int iconRes;
        public String text;
        public int iconTintRes;
        public int textColorRes;
        public int textRes;
        public int backgroundRes;
        public int textSize;
        public int paddingTop;
        public int iconSize;

        public int getIconTintRes() {
            return iconTintRes;
        }

        public int getTextColorRes() {
            return textColorRes;
        }

        public int getTextRes() {
            return textRes;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getPaddingTop() {
            return paddingTop;
        }

        public int getIconSize() {
            return iconSize;
        }

        public ToastStyle setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ToastStyle setIconTintRes(int iconTintRes) {
            this.iconTintRes = iconTintRes;
            return this;
        }

        public ToastStyle setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public ToastStyle setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public ToastStyle setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public ToastStyle setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ToastStyle setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public ToastStyle setIconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public String getText() {
            return text;
        }

        public ToastStyle setText(String text) {
            this.text = text;
            return this;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

}
