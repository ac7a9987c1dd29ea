/*
 * Carries a text-correction response as a log id, the text and one Item. The Item holds a score,
 * the corrected query and a list of VecFragment entries, each pairing an original fragment with
 * its correction and a begin and end position. All fields are plain data filled through setters,
 * and no method here applies the fragments to the text.
 */
package com.app.remind.words.bean;

import java.util.List;

public class TextCorrectResult {
    private String log_id;
    private String text;
    private Item item;

    public String getLog_id() {
        return log_id;
    }

    public String getText() {
        return text;
    }

    public Item getItem() {
        return item;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public static class Item {
        /**
         * score is kept as a String, so numeric comparison needs parsing and a null check first.
         */
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        private List<VecFragment> vec_fragment;
        private String correct_query;

        public List<VecFragment> getVec_fragment() {
            return vec_fragment;
        }

        public String getCorrect_query() {
            return correct_query;
        }

        public void setVec_fragment(List<VecFragment> vec_fragment) {
            this.vec_fragment = vec_fragment;
        }

        public void setCorrect_query(String correct_query) {
            this.correct_query = correct_query;
        }
    }

    public static class VecFragment {
        private String ori_frag;
        private String correct_frag;
        /**
         * begin_pos and end_pos are stored unchecked. Nothing ensures begin_pos is not greater
         * than end_pos or that both fit within the text, so code slicing text with them must check
         * bounds itself.
         */
        private int begin_pos;
        private int end_pos;

        public String getOri_frag() {
            return ori_frag;
        }

        public String getCorrect_frag() {
            return correct_frag;
        }

        public int getBegin_pos() {
            return begin_pos;
        }

        public int getEnd_pos() {
            return end_pos;
        }

        public void setOri_frag(String ori_frag) {
            this.ori_frag = ori_frag;
        }

        public void setCorrect_frag(String correct_frag) {
            this.correct_frag = correct_frag;
        }

        public void setBegin_pos(int begin_pos) {
            this.begin_pos = begin_pos;
        }

        public void setEnd_pos(int end_pos) {
            this.end_pos = end_pos;
        }
    }
}
