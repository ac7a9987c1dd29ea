/*
 * Clipboard helpers that put plain text on the system clipboard through ClipboardManager and read
 * the first clip item back. The copy variants differ only in feedback: copyText shows a fixed
 * success message, copyTextWithMessage shows the caller's message, and copyTextQuietly shows
 * nothing. Toasts go through ToastUtils when it reports itself initialized, and otherwise through
 * a plain Toast built from the given context.
 */
package com.valrivio.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipBoardUtils {

    public static void copyText(Context context, String content) {
        // A null context, or null or empty content, makes the call a silent no-op, with no clip
        // and no toast.
        if (context != null && content != null && !content.isEmpty()) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", content);
            manager.setPrimaryClip(clipData);
            if (ToastUtils.isInitialized()) {
                ToastUtils.show("复制成功");
            } else {
                Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                toast.setText("复制成功");
                toast.show();
            }
        }
    }


    public static void copyTextWithMessage(Context context, String content, String message) {
        if (context != null && content != null && !content.isEmpty()) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is always "text"; only content becomes the clip's item.
            ClipData clipData = ClipData.newPlainText("text", content);
            manager.setPrimaryClip(clipData);
            if (ToastUtils.isInitialized()) {
                ToastUtils.show(message);
            } else {
                Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                toast.setText(message);
                toast.show();
            }
        }
    }

    public static void copyTextQuietly(Context context, String content) {
        if (context != null && content != null && !content.isEmpty()) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", content);
            manager.setPrimaryClip(clipData);
        }
    }

    public static String getClipText(Context context) {
        // Unlike the copy methods, this does not null-check context, so a null context throws.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboard.getPrimaryClip();
        // 检查剪贴板是否有内容
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = primaryClip.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                return text.toString();
            }
        }
        // An empty clipboard, or a first item with no text, yields an empty string rather than
        // null.
        return "";
    }

    // The names the app calls these by.

    public static void copy(Context context, String content) {
        // Same behavior as copyText, including the success toast.
        copyText(context, content);
    }
}
