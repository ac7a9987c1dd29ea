/*
 * Holds a check reply read only through getters. It has three integer counts and a list of
 * category entries. The counts are not derived from the list, so they can disagree with it.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The result of a sensitive-word check: counts, and per category the words found.
 */
public class SensitiveCheckResult {
    private int words_len;
    private int exception_num;
    private int sensitive_words_num;
    private List<DataBean> data_list;

    public int getWords_len() {
        return words_len;
    }

    public int getException_num() {
        return exception_num;
    }

    public int getSensitive_words_num() {
        return sensitive_words_num;
    }

    public List<DataBean> getData_list() {
        return data_list;
    }

    /**
     * One category: its name and the words found for it. The words are a list of strings that
     * stays null until set.
     */
    public static class DataBean {
        private String name;
        private List<String> words;

        public String getName() {
            return name;
        }

        public List<String> getWords() {
            return words;
        }
    }
}
