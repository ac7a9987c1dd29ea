/*
 * Posted to the UI thread by ExtractAudioListener.onSuccess; it hands the listener's text and a
 * new TurnTextCallback to the dialog's startTurning.
 */
package com.app.remind.words.ui.activity;

// 音频提取成功的子任务
class ExtractAudioSuccessTask implements Runnable {

    @Override
    public void run() {
        listener.dialog.startTurning(listener.text, new TurnTextCallback(this));
    }

    ExtractAudioSuccessTask(ExtractAudioListener listener) {
        this.listener = listener;
    }

    final ExtractAudioListener listener;
}
