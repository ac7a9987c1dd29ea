/*
 * Holds a reply with a success flag and a list of type and words pairs, where each pair's words
 * are one joined string rather than a list.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The sensitive words of the old check: words of a type, joined by "、".
 */
public class SensitiveWordsBean {
    private boolean success;
    /**
     * The field keeps its capitalised name, so the getter becomes getGetWordsList.
     */
    private List<GetWordsListBean> GetWordsList;

    public boolean isSuccess() {
        return success;
    }

    public List<GetWordsListBean> getGetWordsList() {
        return GetWordsList;
    }

    public static class GetWordsListBean {
        private String type;
        private String words;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWords() {
            return words;
        }

        /**
         * Replaces the whole joined string; nothing here splits it on the separator.
         */
        public void setWords(String words) {
            this.words = words;
        }
    }
}
