/*
 * Holds a recognition reply as Gson maps it: the private snake_case fields match the JSON keys and
 * are read through camelCase getters and setters. Keys missing from the JSON leave ints at 0 and
 * lists null, so a reply without error_code reads as code 0, which BaiduApiService treats as
 * success.
 */
package com.app.remind.baiduparse;

import java.util.List;

public class BaiduAudioResponse {
    private int error_code;
    private String error_message;
    private int audio_duration;
    private List<String> result;
    private List<DetailedResult> detailed_result;

    // getters
    public int getErrorCode() {
        return error_code;
    }

    public String getErrorMessage() {
        return error_message;
    }

    public int getAudioDuration() {
        return audio_duration;
    }

    public List<String> getResult() {
        return result;
    }

    public List<DetailedResult> getDetailedResult() {
        return detailed_result;
    }

    // setters
    public void setErrorCode(int error_code) {
        this.error_code = error_code;
    }

    public void setErrorMessage(String error_message) {
        this.error_message = error_message;
    }

    public void setAudioDuration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setDetailedResult(List<DetailedResult> detailed_result) {
        this.detailed_result = detailed_result;
    }
}
