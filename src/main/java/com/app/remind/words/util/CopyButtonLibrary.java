/*
 * Puts text on the system clipboard as a plain-text clip labelled "text": either the bound
 * TextView's current text or a string the caller passes in.
 */
package com.app.remind.words.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public class CopyButtonLibrary {
    private Context context;
    private TextView textView;

    private ClipboardManager clipboardManager;//粘贴服务
    private ClipData clipData;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void copyText() {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the TextView at call time, so later edits are picked up. Leading and trailing
        // whitespace is trimmed, while copyText(String) copies its argument unchanged.
        this.clipData = ClipData.newPlainText("text", textView.getText().toString().trim());
        // 设置到系统剪切板
        clipboardManager.setPrimaryClip(clipData);
    }


    public void copyText(String text) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.clipData = ClipData.newPlainText("text", text);
        // 设置到系统剪切板
        clipboardManager.setPrimaryClip(clipData);
    }
}
