/*
 * Receives results from HotDetectedDialog. On save it asks the activity to save the script. On a
 * check result it colors highlight ranges and typo fragments in the last paragraph, stores the
 * styled text in the activity's adapter map and redraws the list. Half a second later, a
 * HotDetectedUpdateTask shows the returned text in the emotion bar and copies hasHighlights into
 * the activity's clearPending.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.TextCorrectResult;
import com.app.remind.words.dialogpop.HotDetectedDialog;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;

import java.util.List;

// 处理热点检测的任务
class HotDetectedCallback implements HotDetectedDialog.CallBack {
    @Override
    public void onSave() {
        // 保存脚本
        activity.saveScript(false);
    }

    @Override
    public void onCheckResult(List<SpannableStringUtils.HighLight> highLights, List<TextCorrectResult> correctResults, String text) {
        // 获取原段落并执行高亮/错别字处理
        Paragraph paragraph;
        // Both branches take the last element; with one paragraph that is index 0. An empty list
        // makes get throw IndexOutOfBoundsException, outside the try below.
        if (paragraphs.size() == 1) {
            paragraph = (Paragraph) paragraphs.get(0);
        } else {
            paragraph = (Paragraph) paragraphs.get(paragraphs.size() - 1);
        }
        String content = paragraph.getContent();
        SpannableStringBuilder ssb = null;
        // Reset on every call; HotDetectedUpdateTask reads this field itself when it runs, not a
        // copy taken here.
        hasHighlights = false; // 记录是否有高亮/错别字

        // 1. 应用高亮
        if (EmptyUtils.isNotEmpty(highLights)) {
            hasHighlights = true;
            ssb = SpannableStringUtils.applyHighLights(content, highLights);
        }

        // 2. 错别字高亮
        if (EmptyUtils.isNotEmpty(correctResults)) {
            hasHighlights = true;
            // With no highlight builder yet, a plain copy of content is used, so the offsets
            // computed below from content line up with it.
            if (ssb == null) {
                ssb = new SpannableStringBuilder();
                ssb.append(content);
            }
            try {
                Logger.debug(correctResults);
                for (TextCorrectResult correctResult : correctResults) {
                    TextCorrectResult.Item item = correctResult.getItem();
                    if (item != null && EmptyUtils.isNotEmpty(item.getVec_fragment())) {
                        String needCorrectSentence = correctResult.getText(); // 需要纠错的一句
                        Logger.debug("需要纠错的一句=" + needCorrectSentence); // 打印纠错文本内容
                        // Sentences rejected by EmptyUtils.isNotEmpty are skipped. The next indexOf finds
                        // only the first occurrence and gives -1 when the sentence is absent.
                        if (!EmptyUtils.isNotEmpty(needCorrectSentence)) {
                            continue;
                        }
                        // 需要纠错的一句在原文中的位置
                        int beginOffset = content.indexOf(needCorrectSentence);
                        Logger.debug("需要纠错的一句在原文的位置=" + beginOffset); // 打印纠错句起始位置
                        if (beginOffset < 0) {
                            continue;
                        }
                        // 遍历需要纠错的片段
                        for (TextCorrectResult.VecFragment vecFragment : item.getVec_fragment()) {
                            // 错别字
                            String wrongWord = vecFragment.getOri_frag();
                            // Only the first occurrence of the fragment inside the sentence is
                            // colored; a fragment not found there is skipped.
                            int needCorrectWordBeginOffset = needCorrectSentence.indexOf(wrongWord); // 错别字在一句的起始位置
                            if (needCorrectWordBeginOffset < 0) {
                                continue;
                            }
                            int startOffset = needCorrectWordBeginOffset + beginOffset; // 错别字在原文的起始位置
                            // INCLUSIVE_INCLUSIVE makes text typed at either edge of the fragment
                            // take the color too.
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFCE00")),
                                    startOffset, startOffset + wrongWord.length(),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            Logger.debug("错别字=" + wrongWord + " start=" + startOffset + " end=" + (startOffset + wrongWord.length()));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop early; spans already set stay, and ssb is still
                // stored below.
                e.printStackTrace();
            }
        }

        // 3. 刷新适配器
        if (ssb != null) {
            // The map is keyed by the same Paragraph object; when both lists were empty, nothing
            // is stored and the list is not redrawn.
            activity.adapter.getParagraphContents().put(paragraph, ssb);
            activity.adapter.notifyDataSetChanged();
        }

        // 更新情绪文本并记录是否有高亮
        activity.tvEmotionText.postDelayed(new HotDetectedUpdateTask(this, text), 500);
    }

    HotDetectedCallback(CreateScriptActivity activity, List paragraphs) {
        this.activity = activity;
        this.paragraphs = paragraphs;
    }
    final CreateScriptActivity activity;
    /**
     * Raw list; each element read is cast to Paragraph, so an element of another type raises
     * ClassCastException.
     */
    final List paragraphs;
    boolean hasHighlights; // 是否有高亮/错别字
}
