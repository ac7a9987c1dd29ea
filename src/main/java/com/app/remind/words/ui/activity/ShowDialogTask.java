/*
 * Shows the listener's MediaTurnTextDialog when run, holding no state besides the listener it
 * reads the dialog from.
 */
package com.app.remind.words.ui.activity;

// 在主线程显示弹窗的任务
class ShowDialogTask implements Runnable {

    /**
     * Posted by ExtractAudioListener.onStart() through runOnUiThread.
     */
    @Override
    public void run() {
        listener.dialog.show();
    }

    ShowDialogTask(ExtractAudioListener listener) {
        this.listener = listener;
    }

    final ExtractAudioListener listener;
}
