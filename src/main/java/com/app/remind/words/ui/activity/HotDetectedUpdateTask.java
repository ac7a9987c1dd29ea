package com.app.remind.words.ui.activity;

import android.view.View;

import com.valrivio.library.utils.EmptyUtils;

// 更新情绪文本并记录是否有高亮
class HotDetectedUpdateTask implements Runnable {
    /**
     * Runs 500 ms after onCheckResult. clearPending takes hasHighlights from the latest check,
     * even when the text is not shown.
     */
    @Override
    public void run() {
        // The emotion bar is filled and shown only when EmptyUtils.isNotEmpty accepts the text. Otherwise
        // it keeps its previous state.
        if (EmptyUtils.isNotEmpty(text)) {
            callback.activity.tvEmotionText.setText("当前文本" + text);
            callback.activity.rlEmotion.setVisibility(View.VISIBLE);
        }
        // 记录是否有高亮/错别字
        callback.activity.clearPending = callback.hasHighlights;
    }
    final HotDetectedCallback callback;
    final String text;

    HotDetectedUpdateTask(HotDetectedCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }
}
