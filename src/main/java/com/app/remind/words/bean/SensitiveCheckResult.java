/*
 * Holds the result of a sensitive-word check: three integer counts and a list of ParagraphResult,
 * one per paragraph, each with lists of strings for title and content. No code here ties the
 * counts to the sizes of these lists.
 */
package com.app.remind.words.bean;

import java.util.List;

public class SensitiveCheckResult {

    /**
     * exception_num, sensitive_word_check_num and words_num are independent ints that default to
     * 0; none of them is computed from paragraph.
     */
    private int exception_num;

    private List<ParagraphResult> paragraph;

    private int sensitive_word_check_num;

    private int words_num;

    public int getException_num() {
        return exception_num;
    }

    public List<ParagraphResult> getParagraph() {
        return paragraph;
    }

    public int getSensitive_word_check_num() {
        return sensitive_word_check_num;
    }

    public int getWords_num() {
        return words_num;
    }

    public void setException_num(int exception_num) {
        this.exception_num = exception_num;
    }

    public void setParagraph(List<ParagraphResult> paragraph) {
        this.paragraph = paragraph;
    }

    public void setSensitive_word_check_num(int sensitive_word_check_num) {
        this.sensitive_word_check_num = sensitive_word_check_num;
    }

    public void setWords_num(int words_num) {
        this.words_num = words_num;
    }

    /**
     * Title and content are lists rather than single strings, so one paragraph can carry several
     * entries of each; either list is null until it is set.
     */
    public static class ParagraphResult {

        private List<String> content;

        private List<String> title;

        public List<String> getContent() {
            return content;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }
    }

}
