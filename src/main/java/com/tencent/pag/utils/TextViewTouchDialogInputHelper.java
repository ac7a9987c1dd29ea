/*
 * Builds the dialog's views once, in the constructor, and reuses them for every show. The confirm
 * button does nothing but dismiss. Any code that reads the edited text therefore hangs off the
 * dismiss listener, which Dialog also runs when the dialog is cancelled.
 */
package com.tencent.pag.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Edits a text layer's text in a dialog at the bottom of the screen: an input prefilled with the
 * text and a confirm button. The caller reads the input in its dismiss listener.
 */
public class TextViewTouchDialogInputHelper {
    private final Dialog dialog;
    private final EditText editText;

    public TextViewTouchDialogInputHelper(Activity activity) {
        dialog = new Dialog(activity);
        editText = new EditText(activity);
        // The multi-line flag lets Enter insert line breaks. With setMaxLines(4) the input grows
        // up to four lines and then scrolls.
        editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMaxLines(4);

        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> dialog.dismiss());

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8dp to pixels for this screen's density, e.g. 16 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                activity.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 gives the input all the width the button leaves over.
        root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        // Dialog.getWindow may return null, so the window settings are guarded. They make the
        // dialog full width, keep it at the bottom, and ask for the keyboard to show with it.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /** Opens the dialog with the text in the input, the cursor at its end. */
    public void show(String text) {
        editText.setText(text);
        // Puts the cursor at the end of the text. Null or empty text puts it at 0, so length() is
        // never called on null.
        editText.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
        editText.requestFocus();
        dialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public EditText getDialogEditText() {
        return editText;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
