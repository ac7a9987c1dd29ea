/*
 * Runs on the UI thread with the converted text: it closes the dialog, then joins the text with
 * the current paragraph text through the activity's concatStrings and setCurrentParagraphText.
 */
package com.app.remind.words.ui.activity;

import com.valrivio.library.utils.Logger;

// 更新UI（在主线程）
class TurnTextUiTask implements Runnable {
    @Override
    public void run() {
        try {
            // 检查页面是否销毁/弹窗是否存在
            if (!callback.task.listener.activity.isFinishing() && callback.task.listener.dialog != null) {
                callback.task.listener.dialog.dismiss();
            } else {
                // When the activity is finishing or the dialog is null, the text is dropped and
                // the paragraph is left unchanged.
                return;
            }

            // 检查adapter是否为空
            if (callback.task.listener.activity.adapter != null) {
                Logger.debug("抽取音频....");

                // 获取当前文本并拼接新文本
                String currentText = callback.task.listener.activity.getCurrentParagraphText();
                String updatedText = callback.task.listener.activity.concatStrings(currentText, text);
                // 更新段落文本
                callback.task.listener.activity.setCurrentParagraphText(updatedText);
            }
        } catch (Exception e) {
            // Any exception while updating is logged and swallowed, so the dialog may already be
            // dismissed with the paragraph unchanged.
            e.printStackTrace();
            Logger.debug("更新文本失败: " + e.getMessage());
        }
    }

    TurnTextUiTask(TurnTextCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }
    final TurnTextCallback callback;
    final String text;
}
