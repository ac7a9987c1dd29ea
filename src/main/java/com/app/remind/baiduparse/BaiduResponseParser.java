/*
 * Turns a recognition reply in JSON text into a BaiduAudioResponse with one Gson instance reused
 * by every call. example parses a fixed reply and prints its code, message, duration, first result
 * text, and the time span and first text of each detailed entry.
 */
package com.app.remind.baiduparse;

import com.google.gson.Gson;

public class BaiduResponseParser {
    private static final Gson gson = new Gson();

    public static void example() {
        String jsonString = "{\n" +
                "    \"error_code\":0,\n" +
                "    \"error_message\":\"请求成功\",\n" +
                "    \"audio_duration\":1300,\n" +
                "    \"result\":[\"欢迎使用百度语音,\"],\n" +
                "    \"detailed_result\":[\n" +
                "        {\n" +
                "        \"begin_time\":0,\n" +
                "        \"corpus_no\":\"632690ff-40e8-4e59-9964-a381e4c64818_ws\",\n" +
                "        \"end_time\":1300,\n" +
                "        \"res\":[\"欢迎使用百度语音,\"],\n" +
                "        \"sn\":\"632690ff-40e8-4e59-9964-a381e4c64818_ws_ws_0\",\n" +
                "        \"words_info\":[]\n" +
                "        }\n" +
                "    ]\n" +
                "}";

        // For the sample this prints code 0, duration 1300, one result line, and one detailed
        // entry spanning 0 to 1300.
        BaiduAudioResponse response = parseResponse(jsonString);
        if (response != null) {
            System.out.println("Error code: " + response.getErrorCode());
            System.out.println("Message: " + response.getErrorMessage());
            System.out.println("Duration: " + response.getAudioDuration());
            if (!response.getResult().isEmpty()) {
                System.out.println("First result: " + response.getResult().get(0));
            }

            for (DetailedResult detailResult : response.getDetailedResult()) {
                System.out.println("Begin time: " + detailResult.getBeginTime());
                System.out.println("End time: " + detailResult.getEndTime());
                if (!detailResult.getRes().isEmpty()) {
                    System.out.println("Result: " + detailResult.getRes().get(0));
                }
            }
        }
    }

    /**
     * Any exception, such as malformed JSON, is printed and turned into null, so callers must
     * check for null; Gson also returns null for a null string.
     */
    public static BaiduAudioResponse parseResponse(String jsonString) {
        try {
            return gson.fromJson(jsonString, BaiduAudioResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
