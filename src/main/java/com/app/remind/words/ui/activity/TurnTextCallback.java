/*
 * Takes the converted text from MediaTurnTextDialog and posts a TurnTextUiTask to the activity's
 * UI thread, reaching the activity through the ExtractAudioSuccessTask and its listener.
 */
package com.app.remind.words.ui.activity;

import com.app.remind.words.dialogpop.MediaTurnTextDialog;

// 转文本回调
class TurnTextCallback implements MediaTurnTextDialog.CallBack {
    /**
     * 接受转换文本的回调
     */
    @Override
    public void onResult(String text) {
        // 在主线程更新UI
        task.listener.activity.runOnUiThread(new TurnTextUiTask(this, text));
    }

    TurnTextCallback(ExtractAudioSuccessTask task) {
        this.task = task;
    }
    final ExtractAudioSuccessTask task;
}
