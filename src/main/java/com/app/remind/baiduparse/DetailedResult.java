/*
 * Holds one entry of a reply's detailed_result list, filled by Gson through field names that match
 * the JSON keys. begin_time and end_time give its time span, 0 to 1300 in the sample, the same as
 * the reply's audio_duration, and res carries its text. words_info has Object elements, so Gson
 * fills it with raw maps, lists, strings, numbers or booleans rather than typed objects.
 */
package com.app.remind.baiduparse;

import java.util.List;

// 详细结果类
public class DetailedResult {
    private int begin_time;
    private String corpus_no;
    private int end_time;
    private List<String> res;
    private String sn;
    private List<Object> words_info;

    // getters
    public int getBeginTime() {
        return begin_time;
    }

    public String getCorpusNo() {
        return corpus_no;
    }

    public int getEndTime() {
        return end_time;
    }

    public List<String> getRes() {
        return res;
    }

    public String getSn() {
        return sn;
    }

    public List<Object> getWordsInfo() {
        return words_info;
    }

    // setters
    public void setBeginTime(int begin_time) {
        this.begin_time = begin_time;
    }

    public void setCorpusNo(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setEndTime(int end_time) {
        this.end_time = end_time;
    }

    public void setRes(List<String> res) {
        this.res = res;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setWordsInfo(List<Object> words_info) {
        this.words_info = words_info;
    }
}
