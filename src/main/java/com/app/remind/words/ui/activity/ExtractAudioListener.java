package com.app.remind.words.ui.activity;

import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.util.FFmpegFailureLogCapture;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.utils.ToastUtils;

// 音频提取监听
class ExtractAudioListener extends OnEditorProgressListener {

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(float progress) {

    }

    /**
     * Conversion starts only after extraction succeeds, and is posted to the main thread.
     */
    @Override
    public void onSuccess() {
        // 音频提取成功后，转为文字
        activity.runOnUiThread(new ExtractAudioSuccessTask(this)); // 音频提取成功的子任务
    }

    @Override
    public void onStart() {
        // 主线程只负责：显示弹窗
        activity.runOnUiThread(new ShowDialogTask(this)); // 显示弹窗的任务（主线程）
    }

    /**
     * Failure path: closes the dialog, shows a toast and captures logcat. Unlike onStart() and
     * onSuccess(), it calls the dialog directly instead of posting through runOnUiThread.
     */
    @Override
    public void onFailure() {
        dialog.dismiss();
        ToastUtils.show("音频提取失败");
        FFmpegFailureLogCapture.captureLogcat();
    }

    /**
     * text is what startTurning receives once extraction succeeds.
     */
    ExtractAudioListener(CreateScriptActivity activity, MediaTurnTextDialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }
    final CreateScriptActivity activity;
    final MediaTurnTextDialog dialog;
    final String text;
}
